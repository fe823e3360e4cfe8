/*
 * Implements a two-argument function reference that, when invoked with a composer, wraps one call
 * to the bottom navigation bar in a replaceable group; the shared INSTANCE carries the reference's
 * arity, owner, name and JVM signature.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the AppBottomNavigationBar composable.
 */
class BottomNavigationBarReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as RuntimeComposerImpl
        composer.startReplaceGroup(815101085)
        AppBottomNavigation.AppBottomNavigationBar(0, 1, composer, null)
        // Closes the group opened by startReplaceGroup; the two calls must stay paired around the
        // bar's call.
        composer.end(false)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = BottomNavigationBarReference(
            2,
            AppBottomNavigation::class.java,
            "AppBottomNavigationBar",
            "AppBottomNavigationBar(Landroidx/compose/ui/Modifier;Landroidx/compose/runtime/Composer;II)V",
            1,
        )
    }
}
