/*
 * Acts as one function object whose caseIndex, fixed at construction, picks which of many
 * unrelated bodies runs on the single argument given to invoke. Each body first casts that
 * argument to the type it expects, so an argument of the wrong type throws a ClassCastException.
 * The bodies fall into groups: Koin module definitions that wrap BeanDefinitions in instance
 * factories, mappers from route or page objects to UI state, Compose transitions whose slide
 * offsets are computed by further instances of this class, and a SQLite row count. Several cases
 * only perform the cast and return Unit.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import com.dordenex.navigation.core.model.AppBottomNavigationBackStack
import org.koin.core.definition.Kind
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform as bh1
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset as qp3
import androidx.compose.ui.unit.IntSize as zp3
import androidx.sqlite.SQLiteConnection as sj7
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder as ParameterStore
import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute as UpdateDetails
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.ScopeDSL
import unnamed.AffiliateLinkDetailsViewModel as LinkDetailsViewModel

/**
 * It is star-projected so the transition cases accept a scope for any content state; the scope is
 * cast but never read.
 */
private typealias mq = AnimatedContentTransitionScope<*>

/**
 * Instances with the same caseIndex behave the same, because the class holds no other state;
 * forwardTransition relies on this when it creates KoinModuleRegistrar(15) for each offset.
 */
