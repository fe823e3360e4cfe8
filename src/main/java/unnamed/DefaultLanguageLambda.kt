/*
 * Coroutine body that saves a chosen language as a default in preferences and mirrors it into the
 * marketing settings state. Type 0 posts a reset event and then stores the promo material default
 * language. Any other type stores the general default language, flagging loading around the write.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.ListingChoice as RangeFilterAction

class DefaultLanguageLambda(
    private val receiver: MarketingSettingsViewModel,
    private val language: RangeFilterAction,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = when (type) {
        0 -> {
            receiver.postEvent(ResetEvent(0, 20))
            receiver.pushRepository.localSource.preferences.store.putLong("SP_PROMO_MATERIAL_DEFAULT_LANGUAGE", language.id)
            receiver.stateHolder.state.update {
                it.copy(
                    data = it.data.copy(defaultLanguage = LanguageListingModel(language.id, language.name)),
                    loading = false
                )
            }
        }

        else -> {
            // Loading becomes true before the preference write and returns to false in the same
            // update that sets the new language.
            receiver.stateHolder.state.update {
                it.copy(loading = true)
            }
            receiver.reportRepository.localSource.preferences.store.putLong("SP_DEFAULT_LANGUAGE", language.id)
            receiver.stateHolder.state.update {
                it.copy(
                    data = it.data.copy(language = LanguageListingModel(language.id, language.name)),
                    loading = false
                )
            }

        }
    }
}
