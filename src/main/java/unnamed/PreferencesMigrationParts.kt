package unnamed

import androidx.compose.foundation.pager.PagerState
import com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction

/*
 * Gaps of PreferencesMigration's kind 0 and coroutineWork's modes 0 and 1: these match
 * no library lambda on the class path (javap), so they are the app's; the library cases stand in
 * the left-out PreferencesMigrationLibrary.kt and CoroutineWorkLambdaLibrary.kt. Nothing in the
 * tree constructs PreferencesMigration or calls coroutineWork, so each name is written from those
 * files' lines alone.
 */

/**
 * The view model whose prompt PreferencesMigration's kind 0 opens again after a failure: the
 * build's biometry screen's (a guess: only the name tells).
 */
typealias BiometricViewModel = BiometryViewModel

/**
 * The biometric prompt asked for again (a guess: as the screen's PromptRequested asks for it; the
 * first commit shows no body).
 */
fun BiometryViewModel.retryBiometrics() = onAction(BiometryAction.PromptRequested)

/**
 * coroutineWork's mode 0 (imported there as FloatSink): the pager brought to each index it is
 * given (a guess: scrollToPage, as the build's pagers follow their state's page; the first commit
 * shows only the call).
 */
object PagerIndexScroll {
    suspend fun update(index: Int, state: PagerState) = state.scrollToPage(index)
}

/**
 * The pager state coroutineWork's mode 0 casts its target to (imported there as
 * MutableMaxSizeState, the left-out copy of foundation's DefaultPagerState); the type argument is
 * the decompiler's and stands for nothing.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias IndexedPagerState<T> = PagerState

/** What coroutineWork's mode 1 hands each index to: its controller's choice. */
interface IndexControllerOwner {
    val controller: IndexChoiceController
}

/** The controller that chooses the index it is given (a guess: nothing in the tree implements it). */
interface IndexChoiceController {
    fun select(index: Int)
}
