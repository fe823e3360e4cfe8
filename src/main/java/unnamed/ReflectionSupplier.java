/*
 * A Function0 that derives a value from its TypeInfo on each call, choosing the path by kind.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {
    public final int kind;
    public final TypeInfo owner;

    public ReflectionSupplier(TypeInfo typeInfo, int i) {
        this.kind = i;
        this.owner = typeInfo;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TypeInfo typeInfo = this.owner;
        switch (i) {
            // Kind 0 passes the stored type through convert; every other kind builds the value
            // from the Java type through MiscKt.fromJavaType. Nothing is cached here.
            case 0:
                return typeInfo.convert(typeInfo.type);
            default:
                Type javaType = typeInfo.getJavaType();

                return MiscKt.fromJavaType(javaType);
        }
    }
}
