package unnamed;

import net.bytebuddy.description.type.TypeDescription;

public abstract class ArrayTypeResolver {
    public static final TypeDescription SELF_DESCRIPTION = TypeDescription.ForLoadedType.of(ArrayTypeResolver.class);

    // Replaces this class, used as a marker array component, with the given type at the same array depth.
    public static TypeDescription replaceMarkerComponent(TypeDescription arrayType, TypeDescription replacementComponent) {
        int arrayDepth = 0;
        TypeDescription currentType = arrayType;

        // Strips array dimensions, e.g. depth 2 for a two-dimensional array.
        while (currentType.isArray()) {
            currentType = currentType.getComponentType();
            arrayDepth++;
        }
        if (currentType.represents(ArrayTypeResolver.class)) {
            return TypeDescription.ArrayProjection.of(replacementComponent, arrayDepth);
        } else {
            // Types whose innermost component is not the marker come back unchanged.
            return arrayType;
        }
    }
}
