/*
 * Checks the arguments of a reflective field call, adding a receiver check when kind is 1.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldAccessor extends ReflectiveCaller {
    public final int kind;
    public FieldAccessor(Field field, boolean nonNullValue, boolean needsInstance, int kind) {
        super(field, nonNullValue, needsInstance);
        this.kind = kind;
    }

    @Override
    public void checkArguments(Object[] args) {
        switch (this.kind) {
            // Kind 1 requires a non-null args array, runs the usual checks, and then checks the
            // value ArrayHelpers.firstOrNull takes from args as the instance.
            case 1:
                args.getClass();
                super.checkArguments(args);
                checkInstance(ArrayHelpers.firstOrNull(args));
                return;
            default:
                super.checkArguments(args);
                return;
        }
    }
}
