package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/*
 * The names SharedConfig and the affiliate links' page use that nothing in the
 * tree declared, each joined to what the tree holds or written from its callers.
 */

/**
 * SharedConfig's module body: a one-argument function of kind 18 over a Koin Module. Of the
 * first commit's kind-18 module bodies, two are run by no holder: DefinitionLambda2's
 * (SettingsViewModel, which ViewModelModule runs now) and ModuleRegistrar's
 * (MessengerRegistrationViewModel); this hands on to the latter (a guess: ModuleRegistrar's
 * module cases stand in the other "Config" holder, DefaultConfig's ModuleRegistrar(13), too).
 */
class ConfigInitializer(kind: Int) : (Any?) -> Any? by ModuleRegistrar(kind)

/**
 * One tab's page of the affiliate links (VariantContentLambda kind 0, the links' pager page, whose
 * first-commit callee AppScreens.ThemedDialogHost took the tab's four values from
 * MarketingAffiliateLinksState): the retry button after a failed load, the loader, the empty text,
 * then the links, each with its copy button; a tap opens the link's details. The refreshing flag
 * draws nothing of its own, as on the sites' page (sitesPage).
 */
fun affiliateLinksPage(links: List<*>, refreshing: Boolean, loading: Boolean, error: Boolean, onAction: Function1<Any?, Any?>,
                       composer: androidx.compose.runtime.Composer, changed: Int) = composer.drawWith {
    AffiliateLinksPage(links.filterIsInstance<MarketingAffiliateLinkModel>(), refreshing, loading, error, { onAction.invoke(it) }, Modifier.fillMaxSize())
}

@androidx.compose.runtime.Composable
internal fun AffiliateLinksPage(links: List<MarketingAffiliateLinkModel>, refreshing: Boolean, loading: Boolean, error: Boolean,
                                onAction: (AffiliateLinksIntent) -> Unit, modifier: Modifier) {
    Column(modifier) {
        // A failed load keeps its loading flag (only a load that succeeds clears it), so the error
        // comes first: else a list whose first load failed would spin for good, with no retry.
        when {
            error -> Button(onClick = { onAction(RefreshIntent) }, modifier = Modifier.testTag("affiliate_links_retry")) {
                Text(stringResource(R.string.marketing_error_loading))
            }
            loading -> CircularProgressIndicator(modifier = Modifier.testTag("affiliate_links_loading"))
            // As EmptyAffiliateLinksPlaceholder (KoinDefinitionFactory): a tab without links says so.
            links.isEmpty() -> Text(stringResource(R.string.marketing_affiliate_links_empty))
        }
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(links) { link ->
                ListItem(
                    headlineContent = { Text(link.site) },
                    supportingContent = { Text(link.currency + " · " + link.link) },
                    trailingContent = {
                        IconButton(onClick = { onAction(CopyIntent(link.link)) }) {
                            Icon(painterResource(R.drawable.ic_glyph_copy), contentDescription = null)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("affiliate_link_" + link.linkId)
                        .clickable { onAction(LinkClickIntent(link)) },
                )
            }
        }
    }
}
