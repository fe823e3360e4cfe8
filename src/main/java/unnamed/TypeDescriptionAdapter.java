/*
 * Presents a Byte Buddy TypeDescription as a TypeShape by forwarding interfaces, modifiers, name
 * and superclass to the wrapped description.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeList;

public final class TypeDescriptionAdapter extends TypeShape {

    public final TypeDescription description;

    public TypeDescriptionAdapter(TypeDescription description) {
        this.description = description;
    }

    @Override
    public final TypeList.Generic getInterfaces() {
        return description.getInterfaces();
    }

    @Override
    public final int getModifiers() {
        return description.getModifiers();
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    @Override
    public final TypeDescription.Generic getSuperClass() {
        return description.getSuperClass();
    }

    /**
     * The adapter serves as its own type definition, so this method returns the adapter itself
     * rather than the wrapped description.
     */
    @Override
    public final TypeDescriptionAdapter asTypeDefinition() {
        return this;
    }
}
