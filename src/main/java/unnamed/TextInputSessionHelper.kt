/*
 * Starts a text input session for a modifier node and hands the session function to the owner's
 * startInputSession. The node must be attached, and nodes whose composition locals set
 * ComposeUiHelpers are rejected.
 */
package unnamed

val ComposeUiHelpers = ProvidableLocal(LocalDefaults.NONE)

suspend fun TextInputModifierNode.establishTextInputSession(
    function: Function2<*, *, *>
): Nothing {
    if (!(this as NodeHolder).node.isAttached) {
        Logger2.fail("establishTextInputSession called from an unattached node")
    }
    val owner = LayoutUtils.ownerOf(this)
    val compositionLocals = LayoutUtils.layoutNodeOf(this).locals as LocalMap
    // A non-null ComposeUiHelpers value in the node's locals is treated as unsupported.
    if (LocalMaps.read(compositionLocals, ComposeUiHelpers) != null) {
        TextInputInterceptors.unsupported()
    }
    startTextInputSession(
        owner,
        function
    )
}

suspend fun startTextInputSession(
    owner: InputOwner,
    function: Function2<*, *, *>
): Nothing {
    (owner as NodeState).startInputSession(function)
}
