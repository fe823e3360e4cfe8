/*
 * A no-argument action that dispatches a new KoinDefinitionFactory to its owning view model and
 * returns Unit.a. Variant 0 builds the factory with 11 and every other variant with 12, which is
 * the only difference between the branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvokeAction implements Function0 {
    public final int variant;
    public final ScreenViewModel2 owner;

    public UnitInvokeAction(ScreenViewModel2 screenViewModel2, int variant) {
        this.variant = variant;
        this.owner = screenViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                KoinDefinitionFactory definitionFactory = new KoinDefinitionFactory(11);
                this.owner.dispatch(definitionFactory);
                return Unit.a;
            }
            default: {
                KoinDefinitionFactory definitionFactory = new KoinDefinitionFactory(12);
                this.owner.dispatch(definitionFactory);
                return Unit.a;
            }
        }
    }
}
