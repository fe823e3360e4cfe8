/*
 * Holds the metadata of one protobuf-lite extension field and converts values between stored form
 * and caller form. The constructor rejects a null containing type, and a null message default when
 * the field is message-typed. When the extension class implements Internal.EnumLite, it also looks
 * up that class's static valueOf(int). For enum fields, toFieldValue and toNumber undo each other:
 * one maps a wire number to an enum constant through that method, the other reads the number back.
 * Every other type passes through unchanged.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.lang.reflect.Method;

import unnamed.Logger2;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class FieldSchema {
    public final GeneratedMessageLite.ExtensionDescriptor field;

    public final MessageLite containingType;

    public final MessageLite messageDefaultInstance;

    public final Object defaultValue;

    public final Method valueOfMethod;

    public FieldSchema(MessageLite containingTypeDefaultInstance, Object defaultValue, MessageLite messageDefaultInstance, GeneratedMessageLite.ExtensionDescriptor field, Class extensionClass) {
        if (null != containingTypeDefaultInstance) {
            // A null messageDefaultInstance is allowed for every field type except MESSAGE.
            if (field.type != WireFormat.FieldType.MESSAGE || null != messageDefaultInstance) {
                this.containingType = containingTypeDefaultInstance;
                this.defaultValue = defaultValue;
                this.messageDefaultInstance = messageDefaultInstance;
                this.field = field;
                // Stays null for any extension class that is not an EnumLite, so toFieldValue can
                // only work on enum fields whose class provides valueOf(int).
                this.valueOfMethod = (Internal.EnumLite.class.isAssignableFrom(extensionClass)) ? GeneratedMessageLite.getMethodOrDie(extensionClass, "valueOf", new Class[] { int.class }) : null;
            } else {
                Logger2.reportNull("Null messageDefaultInstance");
                // Throwing null raises a NullPointerException once the message has been reported.
                throw null;
            }
        } else {
            Logger2.reportNull("Null containingTypeDefaultInstance");
            throw null;
        }
    }

    public final Object toFieldValue(Object value) {
        // The call has a null receiver because valueOf is static; for example an Integer 3 becomes
        // valueOf(3). A non-Integer value fails the cast with ClassCastException.
        return (this.field.type.getJavaType() == WireFormat.JavaType.ENUM) ? GeneratedMessageLite.invokeOrDie(this.valueOfMethod, null, new Object[] { (Integer)value }) : value;
    }

    public final Object toNumber(Object value) {
        return (this.field.type.getJavaType() == WireFormat.JavaType.ENUM) ? Integer.valueOf(((Internal.EnumLite)value).getNumber()) : value;
    }
}
