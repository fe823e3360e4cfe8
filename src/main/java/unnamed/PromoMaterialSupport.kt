package unnamed

import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialDialogAction
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * What PromoMaterialViewModel works with: its state and its filters' parts (which FilterState.kt
 * gathers and parcels), its events and effects, the banner list and file use cases, the promo
 * material defaults, and the forms in which it calls its scope, flows and navigator.
 */

/** A filter's language (id -1: none chosen). */
data class ReportFilterLanguage(val id: Int = -1, val name: String = "", val isSelected: Boolean = false) : Serializable {
    fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }
}

/** A filter's currency (id -1: none chosen). */
data class ReportFilterRange(val id: Long = -1L, val name: String = "", val isSelected: Boolean = false) : Serializable {
    fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }
}

/** A filter's company (id -1: none chosen). */
data class ReportFilterCompany(val id: Long = -1L, val name: String = "", val isSelected: Boolean = false) : Serializable {
    fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }
}

/** The banners' date filter (empty: any date). */
data class ReportFilterDate(val from: String = "", val to: String = "") : Serializable {
    fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(from)
        out.writeString(to)
    }
}

/** The banner opened on the promo page (its image's address). */
data class PromoBanner(val id: Long, val imageUrl: String) : Serializable

/** The permission the screen is asking for. */
enum class ActivePermissionRequest { NONE, EXTERNAL_STORAGE }

/** What the screen does with the banner file or link at hand. */
enum class ActivePromoMaterialAction { NONE, OPEN_WITH_DIALOG, SHARE_MEDIA_FILE_WITH_DIALOG, COPY_LINK }

/** The list's error placeholder. */
class ErrorDefaultState

/** The promo material screen's state. */
data class PromoMaterialState(
    val filters: FilterState = FilterState(),
    val selectedChipId: Int = 0,
    val promoMaterials: List<BannerModel> = emptyList(),
    val isLoading: Boolean = false,
    val canRetry: Boolean = true,
    val loadError: Boolean = false,
    val errorConfig: ErrorDefaultState? = null,
    val actionHeaderData: Any? = null,
    val banner: PromoBanner? = null,
    val selectedSiteId: Long = -1L,
    val dateFrom: String = "",
    val dateTo: String = "",
    val activePermissionRequest: ActivePermissionRequest = ActivePermissionRequest.NONE,
    val activePromoMaterialAction: ActivePromoMaterialAction = ActivePromoMaterialAction.NONE,
    /** The banner chosen to load by id and size (PromoMaterialCoroutine kind 2; a guess: the size as the filters keep it). */
    val bannerId: Long = -1L,
    val bannerSize: SelectableSize = SelectableSize("", "", false),
    /** The loaded banner's address (saved under ACCESSIBLE_BANNER_URI), Uri.EMPTY before one loads. */
    val bannerUri: Uri = Uri.EMPTY,
) {
    companion object {
        /** The state with the banner, its loaded address and filters kept in the saved state. */
        fun restore(storage: StateStorage) = PromoMaterialState(
            filters = storage.get("REPORT_FILTERS_KEY") as FilterState? ?: FilterState(),
            banner = storage.get("OPENED_BOTTOM_SHEET") as PromoBanner?,
            bannerUri = storage.get("ACCESSIBLE_BANNER_URI") as Uri? ?: Uri.EMPTY,
        )
    }
}

/** What the promo material screen sends its view model. */
interface PromoMaterialEvent

/**
 * The promo material's events as the compiled event classes name their interface (FullScreen,
 * ClickedEvent).
 */
interface ProfileSecurityEvent : PromoMaterialEvent
data object BackEvent : PromoMaterialEvent
data class ChipSelected(val chip: com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip) : PromoMaterialEvent
data class ChipClicked(val chip: com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip) : PromoMaterialEvent
data object FilterReset : PromoMaterialEvent
data object SizeReset : PromoMaterialEvent
data object RetryClick : PromoMaterialEvent
data object ReloadClick : PromoMaterialEvent
data object RefreshClick : PromoMaterialEvent
data class Download(
    val filePath: String,
    val mediaName: String,
    val imageUrl: String,
    val promoMaterialId: Long,
    val fromPromoMaterials: Boolean,
) : PromoMaterialEvent
data object SaveClick : PromoMaterialEvent
data object PermissionClick : PromoMaterialEvent
data object DismissClick : PromoMaterialEvent
data object SiteClick : PromoMaterialEvent
data object BannerDetailsClick : PromoMaterialEvent

