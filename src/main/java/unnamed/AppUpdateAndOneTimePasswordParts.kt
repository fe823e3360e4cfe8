package unnamed

import androidx.lifecycle.SavedStateHandle
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The names the first commit's AppUpdateViewModel.kt calls where the build holds the thing under
 * another name or form. Each is imported in the caller under the called name.
 */

/** ScreenNavKey.ActionDialog under the first commit's argument names (responseKey is its key). */
fun ScreenNavKey.Companion.appUpdateActionDialog(
    responseKey: String,
    dialogTitle: String,
    dialogMessage: String,
    positiveTitle: String,
    negativeTitle: String,
): ScreenNavKey.ActionDialog = ScreenNavKey.ActionDialog(responseKey, dialogTitle, dialogMessage, positiveTitle, negativeTitle)

/** UpdateDownloader's directory and file name of the update APK. */
fun UpdateDownloader.appUpdateUpdateDirectory() = getUpdateDir()

fun UpdateDownloader.appUpdateUpdateFileName() = getFullUpdateFileName()

/** The saved state's flag write, value first as the first commit calls it. */
fun SavedStateHandle.appUpdatePutBoolean(value: Boolean, key: String) = set(key, value)

/** Navigator.back under the first commit's name. */
fun Navigator.appUpdateGoBack(result: NavigationResult?) = back(result)

/*
 * The first commit's OneTimePasswordViewModel.kt: its head's state factory is UiStateFactory's
 * two-factor case (the value and error text from the saved state), its mapper and request error
 * printer ConfigurationFunction kinds 19 and 20 (the same merge registers the view model, kind 18);
 * its request's catch MultiCaseTask case 12 (the loader off).
 */
typealias OneTimePasswordBaseViewModel = BaseViewModel<ProfileSpec, ProfileSpec, Any>

fun oneTimePasswordStateLambda(store: SavedStateHandle, kind: Int): (SavedStateHandle?) -> ProfileSpec =
    { handle -> UiStateFactory(store, kind).invoke(handle) as ProfileSpec }

@Suppress("UNCHECKED_CAST")
fun <A, R> oneTimePasswordModuleDefinitions(kind: Int): (A) -> R = { ConfigurationFunction(kind).invoke(it) as R }

/** The two-factor code sent again (kind 5). */
fun oneTimePasswordResendLambda(viewModel: OneTimePasswordViewModel, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit {
    check(kind == 5) { "no two-factor request of kind $kind" }
    return { viewModel.resendCode() }
}

/** The code checked and, when right, the main screen opened. */
fun submitOneTimePasswordAction(viewModel: OneTimePasswordViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.submitCode() }

/**
 * Runs execute on IO; a failure (not a cancellation) runs catch, then goes to function (a guess:
 * as the two-factor sheet's calls read, function the error handler, catch the loader off).
 */
fun CoroutineScope.oneTimePasswordLaunchRequest(
    function: (Throwable) -> Any?,
    catch: () -> Any? = {},
    execute: suspend CoroutineScope.() -> Unit,
): Job = launch(Dispatchers.IO) {
    try {
        execute()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        catch()
        function(e)
    }
}
