@file:JvmName("UpdateAvailableContent")

package unnamed

import androidx.compose.runtime.Composer

/** The update-available sheet of UpdateAvailableBottomSheetRoute: the first commit's UpdateDialog. */
@Suppress("UNCHECKED_CAST")
fun updateAvailableSheet(onAction: Function1<*, *>, composer: Composer, changed: Int) =
    CommonUtils2.UpdateDialog(onAction as Function1<Any?, Unit>, composer, changed)
