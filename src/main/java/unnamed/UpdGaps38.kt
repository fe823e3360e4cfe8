package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey

/*
 * The names the first commit's AppUpdateViewModel.kt calls where the build holds the thing under
 * another name or form (s38 upd). Each is imported in the caller under the called name.
 */

/** ScreenNavKey.ActionDialog under the first commit's argument names (responseKey is its key). */
fun ScreenNavKey.Companion.updActionDialog(
    responseKey: String,
    dialogTitle: String,
    dialogMessage: String,
    positiveTitle: String,
    negativeTitle: String,
): ScreenNavKey.ActionDialog = ScreenNavKey.ActionDialog(responseKey, dialogTitle, dialogMessage, positiveTitle, negativeTitle)

/** UpdateDownloader's directory and file name of the update APK. */
fun UpdateDownloader.updUpdateDirectory() = getUpdateDir()

fun UpdateDownloader.updUpdateFileName() = getFullUpdateFileName()

/** The saved state's flag write, value first as the first commit calls it. */
fun SavedStateHandle.updPutBoolean(value: Boolean, key: String) = set(key, value)

/** Navigator.back under the first commit's name. */
fun Navigator.updGoBack(result: NavigationResult?) = back(result)

