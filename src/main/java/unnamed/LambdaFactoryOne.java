package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Capture-free no-argument lambdas, selected by {@link #id}.
 */
public final class LambdaFactoryOne implements Function0 {
    public final int id;

    public LambdaFactoryOne(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 28:
                // The app update screen's back handler (NavContentRenderer): it captures nothing,
                // so back is consumed and the screen stays.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LambdaFactoryOne has no lambda " + this.id);
        }
    }
}
