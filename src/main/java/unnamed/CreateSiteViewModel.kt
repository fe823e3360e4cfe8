/*
 * Holds the add-site form's state, actions and effects, and the view model that drives them. On
 * creation the view model subscribes to the category and language results; each writes the chosen
 * name and id and clears that field's error. onAction edits the address and clears its error,
 * opens a picker sheet with the current id, or starts add. add ignores taps while loading, logs
 * the event, sets loading and calls createRecord with the trimmed address and the chosen ids.
 * Success clears loading, posts SiteAdded and goes back. Failure maps validation errors onto the
 * three fields and posts a general error only when there are no field errors.
 */
package unnamed

import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import com.dordenex.marketing.api.navigation3.CreateSiteRoute
import com.dordenex.marketing.impl.presentation.sites.create_sites.CreateSitesSettingsType
import com.dordenex.onexservice.exeptions.ServerErrorField
import com.dordenex.onexservice.exeptions.ValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope

/** The add-site form: the address, the category and language chosen, and the server's errors. */
data class CreateSiteState(
    val url: String = "",
    val urlError: String? = null,
    val category: String = "",
    val categoryId: Long = -1L,
    val categoryError: String? = null,
    val language: String = "",
    val languageId: Long = -1L,
    val languageError: String? = null,
    val loading: Boolean = false,
)

/** What the add-site screen sends its view model. */
sealed interface CreateSiteAction {
    /**
     * Handling it also clears urlError, so a stale server error goes away on the first edit.
     */
    data class UrlChanged(val value: String) : CreateSiteAction

    /** The category or language field was tapped. */
    data class SettingClick internal constructor(internal val type: CreateSitesSettingsType) : CreateSiteAction
    /**
     * Ignored while a request is already running.
     */
    data object AddClick : CreateSiteAction
}

/** The add-site screen's one-shot effects. */
sealed interface CreateSiteSideEffect {
    /**
     * The message is marketing_site_added formatted with the name of the site the server returned.
     */
    data class SiteAdded(val message: String) : CreateSiteSideEffect
    /**
     * Either the exception's message or the common error text; only sent when the failure has no
     * field errors.
     */
    data class ShowError(val message: String) : CreateSiteSideEffect
}

/**
 * The add-site screen: the site's address, its category and language from their pickers; the
 * server adds the site (AddSite) and the screen closes, and the sites lists hear of it. A bad
 * address gets the server's error under the address field.
 */
class CreateSiteViewModel(
    private val navigator: Navigator,
    private val remoteSource: PartnerRemoteSource,
    private val session: AuthSession,
    private val resources: ResourceProvider3,
    private val analytics: AnalyticsParams,
) : BaseViewModel<CreateSiteState, CreateSiteState, CreateSiteSideEffect>(
    stateHandle = null,
    initialStateFactory = { CreateSiteState() },
    reducer = { it },
    dispatcher = AppDispatchers(Dispatchers.Main.immediate, Dispatchers.IO),
) {
    // Both subscriptions run in viewModelScope, so they end when the view model is cleared. Each
    // result is cast to ListingChoice before use.
    init {
        // The category sheet is opened without a key, and its result is read through the
        // SiteCategoryResultKey object.
        navigator.observe(SiteCategoryResultKey).onEach { category ->
            category as ListingChoice
            updateState { it.copy(category = category.name, categoryId = category.id, categoryError = null) }
        }.launchIn(viewModelScope)
        // Uses LANGUAGE_KEY, the same key the language sheet is opened with in onAction, so only
        // that sheet's result lands here.
        navigator.observe(ResultKey(LANGUAGE_KEY, 5)).onEach { language ->
            language as ListingChoice
            updateState { it.copy(language = language.name, languageId = language.id, languageError = null) }
        }.launchIn(viewModelScope)
    }

    fun onAction(action: CreateSiteAction) {
        when (action) {
            is CreateSiteAction.UrlChanged -> updateState { it.copy(url = action.value, urlError = null) }
            is CreateSiteAction.SettingClick -> {
                // Covers both settings types, so adding another type to CreateSitesSettingsType
                // means adding its route here.
                val route = when (action.type) {
                    // Passes the current category id, which stays -1 until a category has been
                    // chosen.
                    CreateSitesSettingsType.ADD_SITE_CATEGORY -> SiteCategoryBottomSheetRoute(state.categoryId)
                    CreateSitesSettingsType.ADD_SITE_LANGUAGE -> LanguageBottomSheetRoute(LANGUAGE_KEY, state.languageId, false)
                }
                navigator.navigate(route, CreateSiteRoute::class)
            }

            CreateSiteAction.AddClick -> add()
        }
    }

    private fun add() {
        // A snapshot: the request uses the values at the moment of the tap, even if the form
        // changes while it runs.
        val state = state
        // loading is set just below, before the launch, so a second tap during the request returns
        // here.
        if (state.loading) return
        // Logged before the request, so every accepted tap is counted whether it succeeds or not.
        analytics.tracker.logEvent("my_platforms_create")
        updateState { it.copy(loading = true) }
        launch(onError = { error ->
            val errors = (error as? ValidationException)?.errorMap.orEmpty()
            updateState {
                // Every failure clears loading and rewrites all three field errors. A failure that
                // is not a ValidationException gives an empty map, so all three become null.
                it.copy(
                    loading = false,
                    urlError = errors[ServerErrorField.SITE_URL],
                    categoryError = errors[ServerErrorField.CATEGORY_ID],
                    languageError = errors[ServerErrorField.LANGUAGE_ID],
                )
            }
            if (errors.isEmpty()) {
                // Example: a ValidationException carrying only SITE_URL shows that error under the
                // address and no toast. An I/O failure has an empty map, so its message, or the
                // common text, is toasted.
                postSideEffect(CreateSiteSideEffect.ShowError(error.message ?: resources.getString(R.string.common_error_text)))
            }
        }) {
            // createRecord takes the address, then the language, then the category.
            val site = remoteSource.createRecord(
                session.getAuthorizationHeader(), state.url.trim(), state.languageId.toInt(), state.categoryId.toInt(),
            )!!
            // On success: loading off, then the effect, then back. The effect is posted before the
            // screen leaves.
            updateState { it.copy(loading = false) }
            postSideEffect(CreateSiteSideEffect.SiteAdded(resources.getStringWithFormat(R.string.marketing_site_added, site.name)))
            // Goes back with no NavigationResult, unlike the create-link screen, which passes the
            // new link's id.
            navigator.back()
        }
    }

    companion object {
        /**
         * Shared by the language sheet's route and the ResultKey observed in init; changing one
         * without the other would stop language choices from arriving.
         */
        const val LANGUAGE_KEY = "CREATE_SITE_LANGUAGE"
    }
}
