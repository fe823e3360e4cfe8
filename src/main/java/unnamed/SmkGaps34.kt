package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * Gaps of task smk (s34), written from the callers in ActionDialogResultCollector.kt.
 */

/** The view model's scope (lifecycle's viewModelScope, a static R8 put in j49). */
fun j49.y(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * ActionDialogResultCollector's launchCatching(onError, onFinish, block): the marketing defaults'
 * request launcher (on IO; onFinish after the block, onError and onFinish on a failure).
 */
fun CoroutineScope.marketingSettingsLaunch(onError: (Throwable) -> Unit, onFinish: () -> Unit, block: suspend () -> Unit): Job =
    MarketingSettingsLaunchers.launchRequest(this, onError, onFinish, null, block, 4)

