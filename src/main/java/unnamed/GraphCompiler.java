/*
 * Contract for compiling a TypeDefinition into a TypeGraphSource. It carries one shared default
 * compiler, built when the interface is initialized.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.MethodGraph;

public interface GraphCompiler {
    /**
     * The default pairs Byte Buddy's Java-method harmonizer, which matches methods by Java
     * signature, with the LEFT directional merger, which keeps the left method when two conflict,
     * and the initiating reifying visitor.
     */
    MethodGraph.Compiler DEFAULT_COMPILER = createDefaultCompiler();

    static MethodGraph.Compiler createDefaultCompiler() {
        return MethodGraph.Compiler.Default.of(
                MethodGraph.Compiler.Default.Harmonizer.ForJavaMethod.INSTANCE,
                MethodGraph.Compiler.Default.Merger.Directional.LEFT,
                TypeDescription.Generic.Visitor.Reifying.INITIATING
        );
    }

    TypeGraphSource compile(TypeDefinition typeDefinition);
}
