/*
 * a() creates an e78 node holding sharedTransitionScope. b() updates a node: it calls rb4.u with
 * the scope's d only when the node holds a different scope, then stores the scope.
 */
package unnamed

internal data class SharedTransitionScopeRootElement(
    @JvmField val sharedTransitionScope: z68,
) : zi5<e78>() {
    override fun a(): e78 {
        return e78().apply { o = sharedTransitionScope }
    }

    override fun b(node: e78) {
        val owner = node.o
        if (sharedTransitionScope != owner) {
            rb4.u(node, sharedTransitionScope.d)
        }
        node.o = sharedTransitionScope
    }

    override fun toString(): String =
        "SharedTransitionScopeRootModifierElement(sharedTransitionScope=$sharedTransitionScope)"
  }
