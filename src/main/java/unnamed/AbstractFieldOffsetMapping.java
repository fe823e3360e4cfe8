/*
 * Turns a field-handle offset mapping for Byte Buddy advice into a value that leaves a
 * MethodHandle for a located field on the operand stack. resolve treats this object as a
 * NamedFieldHandleMapping and finds the field by its name or, when the name is empty, from the
 * instrumented method. It rejects access to an instance field from a static method or before the
 * super constructor has run. A static field yields just the handle constant, while an instance
 * field's handle is bound to the receiver in local slot 0. Equality and hashing use only the
 * runtime class and access.
 */
package unnamed;

import net.bytebuddy.asm.Advice$OffsetMapping$ForFieldHandle$Access;
import net.bytebuddy.asm.Advice$OffsetMapping$Sort;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.implementation.bytecode.member.MethodVariableAccess;
import net.bytebuddy.utility.JavaType;

public abstract class AbstractFieldOffsetMapping implements ExitValueHandler {
    /**
     * Decides which kind of handle access.resolve builds for the located field; it is the only
     * state compared by equals and hashCode.
     */
    public final Advice$OffsetMapping$ForFieldHandle$Access access;

    public AbstractFieldOffsetMapping(Advice$OffsetMapping$ForFieldHandle$Access access) {
        this.access = access;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact same runtime class, so two different subclasses with equal access are
        // never equal.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        AbstractFieldOffsetMapping fieldMapping = (AbstractFieldOffsetMapping) other;
        Advice$OffsetMapping$ForFieldHandle$Access access = fieldMapping.access;
        if (!this.access.equals(access)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the class hash with access, so hashCode stays consistent with equals, which checks
        // exactly these two.
        int result = this.getClass().hashCode() * 31;
        result += this.access.hashCode();
        return result;
    }

    @Override
    public final ValueAccessor resolve(TypeDescription description, InstrumentedMethod methodDescription, ValueAssigner assigner, ArgumentResolver context, Advice$OffsetMapping$Sort sort) {
        // Any subclass that is not a NamedFieldHandleMapping makes this cast throw
        // ClassCastException.
        NamedFieldHandleMapping fieldMapping = (NamedFieldHandleMapping) this;
        FieldLocator fieldLocator = fieldMapping.fieldLocator(description);
        String name = fieldMapping.name;
        FieldResolution location;
        // An empty name means no field was named, so the field is located from the instrumented
        // method instead.
        if (name.equals("")) {
            location = FieldLocators.locateByMethod(fieldLocator, methodDescription);
        } else {
            location = ((AbstractFieldLocator) fieldLocator).locate(name);
        }
        if (location.isResolved()) {
            FieldInfo target = location.getField();
            if (!((BaseModuleElement) target).isStatic() && ((BaseModuleElement) methodDescription).isStatic()) {
                Unreachable.throwIllegalState("Cannot access non-static field ", (Object) target, " from static method ", (Object) methodDescription);
                return null;
            } else if (sort.isPremature(methodDescription) && !((BaseModuleElement) target).isStatic()) {
                Unreachable.throwIllegalStateAround(target, "Cannot access ", " before super constructor call");
                return null;
            } else if (((BaseModuleElement) target).isStatic()) {
                MethodHandleConstant fieldHandle = this.access.resolve((DeclaringTypeSelector) target.asDefined());
                fieldHandle.getClass();
                ConstantLoad handleValue = new ConstantLoad(fieldHandle);
                return new ConstantValue(handleValue);
            } else {
                MethodHandleConstant fieldHandle = this.access.resolve((DeclaringTypeSelector) target.asDefined());
                fieldHandle.getClass();
                ConstantLoad handleValue = new ConstantLoad(fieldHandle);
                // Pushes the handle, loads this from slot 0, then calls bindTo, leaving a handle
                // whose receiver is already fixed.
                StackOperation[] chain = new StackOperation[3];
                chain[0] = handleValue;
                chain[1] = MethodVariableAccess.REFERENCE.loadFrom(0);
                // binds the handle to the instance via MethodHandle.bindTo(Object)
                JavaType type = JavaType.METHOD_HANDLE;
                TypeDescription typeStub = type.getTypeStub();
                TypeDescription.Generic returnType = type.getTypeStub().asGenericType();
                TypeDefinition[] definitions = {TypeDefinition.Sort.describe(Object.class)};
                net.bytebuddy.description.type.k3 parameterTypes = new net.bytebuddy.description.type.k3(definitions);
                MethodToken bindTo = new MethodToken("bindTo", 1, returnType, parameterTypes);
                LatentMethod invocation = new LatentMethod(typeStub, bindTo);
                chain[2] = MethodInvocation.invoke(invocation);
                CompoundOperation compound = new CompoundOperation(chain);
                return new ConstantValue(compound);
            }
        }
        Unreachable.throwIllegalState("Cannot locate field named ", name, " for ", description);
        return null;
    }
}
