/*
 * Field value that can only be loaded: both write requests throw IllegalStateException, and the
 * load instruction goes to the superclass.
 */
package unnamed;

public final class ReadOnlyFieldValue extends AbstractFieldValue {

    @Override
    public final StackOperation write() {
        throw new IllegalStateException("Cannot write to read-only field value");
    }

    @Override
    public final StackOperation writeIndexed(int index) {
        throw new IllegalStateException("Cannot write to read-only field value");
    }

    public ReadOnlyFieldValue(FieldTarget fieldBase, StackOperation loadInstruction) {
        super(fieldBase, loadInstruction);
    }
}
