package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.koin.core.error.DefinitionParameterException

// Names that KoinDefinitionFactory's cases use and that nothing declares. Each is written from its
// one use there, with just the members that case calls; no other file of the tree names them, so
// where the case is the only trace the types are what its calls need (marked below).

/**
 * The registration's and listings' reference data (case 1), over the same GetGeneralListings
 * catalogue that CountriesSource (case 0) reads; nothing calls a member of it.
 */
class PartnerDataSource(val api: CatalogApi)

/** The affiliate links screen's placeholders (cases 6 and 7). */
object ThemeFlagRegistrar {
    /** A tab without links says so, as AffiliateLinksUi's list does. */
    @JvmStatic
    @Composable
    fun EmptyAffiliateLinksPlaceholder() {
        Text(stringResource(R.string.marketing_affiliate_links_empty))
    }

    /** A list that failed to load says so, as AffiliateLinksUi's retry button does. */
    @JvmStatic
    @Composable
    fun ErrorLoadingPlaceholder() {
        Text(stringResource(R.string.marketing_error_loading))
    }
}

/**
 * The remote source the Wepari scope declares (case 15; ModuleRegistrar registers it as
 * WepariRemoteSource beside AppConfig and WepariService); the first commit holds no member of it
 * but the continuation of its request (SuspendContinuation3, left out).
 */
class WepariRemoteSource(val appConfig: AppConfig, val service: WepariService, val dispatchers: AppDispatchers)

/** The service WepariRemoteSource is built over, resolved from the Wepari scope; nothing calls a member of it. */
interface WepariService

/** The store case 16 builds over a PreferencesSource; ServiceFactory3 (left out) hands it to its pollers. */
class PrefsStore(val source: PreferencesSource)

/** What PrefsStore reads, resolved from the scope; nothing calls a member of it. */
interface PreferencesSource

/** Case 19 builds it from the two defaults below, whatever its scope and parameters. Only that case names it. */
class ThemeViewModelFactory(val config: TransitionConfig, val icon: rtlIcon)

/** The configuration case 19 hands ThemeViewModelFactory (only the case names it: no members). */
class TransitionConfig

/** The icon case 19 hands ThemeViewModelFactory (only the case names it: no members). */
class rtlIcon

object TransitionOwner {
    @JvmField
    val defaultConfig = TransitionConfig()
}

object TransitionState {
    @JvmField
    val defaultIcon = rtlIcon()
}

/**
 * The button's right section (cases 23 and 24). The first commit holds no body for them, and no
 * screen of the tree calls them: they draw nothing.
 */
object ButtonRightSectionContent {
    @JvmStatic
    @Composable
    fun PrimaryContent() {
    }

    @JvmStatic
    @Composable
    fun SecondaryContent() {
    }
}

/** A section (case 27). The first commit holds no body for it, and no screen calls it: it draws nothing. */
object SectionComposables {
    @JvmStatic
    @Composable
    fun Render() {
    }
}

/** A list item whose key case 25 makes of its index and id (only the case reads it). */
class ListItemModel(@JvmField val id: Long)

/**
 * Koin's DefinitionParameterException for a Java definition: Java can't throw the checked
 * exception from invoke, so the definition writes `throw DefinitionErrors.parameterMissing(...)`
 * and this throws it (it never returns).
 */
object DefinitionErrors {
    @JvmStatic
    fun parameterMissing(message: String): RuntimeException = throw DefinitionParameterException(message)
}
