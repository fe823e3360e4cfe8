/*
 * Contract for producing a w72 from a type name, class file version and naming context, with a
 * suffix and a shared array of synthetic modifiers.
 */
package unnamed;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.modifier.SyntheticState;

public interface SubclassNamer {
    w72 make(String typeName, ClassFileVersion classFileVersion, NamingContext namingContext);

    /**
     * Interface fields are implicitly static and final, so every implementation shares this single
     * array.
     */
    TypeModifier[] SYNTHETIC_STATES = {SyntheticState.SYNTHETIC};
    String getSuffix();
}
