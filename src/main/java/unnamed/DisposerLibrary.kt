/*
 * Runs one disposal action picked by kind, casting target to the type that kind expects. A target
 * of the wrong type fails with ClassCastException only when dispose is called. The else branch
 * covers every kind other than 0 to 10.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult as Disposable

/**
 * The library DisposableEffectResults R8 gathered with the app's as Disposer, moved out of it as they
 * stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
class DisposerLibrary(val target: Any?, val kind: Int) : Disposable {

    override fun dispose() {
        when (kind) {
            0 -> {
                val launcher = (target as ResultCallbackHolder).launcher
                if (launcher != null) {
                    launcher.unregister()
                } else {
                    // A launcher that was never set is reported through CoroutineErrors.fail
                    // instead of being unregistered.
                    CoroutineErrors.fail("Launcher has not been initialized")
                }
            }

            1 -> {
                val dialog = target as DialogWindow
                // The dialog is dismissed before its composition is disposed.
                dialog.dismiss()
                dialog.content.disposeComposition()
            }

            2 -> {
                val popup = target as PopupLayout
                popup.disposeComposition()
                // Clears the lifecycle owner tag after disposing the composition and before the
                // view is removed from the window manager synchronously.
                popup.setTag(ViewTreeIds.view_tree_lifecycle_owner, null)
                popup.windowManager.removeViewImmediate(popup)
            }

            3 -> {
                val callback = target as TextActionModeCallback
                val menuState = callback.showMenuState
                menuState.activeMenu?.close()
                // Closes any open menu, resets the menu state, then finishes the action mode. The
                // reference is nulled so a later call finds no action mode.
                menuState.reset()
                callback.actionMode?.finish()
                callback.actionMode = null
            }

            4 -> throw IllegalArgumentException("DisposerLibrary kind $kind")

            5 -> {
                val params = target as PromoParams
                val session = params.controller.session
                if (session != null) {
                    val job = session.job
                    if (job != null) {
                        job.cancel()
                        // Cancels the running job and clears it from the session. The callback is
                        // cleared even when there is no session or job.
                        session.job = null
                    }
                }
                params.callback = null
            }

            6 -> (target as DisposableAction).onDispose.invoke()

            7 -> (target as CountryPickerParams).release()

            8 -> (target as ObserverHandle).observer = null

            9 -> {
                val holder = target as LazyHolder
                // Marks the writer inactive before dropping the reference, so anything still
                // holding the writer sees it as stopped.
                holder.writer?.active = false
                holder.writer = null
            }

            10 -> (target as DisposeSignal).disposed = true

            else -> (target as AbstractAnnotationLoader as AnimationStore).setOwner(null)
        }
    }
}
