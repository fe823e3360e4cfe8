/*
 * Describes a bridge method declared on instrumentedType that mirrors bridgeTarget. It reuses the
 * target's name and declared annotations, and gives the erased forms of its parameter, return and
 * exception types. It declares no type variables and no annotation default. Its modifiers are the
 * target's, with synthetic and bridge added and native removed.
 */
package unnamed;

import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.method.ParameterList;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeList;
import net.bytebuddy.jar.asm.Opcodes;

/**
 * The bridge method that DelegationAssembler declares on the instrumented type for a method it
 * makes visible: the target's raw signature and annotations, marked synthetic and bridge, never
 * native. (Byte Buddy keeps its own VisibilityBridge protected.)
 */
public final class InvocationSite extends MethodDescription.InDefinedShape.AbstractBase {
    /**
     * The method the bridge copies. Every getter except getDeclaringType, getDefaultValue and
     * getTypeVariables reads from it.
     */
    public final MethodDescription bridgeTarget;
    public final TypeDescription instrumentedType;

    public InvocationSite(MethodDescription bridgeTarget, TypeDescription instrumentedType) {
        this.bridgeTarget = bridgeTarget;
        this.instrumentedType = instrumentedType;
    }

    @Override
    public TypeDescription getDeclaringType() {
        return instrumentedType;
    }

    @Override
    public ParameterList<ParameterDescription.InDefinedShape> getParameters() {
        // Parameters are rebuilt from the erased types with this method as their owner, so generic
        // parameter types do not reach the bridge.
        return new ParameterList.Explicit.ForTypes(this, bridgeTarget.getParameters().asTypeList().asRawTypes());
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        return bridgeTarget.getReturnType().asRawType();
    }

    @Override
    public TypeList.Generic getExceptionTypes() {
        return bridgeTarget.getExceptionTypes().asRawTypes();
    }

    @Override
    public AnnotationValue<?, ?> getDefaultValue() {
        return AnnotationValue.UNDEFINED;
    }

    @Override
    public TypeList.Generic getTypeVariables() {
        return new TypeList.Generic.Empty();
    }

    @Override
    public AnnotationList getDeclaredAnnotations() {
        return bridgeTarget.getDeclaredAnnotations();
    }

    @Override
    public int getModifiers() {
        // A bridge needs a code body, so native is cleared. Example: public native (0x0101)
        // becomes 0x1000 | 0x0040 | 0x0001 = 0x1041.
        return (bridgeTarget.getModifiers() | Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE) & ~Opcodes.ACC_NATIVE;
    }

    @Override
    public String getInternalName() {
        // Reusing the target's name, with the erased descriptor, makes the bridge share the
        // target's name.
        return bridgeTarget.getName();
    }
}