/** The promo material screen's one-shot effects. */
sealed interface PromoMaterialSideEffect {
    data object ShowBannerError : PromoMaterialSideEffect
    /** A banner's code to copy; null when it could not be generated, with the server's refusal when it refused. */
    data class CopyCode(val text: String?, val error: String? = null) : PromoMaterialSideEffect
}

/** A sheet's answer other than a choice. */
sealed interface BottomSheetAction {
    /** The sheet could not give a value. */
    data object Failed : BottomSheetAction
    /** The value the sheet gave. */
    data class Selected<T>(val result: T) : BottomSheetAction
}

/** The view model's saved state, in the form it reads and writes it (value first, then key). */
class StateStorage(val handle: SavedStateHandle?) {
    fun get(key: String): Any? = handle?.get<Any?>(key)
    fun put(value: Any?, key: String) {
        handle?.set(key, value)
    }

    fun set(value: Any?, key: String) = put(value, key)
}

/** Where the promo material screen logs what it only reports. */
class ErrorLogger {
    fun log(error: Throwable) {
        Log.e("PromoMaterial", "promo material", error)
    }
}

/** The dates of the promo material filters ("dd.MM.yyyy"). */
class DateFormatProvider {
    val pattern: String = "dd.MM.yyyy"
}

/** The date in milliseconds, null when empty. */
fun String.mapDateToLong(provider: DateFormatProvider): Long? =
    if (isEmpty()) null else SimpleDateFormat(provider.pattern, Locale.US).parse(this)?.time

/** The shared-element key of a banner's image shown from a source. */
object PointerUtils {
    fun imageSourceUrl(sourceId: SharedBannerImageSource, sourceUrl: String): String = sourceId.name + "_" + sourceUrl

    /** Compose's mutableStateOf and derivedStateOf, as the kit's text fields (TextFieldComposables) call them. */
    @JvmStatic
    fun mutableStateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): androidx.compose.runtime.State<Any?> = androidx.compose.runtime.derivedStateOf(calculation)
}

/** The currency picker's contract as the promo material observes it (ResultKey type 2). */
fun CurrencyResultKey(key: String) = ResultKey(key, 2)

/** The language picker's contract (ResultKey type 5). */
fun LanguageResultKey(key: String) = ResultKey(key, 5)

/** The single input sheet's contract (ResultKey type 13). */
fun MediaNameResultKey(key: String) = ResultKey(key, 13)

/** Collects the flow in scope; an error ends it and goes to onError. */
fun <T> Flow<T>.launchInCatching(scope: CoroutineScope, onError: (Throwable) -> Unit): Job =
    catch { onError(it) }.launchIn(scope)

/** Runs action in the scope; onSuccessAction after it, onErrorAction with its failure. */
fun CoroutineScope.launchLoading(
    onErrorAction: suspend (Throwable) -> Unit = {},
    onSuccessAction: suspend () -> Unit = {},
    action: suspend () -> Unit,
): Job = launch {
    val result = runCatching { action() }
    val error = result.exceptionOrNull()
    if (error is kotlinx.coroutines.CancellationException) throw error
    if (error == null) onSuccessAction() else onErrorAction(error)
}

/** Opens the app's page in the system settings (to grant a permission there). */
fun Navigator.navigateToAppInfo() {
    val context = org.koin.core.context.GlobalContext.get().get<Context>()
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}

/** Closes the screen on top, handing result back. */
fun Navigator.dismiss(result: NavigationResult?) = back(result)

/** The defaults of the promo material filters: the material language, currency and company. */
data class PromoMaterialDefaultsModel(
    val language: LanguageListingModel,
    val currency: Currency,
    val company: ExtendedEntry,
)

/**
 * The promo material defaults as the marketing settings keep them (the promo-material part of
 * DefaultSettingsLoader2, which does not compile yet): the saved currency or the first; the saved
 * material language; the saved material company when it works in the saved currency. What is not
 * found has id -1.
 */
class PromoMaterialDefaults(private val listings: AccountModel, private val preferences: SecurePreferences) {
    suspend fun loadDefaults(): PromoMaterialDefaultsModel {
        val account = listings.loadFilterValues(false)
        val merchantId = preferences.getPrefs().getLong("SP_MARKETING_DEFAULT_MERCHANT", -1L)
        val languageId = preferences.getPrefs().getLong("SP_PROMO_MATERIAL_DEFAULT_LANGUAGE", -1L)
        val campaignId = preferences.getPrefs().getLong("SP_PROMO_MATERIAL_DEFAULT_CAMPAIGN", -1L)
        val currency = account.currencies.firstOrNull { it.id == merchantId } ?: account.currencies.firstOrNull() ?: Currency(-1L, "")
        val language = account.languages.firstOrNull { it.languageId == languageId } ?: LanguageListingModel(-1L, "")
        val company = account.campaigns.firstOrNull { it.id == campaignId && it.merchantId == merchantId }
            ?: ExtendedEntry(-1L, "", -1L, -1L, "", "", false)
        return PromoMaterialDefaultsModel(language, currency, company)
    }
}

