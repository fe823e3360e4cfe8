/*
 * Function object wrapping each given View in a new ViewWrapper.
 */
package unnamed

import android.view.View

object ViewWrapperCreator : (View) -> ViewWrapper {
    override fun invoke(view: View): ViewWrapper = ViewWrapper(view)
}
