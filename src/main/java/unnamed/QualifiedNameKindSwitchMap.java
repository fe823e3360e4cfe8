/*
 * Maps each ProtoBuf QualifiedName.Kind ordinal to a switch case number: CLASS is 1, PACKAGE is 2
 * and LOCAL is 3. Any other slot stays 0. The table is built once at class initialization.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class QualifiedNameKindSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind;

    static {
        int[] mapping = new int[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.values().length];
        // Each entry has its own try block, so a constant missing at run time leaves its slot at 0
        // without stopping the other entries.
        try {
            mapping[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind = mapping;
    }
}
