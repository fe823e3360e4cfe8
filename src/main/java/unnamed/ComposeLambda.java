/*
 * One Function2 class stands for three composable lambdas, chosen by kind. invoke receives a
 * Composer and an Integer, casts the two captured objects to the types its branch needs, sets bit
 * 0 of one captured int before passing it through ChangedFlags.update, and calls a single render
 * function. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {

    public final Object state;
    public final Object callback;

    /**
     * The Object/Modifier constructor sets 0, the Modifier/String constructor sets 1, and the
     * State/Function1 constructor sets 2, which reaches the default branch and stores its first
     * int in flags.
     */
    public final int kind;
    public final int flags;
    public final int changed;

    public ComposeLambda(int kind, State uis, Function1 lambda, int i) {
        this.kind = 2;
        this.flags = kind;
        this.state = uis;
        this.callback = lambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg3) {
        Object obj = arg1;
        Integer varInt = (Integer) arg3;

        switch (kind) {
            case 0: {
                Object e = state;
                Modifier b = (Modifier) callback;
                Composer xb = (Composer) obj;
                // getClass() only forces a NullPointerException when the Integer argument is null;
                // its value is not read in this branch.
                varInt.getClass();
                // Setting bit 0 turns flags 4 into 5 before ChangedFlags.update, while changed
                // goes to renderItem as its last argument untouched; kind 1 below does the same
                // with renderText.
                int flags = this.flags | 1;
                int lambdaArg = ChangedFlags.update(flags);
                int compositionKey = changed;
                CollectionUtils.renderItem(e, b, xb, lambdaArg, compositionKey);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier xb2 = (Modifier) callback;
                String text = (String) state;
                Composer composer3 = (Composer) obj;
                varInt.getClass();
                int i7 = flags;
                int i8 = i7 | 1;
                int j = ChangedFlags.update(i8);
                int nochangesflag = changed;
                UiUtils.renderText(xb2, text, composer3, j, nochangesflag);
                return Unit.INSTANCE;
            }

            default: {
                State uiState = (State) state;
                Function1 callbackFunction = (Function1) callback;
                Composer composer = (Composer) obj;
                int varint = varInt.intValue();
                int i = flags;
                int j = changed;
                // Unlike the other branches, here changed gets bit 0 and goes through
                // ChangedFlags.update, while flags is passed unchanged as the first argument, so
                // changed 6 becomes 7 before the update.
                int rogress = j | 1;
                int updatedFlags = ChangedFlags.update(rogress);
                AppScreens.renderScreen(i, uiState, callbackFunction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambda(Object dd, Modifier ri, int i, int i2) {
        this.kind = 0;
        this.state = dd;
        this.callback = ri;
        this.flags = i;
        this.changed = i2;
    }

    public ComposeLambda(Modifier ri, String str, int i, int i2) {
        this.kind = 1;
        this.callback = (Object) ri;
        this.state = (Object) str;
        this.flags = i;
        this.changed = i2;
    }
}
