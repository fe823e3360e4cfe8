/*
 * Reflective callable that writes one value into a stored field on a fixed receiver. call checks
 * the argument array, extracts the value through ArgumentConverter, sets the field and returns
 * Unit. getClass calls reject null arguments early.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetter2 extends ReflectiveCaller implements ReflectiveCallable {
    public final Object receiver;

    public FieldSetter2(Field field, boolean fieldDescriptor, Object instance) {
        super(field, fieldDescriptor, false);
        field.getClass();
        this.receiver = instance;
    }

    @Override // unnamed.ReflectiveCallable
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArgs(args);
        Object extractedArg = ArgumentConverter.extractValue(args);
        ((Field) this.member).set(this.receiver, extractedArg);
        return Unit.INSTANCE;
    }
}