/**
 * The banners of the promo material (GetAffiliateMedia) for the filters last asked for: the first
 * page, in items; loading and loadFailed tell whether a load runs and whether the last one failed,
 * as a paging source's load state would (the view model's errorContentState runs after a load that succeeds too).
 */
class PromoMaterialsUseCase(private val source: PartnerRemoteSource, private val session: AuthSession) {
    private val _items = MutableStateFlow<List<BannerModel>>(emptyList())
    val items: StateFlow<List<BannerModel>> = _items
    val loadFailed = MutableStateFlow(false)
    /** Whether a load is running (the paging source's loading state). */
    val loading = MutableStateFlow(false)
    private var filter: BannerFilter? = null

    suspend fun getPromoMaterialsList(
        dateFrom: Long?,
        dateTo: Long?,
        fromPromoMaterials: Boolean,
        campaignId: Long,
        companyId: Long,
        companyName: String,
        sizeResourceId: SelectableSize,
        currencyId: Long,
        currencyName: String,
        languageId: Int,
        mediaName: String?,
    ) {
        filter = BannerFilter(
            agentId = currencyId,
            width = sizeResourceId.width.toLongOrNull() ?: -1L,
            height = sizeResourceId.height.toLongOrNull() ?: -1L,
            name = mediaName.orEmpty(),
            mediaTypeId = companyId.toInt(),
            languageId = languageId,
        )
        refresh()
    }

    /** Loads the banners again for the filters last asked for. */
    suspend fun refresh() {
        val filter = filter ?: return
        loading.value = true
        try {
            _items.value = source.getBanners(session.getAuthorizationHeader(), filter, 1, PAGE_SIZE) ?: emptyList()
            loadFailed.value = false
        } catch (error: Exception) {
            // A load cancelled for a newer one did not fail.
            if (error !is kotlinx.coroutines.CancellationException) loadFailed.value = true
            throw error
        } finally {
            loading.value = false
        }
    }

    /** The link, iFrame and script codes (GenerateCode) of the site's link to the company. */
    suspend fun generateCode(siteId: Long, companyId: Long): GenerateCodeItemModel? =
        source.generateCode(session.getAuthorizationHeader(), siteId.toInt(), companyId.toInt())

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** The storage permission is needed; the screen asks for it through the dialog. */
class RequestPermissionsException : Exception() {
    fun getActionDialog() = PromoMaterialDialogAction.REQUEST_PERMISSION_DIALOG_ACTION
}

/**
 * A banner's file: fetched from the partner server's file storage and saved to Downloads
 * (MediaStore), then opened when asked; saveSelected saves the last one fetched again.
 */
class PromoMaterialFileUseCase(private val context: Context) {
    private var last: Pair<String, String>? = null

    suspend fun openById(remoteFilePath: String, mediaName: String, autoOpen: Boolean, bannerOpenUrl: String) {
        last = remoteFilePath to mediaName
        val uri = save(remoteFilePath, mediaName)
        if (autoOpen) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    suspend fun saveSelected() {
        val (path, name) = last ?: return
        save(path, name)
    }

    /** The file saved into Downloads; its content address. */
    suspend fun save(remoteFilePath: String, mediaName: String): Uri = withContext(Dispatchers.IO) {
        val bytes = OkHttpClient().newCall(Request.Builder().url(remoteFilePath).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("banner " + response.code)
            response.body!!.bytes()
        }
        val extension = Uri.parse(remoteFilePath).lastPathSegment.orEmpty().substringAfterLast('.', "png")
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, mediaName + "." + extension)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/" + extension)
            put(MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw RequestPermissionsException()
        resolver.openOutputStream(uri)!!.use { it.write(bytes) }
        uri
    }
}

/**
 * The site search of the site picker opened from the partner page, cleared once a site is chosen.
 * The site picker keeps its search in its own state, which ends with the sheet, so there is
 * nothing left to clear here.
 */
class SitesForPartnerPageUseCase {
    fun clearPartnerPageSiteSearchTrigger(key: String) {}
}

/** The promo material's dialogs (ScreenNavKey.ActionDialog) in the form the view model builds them. */
fun promoMaterialDialog(key: String, title: String, description: String, submitButtonText: String, neutralButtonText: String) =
    ScreenNavKey.ActionDialog(key, title, description, submitButtonText, neutralButtonText)
