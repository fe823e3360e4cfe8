/*
 * Declares a single factory method that turns the instrumented type, auxiliary naming, a type
 * initializer, two class-file versions and a frame generation mode into a ClassContext.
 */
package unnamed;

import net.bytebuddy.dynamic.scaffold.TypeInitializer;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;

public interface InstrumentationMaker {
    ClassContext make(TypeDescription instrumentedType, AuxiliaryType.NamingStrategy auxiliaryNaming, TypeInitializer compilationHandler, ClassFileVersion classFileVersion, ClassFileVersion auxiliaryTypeClassFileVersion, Implementation.Context.FrameGeneration frameGeneration);
}
