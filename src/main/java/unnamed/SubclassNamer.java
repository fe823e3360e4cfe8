/*
 * Contract for producing a w72 from a type name, class file version and naming context, with a
 * suffix and a shared array of synthetic modifiers.
 */
package unnamed;

import net.bytebuddy.description.modifier.ModifierContributor;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.implementation.MethodAccessorFactory;
import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.modifier.SyntheticState;

public interface SubclassNamer {
    DynamicType make(String typeName, ClassFileVersion classFileVersion, MethodAccessorFactory namingContext);

    /**
     * Interface fields are implicitly static and final, so every implementation shares this single
     * array.
     */
    ModifierContributor.ForType[] SYNTHETIC_STATES = {SyntheticState.SYNTHETIC};
    String getSuffix();
}
