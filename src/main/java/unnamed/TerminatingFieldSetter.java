/*
 * Field setter step that keeps an extra int, terminationOffset, next to the base class's locator,
 * assigner, typing and termination handler. When chained with another step, it runs a copy of
 * itself that does not end the method, and then runs the next step.
 */
package unnamed;

import net.bytebuddy.implementation.FieldAccessor$ForSetter$TerminationHandler;
import net.bytebuddy.implementation.bytecode.assign.Assigner$Typing;

public final class TerminatingFieldSetter extends FieldSetterBase {
    public final int terminationOffset;

    public TerminatingFieldSetter(FieldLocator fieldLocator, ValueAssigner valueAssigner, Assigner$Typing assigner$Typing,
                                  FieldAccessor$ForSetter$TerminationHandler terminationHandler, int i) {
        super(fieldLocator, valueAssigner, assigner$Typing, terminationHandler);
        this.terminationOffset = i;
    }

    @Override
    public final InstrumentationStep andThen(InstrumentationStep next) {
        // The copy uses NON_OPERATIONAL, so the method is not ended after the assignment and
        // next's code can still run; the offset is carried over.
        return new CompoundStep(
                new TerminatingFieldSetter(
                        this.fieldLocator,
                        this.assigner,
                        this.typing,
                        FieldAccessor$ForSetter$TerminationHandler.NON_OPERATIONAL,
                        this.terminationOffset
                ), next
        );
    }

    @Override
    public final boolean equals(Object object) {
        // The base class's fields are compared first, then terminationOffset.
        if (!super.equals(object)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        int n = ((TerminatingFieldSetter) object).terminationOffset;
        if (this.terminationOffset != n) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + this.terminationOffset;
    }

    @Override
    public final TypeDefinition2 prepare(TypeDefinition2 typeDefinition2) {
        // Needs no change to the instrumented type, so it returns the type as given.
        return typeDefinition2;
    }

}