class KoinModuleRegistrar(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every index from 0 to 27 has its own branch, so only a negative index or one above 27
        // reaches else.
        return when (caseIndex) {
            // Cases 0 to 3, like cases 7 and 8 below, share a body that only checks the argument's
            // type and returns Unit.
            0, 1, 2, 3 -> ignoreText(p1)
            4 -> defineLinkDetailsModule(p1)
            5 -> toLinkDetailsUiState(p1)
            6 -> defineAuthModule(p1)
            7, 8 -> ignoreNumber(p1)
            9 -> isNotAppWidget(p1)
            10 -> defineNavigationScope(p1)
            11 -> buildNavigationBarState(p1)
            12 -> defineAppModule(p1)
            13 -> forwardTransition(p1)
            14 -> backwardTransition(p1)
            // Cases 15, 19 and 20 give a positive-width offset and cases 16 to 18 a negative one;
            // the transitions here use only 15, 16, 17 and 20.
            15, 19, 20 -> offsetByWidth(p1)
            16, 17, 18 -> offsetByNegativeWidth(p1)
            21 -> countStrings(p1)
            22 -> initialPageIndex(p1)
            23 -> toPageState(p1)
            // Returns the argument itself after the cast, so a non-Payload argument throws here
            // instead of passing through.
            24 -> p1 as Payload
            25 -> definePaymentsModule(p1)
            26 -> ignoreItemEvent(p1)
            27 -> defineDataSourceScope(p1)
            else -> fadeTransition(p1)
        }
    }

    // Accepts only a non-null String; any other value, null included, makes the cast throw.
    private fun ignoreText(module: Any?): Unit {
        val configuration = module as String
    }

    // Registers one Factory definition through CommonUtils.subscribeWith rather than a direct add
    // on the Module, as the last definition in defineAuthModule and definePaymentsModule also
    // does.
    private fun defineLinkDetailsModule(module: Any?): Unit {
        val configuration = module as Module
        val beanDefinition =
            BeanDefinition(ScopeRegistry.f, LinkDetailsViewModel::class, null, SwitchFunction2(27), Kind.Factory, emptyList())
        CommonUtils.subscribeWith(beanDefinition, configuration)
    }

    // Copies the route's fields one to one into the UI state, except targetLink and subId, which
    // become "-" when blank, so neither of those two state fields is ever blank.
    private fun toLinkDetailsUiState(module: Any?): AffiliateLinkDetailsUiState {
        val context = module as UpdateDetails
        val appUpdate = context.link
        val forceUpdate = context.linkId
        val startUpdate = context.currency
        val importantFixes = context.targetLink
        // For example, a targetLink of "   " fails isNotBlank and yields "-", while "abc" passes
        // through unchanged; subId below follows the same rule.
        val currentVersion: String = importantFixes.takeIf(String::isNotBlank) ?: "-"
        val newVersion = context.subId
        val minVersion: String = newVersion.takeIf(String::isNotBlank) ?: "-"
        val updateAvailable = context.visible
        val rateLink = context.site
        val appDownloadLink = rateLink
        return AffiliateLinkDetailsUiState(
            link = appUpdate,
            linkId = forceUpdate,
            currency = startUpdate,
            targetLink = currentVersion,
            subId = minVersion,
            visible = updateAvailable,
            site = appDownloadLink,
        )
    }

    // Registers seven definitions: the session store as the only singleton and six factories, the
    // last through CommonUtils.subscribeWith.
    private fun defineAuthModule(module: Any?): Unit {
        val configuration = module as Module
        // Singleton definitions are always wrapped in SingleInstanceFactory and Factory ones in FactoryInstanceFactory. Keep that
        // pairing when changing a Kind.
        val beanDefinition =
            BeanDefinition(ScopeRegistry.f, SessionStore::class, null, Continuation2(0), Kind.Singleton, emptyList())
        configuration.a(SingleInstanceFactory(beanDefinition))
        val beanDefinition2 =
            BeanDefinition(ScopeRegistry.f, LoginViewModel::class, null, Continuation2(1), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition2))
        val beanDefinition3 =
            BeanDefinition(ScopeRegistry.f, AuthRepository::class, null, Continuation2(2), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition3))
        val beanDefinition4 =
            BeanDefinition(ScopeRegistry.f, PasswordRecoveryViewModel::class, null, SwitchFunction2(28), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition4))
        val beanDefinition5 =
            BeanDefinition(ScopeRegistry.f, PasswordResetViewModel::class, null, Continuation2(3), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition5))
        val beanDefinition6 =
            BeanDefinition(ScopeRegistry.f, SignUpViewModel::class, null, Continuation2(4), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition6))
        val beanDefinition7 =
            BeanDefinition(ScopeRegistry.f, CredentialsValidator::class, null, Continuation2(5), Kind.Factory, emptyList())
        CommonUtils.subscribeWith(beanDefinition7, configuration)
    }

    private fun ignoreNumber(module: Any?): Unit {
        val configuration = module as Long
    }

    // Returns true for every WidgetEntry that is not an AppWidget, so it works as a filter
    // predicate that drops app widgets.
    private fun isNotAppWidget(module: Any?): Boolean {
        val configuration = module as WidgetEntry
        return configuration !is AppWidget
    }

    private fun defineNavigationScope(module: Any?): Unit {
        val context = module as ScopeDSL
        // This is the Scoped kind, and its first argument comes from the scope context rather than
        // from ScopeRegistry.f.
        val beanDefinition =
            BeanDefinition(context.a, BottomNavigationViewModel::class, null, ReportItem(0), Kind.Scoped, emptyList())
        // ScopedInstanceFactory keeps one instance per scope instance, so each open scope gets its
        // own BottomNavigationViewModel, dropped when that scope closes.
        val factory = ScopedInstanceFactory(beanDefinition)
        context.b.a(factory)
    }

    // Adds the thirteen modules listed below to context.e, then registers nineteen definitions
    // directly: twelve singletons in SingleInstanceFactory and seven factories in
    // FactoryInstanceFactory.
    private fun defineAppModule(module: Any?): Unit {
        val context = module as Module
        context.e.addAll(
            arrayOf(
                NetworkModule.module,
                DatabaseModule.module,
                PreferencesModule.module,
                AuthModule.module,
                DashboardModule.dashboardModule.module,
                ReportsModule.module,
                MarketingModule.module,
                SupportModule.module,
                SettingsModule.module,
                ProfileModule.module,
                NotificationsModule.module,
                NavigationModule.module,
                LinksModule.module,
            ),
        )
        // The integers given to ReportItem and Continuation2 do not follow the order of the
        // definitions, so when moving or adding one, keep each class with its own argument rather
        // than its position.
        val beanDefinition =
            BeanDefinition(ScopeRegistry.f, ReportPeriodMapper::class, null, ReportItem(3), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition))
        val beanDefinition2 =
            BeanDefinition(ScopeRegistry.f, ReportPeriodFormatter::class, null, ReportItem(4), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition2))
        val beanDefinition3 =
            BeanDefinition(ScopeRegistry.f, CatalogCache::class, null, ReportItem(5), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition3))
        val beanDefinition4 =
            BeanDefinition(ScopeRegistry.f, ReportFilterStore::class, null, ReportItem(6), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition4))
        val beanDefinition5 =
            BeanDefinition(ScopeRegistry.f, ReportSummaryCache::class, null, ReportItem(7), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition5))
        val beanDefinition6 =
            BeanDefinition(ScopeRegistry.f, ExceptionUtils::class, null, ReportItem(8), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition6))
        // A singleton is created once and then reused, while a factory builds a new object on
        // every request, so changing a Kind here changes the lifetime that every consumer sees.
        val beanDefinition7 =
            BeanDefinition(ScopeRegistry.f, ViewStateHolder::class, null, ReportItem(1), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition7))
        val beanDefinition8 =
            BeanDefinition(ScopeRegistry.f, LocaleResolver::class, null, ReportItem(2), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition8))
        val beanDefinition9 =
            BeanDefinition(ScopeRegistry.f, ErrorTypes::class, null, Continuation2(7), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition9))
        val beanDefinition10 =
            BeanDefinition(ScopeRegistry.f, ModifierNode::class, null, Continuation2(8), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition10))
        val beanDefinition11 =
            BeanDefinition(ScopeRegistry.f, ItemHolder::class, null, Continuation2(9), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition11))
        val beanDefinition12 =
            BeanDefinition(ScopeRegistry.f, UpdateDownloader::class, null, Continuation2(10), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition12))
        val beanDefinition13 =
            BeanDefinition(ScopeRegistry.f, LoadViewModel::class, null, Continuation2(11), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition13))
        val beanDefinition14 =
            BeanDefinition(ScopeRegistry.f, FileStore::class, null, Continuation2(12), Kind.Factory, emptyList())
        context.a(FactoryInstanceFactory(beanDefinition14))
        val beanDefinition15 =
            BeanDefinition(ScopeRegistry.f, SavedStateHandle::class, null, Continuation2(13), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition15))
        val beanDefinition16 =
            BeanDefinition(ScopeRegistry.f, RouterHolder::class, null, Continuation2(14), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition16))
        val beanDefinition17 =
            BeanDefinition(ScopeRegistry.f, PreferenceMigrator::class, null, Continuation2(15), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition17))
        val beanDefinition18 =
            BeanDefinition(ScopeRegistry.f, ConfigStore::class, null, Continuation2(6), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition18))
        val beanDefinition19 =
            BeanDefinition(ScopeRegistry.f, DeepLinkResolver::class, null, ReportItem(9), Kind.Singleton, emptyList())
        context.a(SingleInstanceFactory(beanDefinition19))
    }

    // For forward navigation, the entering content starts one full width to the right and the
    // leaving content ends one width to the left, both over 300 ms. For example, with width 1080,
    // enter starts at x = 1080 and exit ends at x = -1080.
    private fun forwardTransition(module: Any?): bh1 {
        val context = module as mq
        // Each offset comes from a fresh instance with the matching case, and its Any? result is
        // cast back to IntOffset.
        val enter = slideIn(tween(300)) { KoinModuleRegistrar(15)(it) as qp3 }
        val exit = slideOut(tween(300)) { KoinModuleRegistrar(16)(it) as qp3 }
        return bh1(enter, exit)
    }

    // Mirrors forwardTransition: case 17 starts the entering content at minus its width and case
    // 20 moves the leaving content to plus its width. For example, with width 1080, enter starts
    // at x = -1080 and exit ends at x = 1080.
    private fun backwardTransition(module: Any?): bh1 {
        val context = module as mq
        val enter = slideIn(tween(300)) { KoinModuleRegistrar(17)(it) as qp3 }
        val exit = slideOut(tween(300)) { KoinModuleRegistrar(20)(it) as qp3 }
        return bh1(enter, exit)
    }

    // The high 32-bit half of the packed size becomes the offset's x; y stays 0.
    private fun offsetByWidth(module: Any?): qp3 {
        val contextView = module as zp3
        // Only x varies, so the slide is purely horizontal; a zero width gives IntOffset(0, 0),
        // which means no visible movement.
        val packed = contextView.width
        return qp3(packed, 0)
    }

    // Same as offsetByWidth, with the x negated.
    private fun offsetByNegativeWidth(module: Any?): qp3 {
        val contextView = module as zp3
        val packed = -contextView.width
        return qp3(packed, 0)
    }

    // Returns the number of rows in the strings table.
    private fun countStrings(module: Any?): Long {
        val db = module as sj7
        val stmt =
            db.prepare("select count(*) from strings")
        val elem =
            try {
                // A count(*) query without GROUP BY yields exactly one row even for an empty
                // table, so the 0L branch only covers a statement that produces no row.
                if (stmt.step()) {
                    stmt.getLong(0)
                } else {
                    0L
                }
            } finally {
                // The statement is closed whether step or getLong succeeds or throws; prepare runs
                // outside the try, so if it fails there is nothing to close.
                stmt.close()
            }
        return elem
    }

    // Ignores any parameters passed with the Koin request and always starts at index 0.
    private fun initialPageIndex(module: Any?): PageIndex {
        val cont = module as ParameterStore
        return PageIndex(0)
    }

    private fun toPageState(module: Any?): PageState {
        val pageIndex = module as PageIndex
        // Carries the index over unchanged, so PageIndex(0) from case 22 becomes PageState(0).
        return PageState(pageIndex.index)
    }

    // Registers thirteen definitions: the payment store as the only singleton and twelve
    // factories, the last through CommonUtils.subscribeWith.
    private fun definePaymentsModule(module: Any?): Unit {
        val configuration = module as Module
        val beanDefinition =
            BeanDefinition(ScopeRegistry.f, PaymentStore::class, null, ReportItem(12), Kind.Singleton, emptyList())
        configuration.a(SingleInstanceFactory(beanDefinition))
        val beanDefinition2 =
            BeanDefinition(ScopeRegistry.f, PaymentViewModel::class, null, ReportItem(10), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition2))
        val beanDefinition3 =
            BeanDefinition(ScopeRegistry.f, PaymentDetailsViewModel::class, null, Continuation2(18), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition3))
        val beanDefinition4 =
            BeanDefinition(ScopeRegistry.f, WalletViewModel::class, null, Continuation2(19), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition4))
        val beanDefinition5 =
            BeanDefinition(ScopeRegistry.f, FeeCalculator::class, null, Continuation2(20), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition5))
        val beanDefinition6 =
            BeanDefinition(ScopeRegistry.f, ExchangeRateViewModel::class, null, Continuation2(21), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition6))
        val beanDefinition7 =
            BeanDefinition(ScopeRegistry.f, FinanceViewModel::class, null, ReportItem(11), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition7))
        val beanDefinition8 =
            BeanDefinition(ScopeRegistry.f, StatementViewModel::class, null, Continuation2(22), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition8))
        val beanDefinition9 =
            BeanDefinition(ScopeRegistry.f, FinanceHistoryViewModel::class, null, Continuation2(23), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition9))
        val beanDefinition10 =
            BeanDefinition(ScopeRegistry.f, InvoiceViewModel::class, null, Continuation2(24), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition10))
        val beanDefinition11 =
            BeanDefinition(ScopeRegistry.f, MethodListViewModel::class, null, Continuation2(25), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition11))
        val beanDefinition12 =
            BeanDefinition(ScopeRegistry.f, MethodDetailsViewModel::class, null, Continuation2(26), Kind.Factory, emptyList())
        configuration.a(FactoryInstanceFactory(beanDefinition12))
        val beanDefinition13 =
            BeanDefinition(ScopeRegistry.f, WithdrawViewModel::class, null, Continuation2(17), Kind.Factory, emptyList())
        CommonUtils.subscribeWith(beanDefinition13, configuration)
    }

    // Only checks the type: the ItemEvent is cast and dropped, and Unit is returned.
    private fun ignoreItemEvent(module: Any?): Unit {
        val viewModel = module as ItemEvent
    }

    private fun defineDataSourceScope(module: Any?): Unit {
        val scopedPair = module as ScopeDSL
        // Kind.Factory with a scope qualifier taken from the scope DSL means every request within
        // that scope builds a new DataSourceAdapter, unlike the one-per-scope Kind.Scoped in
        // defineNavigationScope.
        val beanDefinition =
            BeanDefinition(scopedPair.a, DataSourceAdapter::class, null, ReportItem(13), Kind.Factory, emptyList())
        // Registers on scopedPair.b rather than on a Module, the same way defineNavigationScope uses
        // its scope context.
        CommonUtils.subscribeWith(beanDefinition, scopedPair.module)
    }

    // Uses the default fadeIn and fadeOut specs and reads nothing from the scope, so the result is
    // the same in every navigation direction.
    private fun fadeTransition(module: Any?): bh1 {
        val settings = module as mq
        val enter = fadeIn()
        val exit = fadeOut()
        return bh1(enter, exit)
    }
}
