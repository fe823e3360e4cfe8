/*
 * Turns a classifier descriptor into a display name in one of three modes, chosen by the integer
 * given at construction and exposed as three shared instances. Mode 0 renders the full name
 * through the helpers, and mode 1 walks up the enclosing classes only. Any other mode calls
 * qualifiedName, which recurses through containing classes and then adds the package name. In
 * every mode a type parameter renders as just its own name.
 */
package unnamed

import java.util.ArrayList

// Mode 0 renders the full name, 1 the chain of enclosing classes, any other value the name as written in source.
class NameRenderer(val mode: Int) {

    fun render(n: ClassifierDescriptor, ix: RenderingHelpers): String {
        return when (mode) {
            0 -> {
                if (n is TypeParameterDescriptor) {
                    ix.renderName(n.name, false)
                } else {
                    // The full name is split into path segments and rendered through the helper
                    // cast to PropertyConstants. A helper of another type throws
                    // ClassCastException.
                    val fqName = DescriptorNames.fqNameOf(n)
                    ((ix as PropertyConstants).renderQualified(
                        NameRendering.renderFqName(QualifiedName.pathSegments(fqName))
                    ))
                }
            }
            1 -> {
                if (n is TypeParameterDescriptor) {
                    ix.renderName(n.name, false)
                } else {
                    // The do-while always records the descriptor's own name, then adds each
                    // enclosing class and stops at the first container that is not a class. For
                    // class Inner inside Outer in package p, the list is [Inner, Outer], which
                    // reversed renders as Outer.Inner with no package.
                    val segments = ArrayList<Name>()
                    var current: Named? = n
                    do {
                        segments.add(current!!.name)
                        current = current.containingDeclaration
                    } while (current is ClassDescriptor)
                    NameRendering.renderFqName(ReversedListView(segments))
                }
            }
            else -> {
                n.qualifiedName()
            }
        }
    }

    companion object {
        @JvmField
        val QUALIFIED = NameRenderer(2)

        @JvmField
        val SEGMENTS = NameRenderer(1)

        @JvmField
        val DEFAULT = NameRenderer(0)

        @JvmStatic
        fun ClassifierDescriptor.qualifiedName(): String {
            val className = NameRendering.render(name)
            if (this is TypeParameterDescriptor) {
                return className
            }
            val container = containingDeclaration
            // A class container recurses, and a package fragment renders its full name. Any other
            // container yields null, and so does an empty package name, so only the class name is
            // returned. For class B nested in A in package p.q, the result is p.q.A.B.
            val containerName = when (container) {
                is ClassDescriptor -> (container as ClassifierDescriptor).qualifiedName()
                is PackageFragment -> NameRendering.renderFqName(
                    QualifiedName.pathSegments((container as PackageFragmentImpl).fqName.unsafeName)
                )
                else -> null
            }

            if (containerName.isNullOrEmpty()) {
                return className
            }

            return "$containerName.$className"
        }
    }
}
