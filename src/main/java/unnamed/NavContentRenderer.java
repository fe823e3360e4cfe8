/*
 * Supplies the composable bodies that a navigation host or a lazy list calls with three arguments:
 * a route key or item scope, the Composer, and the changed flags. The variant chosen at
 * construction picks one body. Most route bodies follow one path: attach a Koin module to the
 * composition, remember a scope, build a parameters function from the route, resolve a view model
 * from the current ViewModelStoreOwner, start an effect that forwards the view model's side
 * effects, read its UI state, and pass that state with an onAction callback to a sheet or screen.
 * Other bodies give a remembered composable lambda to ScopedScreens.scopedScreen, or draw an
 * empty-list placeholder, a coloured bar, a dialog or a message card. Every body reads and writes
 * the composer's remembered slots in a fixed order, so that order must stay the same from one pass
 * to the next.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.dordenex.auth.api.navigation3.LoginRoute;
import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute;
import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute;
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute;
import com.dordenex.dashboard.api.navigation3.DashboardRoute;
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute;
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute;
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute;
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute;
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute;
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute;
import com.dordenex.marketing.api.navigation3.CreateSiteRoute;
import com.dordenex.marketing.impl.navigation3.BannerImageRoute;
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey;
import com.dordenex.profile.api.di.navigation3.ChangePasswordRoute;
import com.dordenex.profile.api.di.navigation3.CommissionStructureRoute;
import com.dordenex.reports.api.navigation3.CalendarDialogRoute;
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute;
import com.dordenex.reports.api.navigation3.FullReportRoute;
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute;
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.reflect.KFunction;
import org.koin.compose.KoinApplicationKt;
import org.koin.compose.module.CompositionKoinModuleLoader;
import org.koin.compose.scope.RememberScopesKt;
import org.koin.core.Koin;
import org.koin.core.registry.ScopeRegistry;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.material3.SnackbarData;

/**
 * Composable content lambdas for navigation entries and list items; {@code variant} selects which one runs.
 */
public final class NavContentRenderer implements Function3 {
    /**
     * Fixed for the life of the instance and read only by the switch in invoke. The values 0 to 28
     * each have a branch or a delegating method. Any other value, negative ones included, falls to
     * the create-site branch.
     */
    public final int variant;

    /**
     * No range check is done here, so a value outside 0 to 28 shows up only when invoke runs, and
     * then it renders the create-site route.
     */
    public NavContentRenderer(int variant) {
        this.variant = variant;
    }

    /**
     * Currency sheet body. It loads CurrencyModule into the composition and resolves
     * CurrencyViewModel in the root scope, with parameters taken from the route. It collects side
     * effects through a dialog-host callback, then renders ListingSheets.currencyBottomSheet with
     * the current state and an onAction reference. It returns Unit.INSTANCE when it renders or
     * skips. It returns null only when no ViewModelStoreOwner is present.
     */
    private final Object renderCurrencyBottomSheet(Object obj, Object obj2, Object obj3) {
        CurrencyBottomSheetRoute route = (CurrencyBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        // Bits 1 and 2 (mask 6) of this int describe the route argument, bit 0 is the force flag,
        // and the remaining bits are passed through unread.
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A value of 0 in the route bits means the caller did not say whether the route changed,
        // so the composer compares it with the last pass. Example: incoming 0 and an equal route
        // give 0 | 2 = 2, while a different route gives 0 | 4 = 4. When the caller already set 2,
        // 4 or 6, its answer is kept and no comparison is made.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(route) ? 4 : 2;
        }
        // Example: flags of 18 give 18 & 19 = 18, so the first argument is false and the composer
        // may skip this body. Flags of 2 or 4 differ from 18, so the body runs. When it is
        // skipped, skipToGroupEnd in the else branch keeps the output of the last executed pass.
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // Returns the Koin container that the module loader below attaches to. The two
            // endReplaceGroup calls after the loader close two groups that this method never
            // starts itself, so they belong with this call and all three must stay together.
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // There is only the empty-slot check and no key, so the loader is built on the first
            // pass and reused afterwards. A different route never rebuilds it.
            if (rememberedLoader == emptyMarker) {
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(CurrencyModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            // Two closes with no start visible in this method, matching the group opening done
            // with the container lookup above. Removing one leaves the composer's groups
            // unbalanced.
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The root-scope qualifier selects the scope that the view model is resolved from. It
            // is remembered here so the same Scope object is given back on each pass.
            Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
            // Only an explicit "different" mark, 4 in mask 14, counts. Values 2 and 6 keep the
            // remembered parameters. Example: flags of 20 give 20 & 14 = 4, so the route is taken
            // as new and the parameters function is rebuilt.
            boolean routeChanged = (changedFlags & 14) == 4;
            Object rememberedParameters = composerImpl.rememberedValue();
            if (routeChanged || rememberedParameters == emptyMarker) {
                // Wraps the route so Koin can pass it to the view model's constructor when the
                // view model is created. The int selects the wrapper's behaviour and is not read
                // here.
                rememberedParameters = new RouteParameters(route, 0);
                composerImpl.updateRememberedValue(rememberedParameters);
            }
            Function0 parameters = (Function0) rememberedParameters;
            // Opens the group that the endReplaceGroup after resolveViewModel closes. Every call
            // that reads the store owner and resolves the view model sits between the two.
            composerImpl.startReplaceGroup(-924953623);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            // Without a view model store owner, Errors.illegalState is called and this method returns null
            // instead of Unit.INSTANCE.
            if (storeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // Koin looks the view model up in the owner's ViewModelStore. A later pass with the
            // same owner therefore gets the same instance, and the parameters function is called
            // only when the instance is first created. A changed route does not reach a view model
            // that already exists through this call. The null key and null qualifier leave the
            // lookup to the class alone.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CurrencyViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
            composerImpl.endReplaceGroup();
            BaseViewModel viewModel = (CurrencyViewModel) viewModelHolder;
            // Reads the dialog host provided higher in the tree through a composition local. If
            // the provider changes, this body is recomposed and the handler below is rebuilt.
            DialogHost dialogHost = (DialogHost) composerImpl.consume(DialogHostLocals.LOCAL_DIALOG_HOST);
            Object[] keys = new Object[0];
            // The non-short-circuit | makes both changedInstance calls run on every pass. Each
            // call reads and writes its own slot. With || a true first result would skip the
            // second slot and shift every later rememberedValue by one.
            boolean handlerInvalid = composerImpl.changedInstance(dialogHost) | composerImpl.changedInstance(viewModel);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedHandler == emptyMarker) {
                // Rebuilt whenever the dialog host or the view model instance differs from the
                // last pass, so side effects are never routed to a stale host or view model. The
                // leading int is passed through to the callback and is not read here.
                rememberedHandler = new EventCallback(21, dialogHost, viewModel);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 onSideEffect = (Function1) rememberedHandler;
            int stable = CurrencyViewModel.$stable;
            // Wrapping the callback in updated state lets the collecting effect read the newest
            // callback through the same State. Replacing the callback does not have to replace
            // the effect block.
            State handler = SnapshotStateKt.rememberUpdatedState(onSideEffect, composerImpl, 0);
            // Copies an empty array, so the effect below has no keys.
            Object[] effectKeys = Arrays.copyOf(keys, 0);
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
            Object rememberedEffect = composerImpl.rememberedValue();
            // The block captures the view model and the State wrapper rather than the callback
            // itself. A new block is stored when either instance changes, but LaunchedEffect with
            // unchanged keys keeps running the block it started with.
            if (effectInvalid || rememberedEffect == emptyMarker) {
                rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // With no keys, the coroutine starts the first time this body enters composition and
            // is cancelled when it leaves. It is not restarted on later passes, whatever block is
            // passed.
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
            // Reading getValue during composition subscribes this body to the view model's state,
            // so a new state value triggers another pass that re-renders the sheet.
            CurrencyUiState currencyUiState = (CurrencyUiState) viewModel.collectAsState(composerImpl, 0).getValue();
            boolean actionInvalid = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            // The reference to the view model's onAction method is remembered against the view
            // model instance. The sheet therefore gets the same callback object on every pass with
            // that view model, and its own change checks can treat the callback as unchanged. The
            // trailing int is passed through unread.
            if (actionInvalid || rememberedAction == emptyMarker) {
                ActionReferenceAdapter actionReference = new ActionReferenceAdapter(1, viewModel, CurrencyViewModel.class, "onAction", "onAction(Lcom/dordenex/listings/impl/presentation/currency_bottom_sheet/model/CurrencyAction;)V", 0, 17);
                composerImpl.updateRememberedValue(actionReference);
                rememberedAction = actionReference;
            }
            // Only a state snapshot and the action callback are passed, so the sheet never holds
            // the view model and reports user input only through onAction.
            ListingSheets.currencyBottomSheet(currencyUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
        } else {
            // Taken when shouldExecute returns false. The composer keeps the slots and output from
            // the last executed pass without running any of the code above.
            composerImpl.skipToGroupEnd();
        }
        // Function3 must return a value. Unit.INSTANCE marks a normal render or skip, unlike the
        // null returned when there is no store owner.
        return Unit.INSTANCE;
    }

    /**
     * Renders one snackbar entry as a message card built from the entry's visuals, with a
     * remembered dismiss action. The item argument is a SnackbarData, and its change bits follow
     * the same 6 and 14 masks as a route.
     */
    private final Object renderMessage(Object obj, Object obj2, Object obj3) {
        SnackbarData messageData = (SnackbarData) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        messageData.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(messageData) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // The visuals are cast to the app's own MessageVisuals type, so a host that puts
            // visuals of a different type into this snackbar data makes this cast throw
            // ClassCastException.
            MessageVisuals visuals = (MessageVisuals) messageData.getVisuals();
            MessageVisuals presentVisuals;
            if (visuals != null) {
                presentVisuals = visuals;
            } else {
                presentVisuals = null;
            }
            String text = visuals.text;
            String secondaryText = presentVisuals != null ? presentVisuals.secondaryText : null;
            MessageStyle style;
            // The style falls back to MessageDefaults.DEFAULT_STYLE when the visuals carry no
            // style, so the card always receives a non-null style.
            if (presentVisuals == null || (style = presentVisuals.style) == null) {
                style = MessageDefaults.DEFAULT_STYLE;
            }
            // A DefaultDecoration is created on each pass that takes this fallback, since the
            // value is not remembered.
            MessageDecoration decoration = presentVisuals != null ? presentVisuals.decoration : new DefaultDecoration();
            // As in the route bodies, only a "different" mark of 4 in mask 14 rebuilds the dismiss
            // action. Example: flags of 2 keep the action bound to the previous entry object,
            // which equals the current one.
            boolean dataChanged = (changedFlags & 14) == 4;
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (dataChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                // The action captures this SnackbarData, so dismissing the card acts on the entry
                // it was built from. The int selects the action's behaviour and is not read here.
                rememberedDismiss = new DismissMessageAction(messageData, 0);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            // The 4096 flag is passed unchanged into the card's own change bits. Text and
            // secondaryText come from the cast visuals, and the style and decoration come from the
            // fallbacks above.
            MessageComposables.messageCard(text, secondaryText, style, decoration, (Function0) rememberedDismiss, composerImpl, 4096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dashboard-period sheet body. It follows the currency sheet's sequence with
     * DashboardPeriodModule and DashboardPeriodViewModel in the root scope. Its side-effect
     * handler captures neither the dialog host nor the view model.
     */
    private final Object renderDashboardPeriodBottomSheet(Object obj, Object obj2, Object obj3) {
        DashboardPeriodBottomSheetRoute route = (DashboardPeriodBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(route) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // Same container lookup and group pairing as the other module-loading bodies. The two
            // endReplaceGroup calls after the loader belong with it.
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedLoader == emptyMarker) {
                // Loaded once per composition of this entry, because the slot is checked only for
                // empty.
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(DashboardPeriodModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
            // Rebuilds the route provider only when the route's bits read 4, using the same mask
            // arithmetic as the currency sheet. Example: flags of 2 give 2 & 14 = 2 and keep it.
            boolean routeChanged = (changedFlags & 14) == 4;
            Object rememberedParameters = composerImpl.rememberedValue();
            if (routeChanged || rememberedParameters == emptyMarker) {
                // The provider captures the route for the view model's constructor and is used
                // only if the view model is created on this pass.
                rememberedParameters = new DashboardPeriodRouteProvider(route, 0);
                composerImpl.updateRememberedValue(rememberedParameters);
            }
            Function0 parameters = (Function0) rememberedParameters;
            composerImpl.startReplaceGroup(-924953623);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // Resolved from the owner's store in the root scope. An existing
            // DashboardPeriodViewModel is returned as it is, and the provider above is not called
            // for it.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DashboardPeriodViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
            composerImpl.endReplaceGroup();
            BaseViewModel viewModel = (DashboardPeriodViewModel) viewModelHolder;
            DialogHost dialogHost = (DialogHost) composerImpl.consume(DialogHostLocals.LOCAL_DIALOG_HOST);
            Object[] keys = new Object[0];
            // Only the dialog host instance is compared, even though the handler below is not
            // built from it. A new host therefore rebuilds the handler, while a new view model
            // does not.
            boolean handlerInvalid = composerImpl.changedInstance(dialogHost);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedHandler == emptyMarker) {
                // The handler is built from an int alone, so it cannot reach the dialog host or
                // the view model. Any side effect it handles relies only on the event passed to
                // it.
                rememberedHandler = new EffectLambdas(20);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 onSideEffect = (Function1) rememberedHandler;
            int stable = DashboardPeriodViewModel.$stable;
            // Wrapped in State so the running effect reads whichever handler is current, as in the
            // currency sheet.
            State handler = SnapshotStateKt.rememberUpdatedState(onSideEffect, composerImpl, 0);
            Object[] effectKeys = Arrays.copyOf(keys, 0);
            // Uses the non-short-circuit | so both slots are read on every pass. Reordering these
            // two calls changes which slot each one reads.
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == emptyMarker) {
                rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // No keys, so it starts once for this entry and is cancelled when the entry leaves
            // composition.
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
            DashboardPeriodUiState dashboardPeriodUiState = (DashboardPeriodUiState) viewModel.collectAsState(composerImpl, 0).getValue();
            boolean actionInvalid = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionInvalid || rememberedAction == emptyMarker) {
                // Remembered against the view model so the sheet receives a stable callback. It is
                // rebuilt only when a different view model instance is resolved.
                ActionReferenceAdapter actionReference = new ActionReferenceAdapter(1, viewModel, DashboardPeriodViewModel.class, "onAction", "onAction(Lcom/dordenex/settings/settings_reports/presentation/subscreen/dashboard_period_bottom_sheet/model/DashboardPeriodAction;)V", 0, 18);
                composerImpl.updateRememberedValue(actionReference);
                rememberedAction = actionReference;
            }
            // The sheet receives the current DashboardPeriodUiState and the action callback, and
            // nothing else.
            ScreenComposables.dashboardPeriodBottomSheet(dashboardPeriodUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Filter sheet body. It sets system-bar colours, loads FilterModule, links the main scope to
     * the root scope, and hosts a remembered content lambda inside the reports scoped screen. No
     * view model is resolved here. The content lambda receives the linked scope and the route.
     */
    private final Object renderFilterBottomSheet(Object obj, Object obj2, Object obj3) {
        FilterBottomSheetRoute route = (FilterBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(route) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // The numeric arguments are passed straight through to SystemBars and are not
            // interpreted here. The call runs on every executed pass.
            SystemBars.setColors(0L, 0L, false, composerImpl, 0, 7);
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            if (rememberedLoader == Composer.Companion.getEmpty()) {
                // Built on the first pass only, with no key, so later route changes keep the same
                // loader.
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(FilterModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The root scope comes first in the remembered order and the main scope second.
            // Swapping these two lines swaps the slots that each rememberScope call reads.
            Scope[] linkedScopes = {ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl)};
            Scope scope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
            // Runs on every executed pass, not only the first, so the same link is requested again
            // each time this body recomposes.
            scope.linkTo(linkedScopes);
            Qualifier scopeKey = ReportsQualifiers.ROOT;
            // rememberComposableLambda keeps one lambda object under this key and updates its
            // block on each pass. A new FilterSheetContent holding the current scope and route is
            // therefore seen by the scoped screen without replacing the lambda it holds.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1607221243, true, new FilterSheetContent(1, scope, route), composerImpl, 54);
            // NoModule.INSTANCE is given as the module, so this scoped screen adds no definitions
            // of its own. The 432 flag is passed unchanged.
            ScopedScreens.scopedScreen(scopeKey, NoModule.INSTANCE, content, composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Full report body. It loads FullReportModule, remembers the root and main scopes without
     * linking them, and hosts content that receives both scopes inside the reports scoped screen.
     */
    private final Object renderFullReport(Object obj, Object obj2, Object obj3) {
        FullReportRoute route = (FullReportRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The route argument is never read beyond the null-check call above, so its change bits
        // are not computed. Example: flags of 16 give 16 & 17 = 16, and the body may be skipped;
        // flags of 0 or 17 run it.
        if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            if (rememberedLoader == Composer.Companion.getEmpty()) {
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(FullReportModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The root scope's slot comes before the main scope's. The content lambda below
            // receives them in the opposite order, main first.
            Scope commonScope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
            Scope mainScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
            Qualifier scopeKey = ReportsQualifiers.ROOT;
            // The lambda's block is updated on each pass, so the content always sees the scopes
            // remembered on that pass. The trailing int selects which content it renders.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1066091162, true, new ScopedContent(mainScope, commonScope, 0), composerImpl, 54);
            // Same reports qualifier and empty module as the filter sheet, so both bodies use one
            // scoped-screen key.
            ScopedScreens.scopedScreen(scopeKey, NoModule.INSTANCE, content, composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same sequence as the currency sheet, for the language sheet with LanguageModule and
     * LanguageBottomSheetViewModel.
     */
    private final Object renderLanguageBottomSheet(Object obj, Object obj2, Object obj3) {
        LanguageBottomSheetRoute route = (LanguageBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(route) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedLoader == emptyMarker) {
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(LanguageModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
            boolean routeChanged = (changedFlags & 14) == 4;
            Object rememberedParameters = composerImpl.rememberedValue();
            if (routeChanged || rememberedParameters == emptyMarker) {
                // The int differs from the currency sheet's but is passed through unread. The
                // wrapper carries the language route into the view model's parameters on first
                // creation.
                rememberedParameters = new RouteParameters(route, 19);
                composerImpl.updateRememberedValue(rememberedParameters);
            }
            Function0 parameters = (Function0) rememberedParameters;
            composerImpl.startReplaceGroup(-924953623);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // Resolved in the root scope from the owner's store. An existing
            // LanguageBottomSheetViewModel is reused, and the route parameters are ignored for it.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LanguageBottomSheetViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
            composerImpl.endReplaceGroup();
            BaseViewModel viewModel = (LanguageBottomSheetViewModel) viewModelHolder;
            DialogHost dialogHost = (DialogHost) composerImpl.consume(DialogHostLocals.LOCAL_DIALOG_HOST);
            Object[] keys = new Object[0];
            // Both slots are read on every pass because of the non-short-circuit |, keeping the
            // remember order stable.
            boolean handlerInvalid = composerImpl.changedInstance(dialogHost) | composerImpl.changedInstance(viewModel);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedHandler == emptyMarker) {
                rememberedHandler = new EventCallback(22, dialogHost, viewModel);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 onSideEffect = (Function1) rememberedHandler;
            int stable = LanguageBottomSheetViewModel.$stable;
            State handler = SnapshotStateKt.rememberUpdatedState(onSideEffect, composerImpl, 0);
            Object[] effectKeys = Arrays.copyOf(keys, 0);
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == emptyMarker) {
                rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // No keys, so the collector starts once per entry, and newer handlers reach it through
            // the State wrapper built just above.
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
            LanguageUiState languageUiState = (LanguageUiState) viewModel.collectAsState(composerImpl, 0).getValue();
            boolean actionInvalid = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionInvalid || rememberedAction == emptyMarker) {
                ActionReferenceAdapter actionReference = new ActionReferenceAdapter(1, viewModel, LanguageBottomSheetViewModel.class, "onAction", "onAction(Lcom/dordenex/listings/impl/presentation/language_bottom_sheet/model/LanguageAction;)V", 0, 20);
                composerImpl.updateRememberedValue(actionReference);
                rememberedAction = actionReference;
            }
            // The language sheet gets the state snapshot and the onAction callback, the same
            // contract as the currency and company sheets.
            ListingSheets.languageBottomSheet(languageUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty-result placeholder for a lazy list. The item scope is the only argument, and its
     * change bits decide whether the placeholder is redrawn.
     */
    private final Object renderNothingFound(Object obj, Object obj2, Object obj3) {
        LazyItemScope scrollContext = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        scrollContext.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(scrollContext) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // A fraction of 1.0 makes the item as large as the list's viewport in both directions,
            // so the message sits in the visible area even though the list has no rows. The text
            // is read from the nothing_found string resource.
            EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(Modifier.Companion, 1.0f), StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Language registration sheet body. It uses the same sequence as the language sheet, with
     * LanguageRegistrationModule and LanguageRegistrationViewModel in the root scope, and renders
     * RegistrationSheetsUi.languageRegistrationBottomSheet.
     */
    private final Object renderLanguageRegistrationBottomSheet(Object obj, Object obj2, Object obj3) {
        LanguageRegistrationBottomSheetRoute route = (LanguageRegistrationBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(route) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedLoader == emptyMarker) {
                // Built once per composition of this entry. No key ties it to the route.
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(LanguageRegistrationModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
            boolean routeChanged = (changedFlags & 14) == 4;
            Object rememberedParameters = composerImpl.rememberedValue();
            if (routeChanged || rememberedParameters == emptyMarker) {
                // Carries the registration route to the view model's constructor. It is rebuilt
                // only when the route's bits read 4.
                rememberedParameters = new RouteParameters(route, 20);
                composerImpl.updateRememberedValue(rememberedParameters);
            }
            Function0 parameters = (Function0) rememberedParameters;
            composerImpl.startReplaceGroup(-924953623);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // The store owner's instance is reused on later passes, so a route change after
            // creation does not reach this view model here.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LanguageRegistrationViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
            composerImpl.endReplaceGroup();
            BaseViewModel viewModel = (LanguageRegistrationViewModel) viewModelHolder;
            DialogHost dialogHost = (DialogHost) composerImpl.consume(DialogHostLocals.LOCAL_DIALOG_HOST);
            Object[] keys = new Object[0];
            // Dialog host and view model are both compared with the non-short-circuit |, so the
            // handler is rebuilt if either instance differs from the last pass.
            boolean handlerInvalid = composerImpl.changedInstance(dialogHost) | composerImpl.changedInstance(viewModel);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedHandler == emptyMarker) {
                rememberedHandler = new EventCallback(23, dialogHost, viewModel);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 onSideEffect = (Function1) rememberedHandler;
            int stable = LanguageRegistrationViewModel.$stable;
            State handler = SnapshotStateKt.rememberUpdatedState(onSideEffect, composerImpl, 0);
            Object[] effectKeys = Arrays.copyOf(keys, 0);
            boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == emptyMarker) {
                rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
            // Reading the state value here subscribes this body, and each new registration state
            // recomposes the sheet.
            LanguageRegistrationUiState languageRegistrationUiState = (LanguageRegistrationUiState) viewModel.collectAsState(composerImpl, 0).getValue();
            boolean actionInvalid = composerImpl.changedInstance(viewModel);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionInvalid || rememberedAction == emptyMarker) {
                ActionReferenceAdapter actionReference = new ActionReferenceAdapter(1, viewModel, LanguageRegistrationViewModel.class, "onAction", "onAction(Lcom/dordenex/auth/registration/presentation/bottom_sheets/language_registration_bottom_sheet/model/LanguageRegistrationAction;)V", 0, 21);
                composerImpl.updateRememberedValue(actionReference);
                rememberedAction = actionReference;
            }
            // Receives the current state and a callback bound to onAction on the resolved view
            // model.
            RegistrationSheetsUi.languageRegistrationBottomSheet(languageRegistrationUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the same placeholder as the other nothing-found bodies: a viewport-sized empty state
     * with the nothing_found text. Only the item scope's change bits decide whether it runs.
     */
    private final Object renderNothingFoundPlaceholder(Object obj, Object obj2, Object obj3) {
        LazyItemScope scrollContext = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        scrollContext.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(scrollContext) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // The fraction of 1.0 lets the empty state fill the list's viewport rather than wrap
            // its content.
            EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(Modifier.Companion, 1.0f), StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Login body. It loads LoginModule and resolves LoginViewModel in the current Koin scope with
     * no route parameters, then hands the whole view model to LoginScreens.loginScreen.
     */
    private final Object renderLoginScreen(Object obj, Object obj2, Object obj3) {
        LoginRoute route = (LoginRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The route's bits are not computed, because the route is not used. Example: flags of 16
        // give 16 & 17 = 16 and allow a skip, while 0 forces execution.
        if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object rememberedLoader = composerImpl.rememberedValue();
            if (rememberedLoader == Composer.Companion.getEmpty()) {
                rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(LoginModule.MODULE), container, false, false);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // Uses a different group key from the parameterised bodies. The matching
            // endReplaceGroup follows resolveViewModel.
            composerImpl.startReplaceGroup(-1614864554);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            // currentKoinScope takes the scope from the composition, not from a remembered
            // qualifier. The trailing null means no parameters are given to the constructor.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LoginViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, KoinApplicationKt.currentKoinScope(composerImpl, 0), null);
            composerImpl.endReplaceGroup();
            LoginViewModel loginViewModel = (LoginViewModel) viewModelHolder;
            int stable = LoginViewModel.$stable;
            // The screen receives the view model itself, so state collection and side-effect
            // handling happen inside the screen rather than here.
            LoginScreens.loginScreen(loginViewModel, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Affiliate links body. It creates no scope and resolves no view model. It wraps the route in
     * a remembered composable lambda and hosts it in the marketing scoped screen with the
     * affiliate-link definitions.
     */
    private final Object renderAffiliateLinks(Object obj, Object obj2, Object obj3) {
        AffiliateLinksRoute route = (AffiliateLinksRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The route's change bits are computed here, and they decide whether the scoped screen is
        // recomposed with a refreshed lambda.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.changed(route) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            Qualifier scopeKey = MarketingScopes.MARKETING;
            // The lambda object stays the same across passes while its block is replaced with one
            // that captures the current route. The trailing int selects the content it renders.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1044684296, true, new RouteContent(route, 5), composerImpl, 54);
            // Uses the marketing qualifier together with AffiliateLinksDefinitions.DEFINITION. The
            // create-affiliate-links body passes the same pair.
            ScopedScreens.scopedScreen(scopeKey, AffiliateLinksDefinitions.DEFINITION, content, composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Create-affiliate-links body. It links the main scope to the root scope, remembers a screen
     * scope for this flow, and hosts content that receives both scopes in the marketing scoped
     * screen.
     */
    private final Object renderCreateAffiliateLinks(Object obj, Object obj2, Object obj3) {
        CreateAffiliateLinksRoute route = (CreateAffiliateLinksRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The route is unused, so only the 17 mask decides whether to run. Example: 16 may skip
        // and 0 runs.
        if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // The main scope's slot is read before the root scope's, which is the reverse of the
            // filter sheet. Each body's order must match from pass to pass, not across bodies.
            Scope mainScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
            // The link is requested on every executed pass, with the root scope remembered inline
            // as the argument.
            mainScope.linkTo(ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl));
            // The screen scope is remembered separately and is not linked here, so anything it
            // needs from the main scope has to come through the content, which receives both.
            Scope screenScope = ScopeRemembering.rememberScope(CreateAffiliateLinksScope.QUALIFIER, composerImpl);
            Qualifier scopeKey = MarketingScopes.MARKETING;
            // The screen scope is passed first and the main scope second. The trailing int selects
            // the create-affiliate-links content.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1335869338, true, new ScopedContent(screenScope, mainScope, 1), composerImpl, 54);
            ScopedScreens.scopedScreen(scopeKey, AffiliateLinksDefinitions.DEFINITION, content, composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Create promo code body. It uses the same scope setup as create affiliate links, with
     * CreatePromoCodeScope as the screen scope and PromoCodeDefinitions in the marketing scoped
     * screen.
     */
    private final Object renderCreatePromoCode(Object obj, Object obj2, Object obj3) {
        CreatePromoCodeRoute route = (CreatePromoCodeRoute) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        route.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // Main is remembered first and then linked to a freshly remembered root scope, on
            // every executed pass.
            Scope mainScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
            mainScope.linkTo(ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl));
            Scope screenScope = ScopeRemembering.rememberScope(CreatePromoCodeScope.QUALIFIER, composerImpl);
            Qualifier scopeKey = MarketingScopes.MARKETING;
            // The lambda block is updated each pass with the current screen and main scopes. The
            // trailing int selects the promo-code content.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1760023828, true, new ScopedContent(screenScope, mainScope, 2), composerImpl, 54);
            ScopedScreens.scopedScreen(scopeKey, PromoCodeDefinitions.DEFINITION, content, composerImpl, 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. The cases written inline render their body here, and cases 15, 16, 18
     * to 28 and the default hand all three arguments to a private method unchanged. Every branch
     * returns Unit.INSTANCE after rendering or skipping. A branch that resolves a view model
     * returns null when no ViewModelStoreOwner is present.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags are unboxed once here. The inline branches then adjust their own copy when
        // they compute the route's change bits.
        int changedFlags = ((Integer) obj3).intValue();
        Composer composer = (Composer) obj2;
        Unit unit = Unit.INSTANCE;
        // Shared by the inline branches that build modifiers, the placeholders and the coloured
        // bar, so each does not fetch Modifier.Companion again.
        Modifier.Companion baseModifier = Modifier.Companion;
        // The sentinel that rememberedValue returns for a slot never written. Each inline branch
        // compares against this one value.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Returned by every inline branch that finds no ViewModelStoreOwner, in place of
        // Unit.INSTANCE.
        Unit noResult = null;
        // The cases do not fall through. Each inline block ends with a return, and the delegating
        // cases return the private method's result directly.
        switch (this.variant) {
            case 0: {
                // Case 0 renders an action dialog straight from the key's title, message and
                // button texts. There is no module, no view model and no remembered scope. Its two
                // buttons call back into a Navigator taken from the root scope.
                ScreenNavKey.ActionDialog actionDialog = (ScreenNavKey.ActionDialog) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                actionDialog.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(actionDialog) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // The numeric arguments go straight to SystemBars unchanged, as in the filter
                    // sheet. The call repeats on every executed pass.
                    SystemBars.setColors(0L, 0L, false, composerImpl, 0, 7);
                    // Fetched from the root scope on every executed pass. Koin's get throws if no
                    // Navigator definition can be found, so this dialog needs that definition
                    // registered before it is shown.
                    Navigator eventChannel = (Navigator) ((Scope) KoinApplicationKt.getKoin(composerImpl, 0).getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                    // Built fresh on each executed pass from the four key fields and not
                    // remembered, so the dialog always shows the current key's texts.
                    ActionDialogUiState actionDialogUiState = new ActionDialogUiState(actionDialog.getTitle(), actionDialog.getMessage(), actionDialog.getPositiveText(), actionDialog.getNegativeText());
                    boolean channelChanged = composerImpl.changedInstance(eventChannel);
                    // Stored once so both callbacks test the same route bits. Only 4, marking the
                    // key as different, forces them to be rebuilt.
                    int dialogFlags = changedFlags & 14;
                    // == binds tighter than |, so this reads as a navigator change OR a key marked
                    // different. Both sides are evaluated, keeping the slot reads in a fixed
                    // order.
                    boolean primaryInvalid = channelChanged | dialogFlags == 4;
                    Object rememberedPrimary = composerImpl.rememberedValue();
                    if (primaryInvalid || rememberedPrimary == emptyMarker) {
                        // The callback holds the navigator and the dialog key. The trailing 0
                        // marks it as the first of the two callbacks built from the same class.
                        rememberedPrimary = new ActionDialogCallback(eventChannel, actionDialog, 0);
                        composerImpl.updateRememberedValue(rememberedPrimary);
                    }
                    Function0 primaryAction = (Function0) rememberedPrimary;
                    // The same two conditions as above in the reverse order. changedInstance still
                    // reads its own slot here, one after the primary callback's slot.
                    boolean secondaryInvalid = dialogFlags == 4 | composerImpl.changedInstance(eventChannel);
                    Object rememberedSecondary = composerImpl.rememberedValue();
                    if (secondaryInvalid || rememberedSecondary == emptyMarker) {
                        // Same navigator and key, with a trailing 1 to select the second button's
                        // behaviour.
                        rememberedSecondary = new ActionDialogCallback(eventChannel, actionDialog, 1);
                        composerImpl.updateRememberedValue(rememberedSecondary);
                    }
                    // The first callback goes to the primary position and the second to the
                    // secondary, after the UI state.
                    ActionDialogs.actionDialog(actionDialogUiState, primaryAction, (Function0) rememberedSecondary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 renders the affiliate-link details sheet. It loads its module, resolves
                // the view model in the current Koin scope with route parameters, and sends side
                // effects to a handler built from the Android Context instead of a dialog host.
                AffiliateLinkDetailsBottomSheetRoute route = (AffiliateLinkDetailsBottomSheetRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(AffiliateLinkDetailsModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The parameters are rebuilt only when the route's bits read 4. Example: flags
                    // of 4 give 4 & 14 = 4 and a new wrapper; flags of 2 keep the old one.
                    boolean routeChanged = (changedFlags & 14) == 4;
                    Object rememberedParameters = composerImpl.rememberedValue();
                    if (routeChanged || rememberedParameters == emptyMarker) {
                        rememberedParameters = new RouteParameters(route, 1);
                        composerImpl.updateRememberedValue(rememberedParameters);
                    }
                    Function0 parameters = (Function0) rememberedParameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // Uses currentKoinScope rather than a remembered root scope, while still
                    // passing the parameters. The parameters apply only when the store has no
                    // instance yet.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AffiliateLinkDetailsViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, KoinApplicationKt.currentKoinScope(composerImpl, 0), parameters);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (AffiliateLinkDetailsViewModel) viewModelHolder;
                    int stable = AffiliateLinkDetailsViewModel.$stable;
                    // The State is taken before the effect and read after it. The value used for
                    // rendering is therefore the one current when the sheet call is reached.
                    State state = viewModel.collectAsState(composerImpl, 0);
                    // The Android Context comes from the composition, so this handler can act on
                    // the platform directly rather than through a dialog host.
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Object[] keys = new Object[0];
                    // Both instances are compared on every pass with the non-short-circuit |, so a
                    // new Context or view model rebuilds the handler.
                    boolean handlerInvalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (handlerInvalid || rememberedHandler == emptyMarker) {
                        // The handler captures the Context and the view model. The leading int is
                        // passed through unread.
                        rememberedHandler = new EventCallback(18, context, viewModel);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    // Wrapping the handler in State lets the running collector reach a handler
                    // rebuilt after a context or view model change without being restarted.
                    State handler = SnapshotStateKt.rememberUpdatedState((Function1) rememberedHandler, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (effectInvalid || rememberedEffect == emptyMarker) {
                        rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
                    // Read through the State taken earlier, which subscribes this branch to later
                    // state values.
                    AffiliateLinkDetailsUiState affiliateLinkDetailsUiState = (AffiliateLinkDetailsUiState) state.getValue();
                    boolean actionInvalid = composerImpl.changedInstance(viewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        // Remembered against the view model, so the details sheet keeps a stable
                        // onAction callback until a different instance is resolved.
                        rememberedAction = new ActionReferenceAdapter(1, viewModel, AffiliateLinkDetailsViewModel.class, "onAction", "onAction(Lcom/dordenex/marketing/impl/presentation/affilate_links/affiliate_links_bottom_sheet/model/AffiliateLinkDetailsAction;)V", 0, 9);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // Receives the state snapshot and the callback, not the view model.
                    AffiliateLinkDetailsScreens.affiliateLinkDetailsSheet(affiliateLinkDetailsUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 renders the app-update screen. It loads AppUpdateModule, resolves the
                // view model in the main scope, blocks back navigation while shown, and splits the
                // work across three AppUpdateComposables calls: action handling, side effects and
                // content.
                SettingsAppUpdateRoute route = (SettingsAppUpdateRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(AppUpdateModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The main scope is used here rather than the root scope, so this view model's
                    // dependencies come from the main scope.
                    Scope scope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
                    boolean routeChanged = (changedFlags & 14) == 4;
                    Object rememberedParameters = composerImpl.rememberedValue();
                    if (routeChanged || rememberedParameters == emptyMarker) {
                        // Carries the settings route into the view model's constructor on first
                        // creation. It is rebuilt when the route's bits read 4.
                        rememberedParameters = new RouteParameters(route, 13);
                        composerImpl.updateRememberedValue(rememberedParameters);
                    }
                    Function0 parameters = (Function0) rememberedParameters;
                    // Same group key as the other unparameterised resolutions. It closes after
                    // resolveViewModel.
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
                    composerImpl.endReplaceGroup();
                    AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) viewModelHolder;
                    // Remembered once with no key, so the same back callback object is used on
                    // every pass.
                    Object rememberedBackAction = composerImpl.rememberedValue();
                    if (rememberedBackAction == emptyMarker) {
                        rememberedBackAction = new LambdaFactoryOne(28);
                        composerImpl.updateRememberedValue(rememberedBackAction);
                    }
                    // The first argument, true, keeps the handler enabled for as long as this
                    // branch is composed. Back presses go to the remembered callback instead of
                    // leaving the screen.
                    BackHandlerKt.BackHandler(true, (Function0) rememberedBackAction, composerImpl, 54, 0);
                    boolean actionInvalid = composerImpl.changedInstance(appUpdateViewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        rememberedAction = new ActionReferenceAdapter(1, appUpdateViewModel, AppUpdateViewModel.class, "onAction", "onAction(Lcom/dordenex/settings/settings_update/presentation/appupdate/model/AppUpdateAction;)V", 0, 10);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // Receives only the onAction reference. It is remembered against the view
                    // model and rebuilt only when a different instance is resolved.
                    AppUpdateComposables.appUpdateActionHandler((Function1) ((KFunction) rememberedAction), composerImpl, 0);
                    int stable = AppUpdateViewModel.$stable;
                    // Side effects are handled inside this call, from the view model itself, not
                    // through a local LaunchedEffect as in the sheet bodies.
                    AppUpdateComposables.appUpdateSideEffects(appUpdateViewModel, composerImpl, 8);
                    // The State is passed, not its value. The content reads it, so a new state
                    // recomposes the content without recomposing this branch.
                    AppUpdateComposables.appUpdateContent(appUpdateViewModel.collectAsState(composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 renders the full-screen banner image. It uses no module and no
                // parameters, resolves BannerViewModel in the banner scope, and passes the route
                // itself to the screen.
                BannerImageRoute route = (BannerImageRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // The banner qualifier's scope is remembered first. It is the scope the view
                    // model is resolved from.
                    Scope scope = ScopeRemembering.rememberScope(BannerScope.QUALIFIER, composerImpl);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // No parameters are given, so the route reaches the screen directly below
                    // rather than through the view model.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BannerViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, null);
                    composerImpl.endReplaceGroup();
                    BannerViewModel bannerViewModel = (BannerViewModel) viewModelHolder;
                    boolean actionInvalid = composerImpl.changedInstance(bannerViewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        // Rebuilt only when a different BannerViewModel is resolved.
                        rememberedAction = new ActionReferenceAdapter(1, bannerViewModel, BannerViewModel.class, "onAction", "onAction(Lcom/dordenex/marketing/impl/presentation/promo_material/banner_full_screen/model/BannerImageAction;)V", 0, 11);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // Only the route's own change bits (mask 14) are passed on. Example: flags of
                    // 20 give 20 & 14 = 4, so the screen is told the route changed. Flags of 2
                    // tell it the route is the same.
                    BannerImageUi.bannerImageScreen(route, (Function1) ((KFunction) rememberedAction), composerImpl, changedFlags & 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 renders the biometry screen. It loads the biometry module, resolves the
                // view model in the biometry scope with no parameters, and hands the view model to
                // the screen.
                BiometryRoute route = (BiometryRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                // The route is not read, so only the 17 mask is checked. Example: 17 & 17 = 17,
                // not 16, so a forced pass runs.
                if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(BiometryDefinitions.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The scope qualifier comes from the same definitions holder as the module
                    // loaded above.
                    Scope scope = ScopeRemembering.rememberScope(BiometryDefinitions.SCOPE, composerImpl);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // No parameters. The store owner's existing instance is reused on later
                    // passes.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BiometryViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, null);
                    composerImpl.endReplaceGroup();
                    BiometryViewModel biometryViewModel = (BiometryViewModel) viewModelHolder;
                    int stable = BiometryViewModel.$stable;
                    // The screen takes the view model and the fixed flag 8. Collecting state and
                    // effects happens inside it.
                    FilterScreenHelpers.BiometryScreen(biometryViewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 renders the calendar dialog. Besides the usual module and view model, it
                // keeps a composition coroutine scope and a PagerState whose page count comes from
                // the view model's state. Side effects are handled with access to both.
                CalendarDialogRoute route = (CalendarDialogRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(CalendarModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // Rebuilt only for a route marked different. Example: flags of 4 give 4 & 14 =
                    // 4 and a new wrapper.
                    boolean routeChanged = (changedFlags & 14) == 4;
                    Object rememberedParameters = composerImpl.rememberedValue();
                    if (routeChanged || rememberedParameters == emptyMarker) {
                        rememberedParameters = new RouteParameters(route, 14);
                        composerImpl.updateRememberedValue(rememberedParameters);
                    }
                    Function0 parameters = (Function0) rememberedParameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // Resolved in the current Koin scope with the route parameters, which apply
                    // only when the store has no instance yet.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CalendarDialogViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, KoinApplicationKt.currentKoinScope(composerImpl, 0), parameters);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (CalendarDialogViewModel) viewModelHolder;
                    int stable = CalendarDialogViewModel.$stable;
                    // The State is taken early because the page-count source below captures it.
                    // Its value is read once more before rendering.
                    State state = viewModel.collectAsState(composerImpl, 0);
                    // Created once, with an empty context, and held in a slot. It is cancelled
                    // when this branch leaves composition, so work launched by the handler does
                    // not outlive the dialog.
                    Object rememberedScope = composerImpl.rememberedValue();
                    if (rememberedScope == emptyMarker) {
                        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(rememberedScope);
                    }
                    CoroutineScope scope = (CoroutineScope) rememberedScope;
                    // Compares the State object, not its value. The page-count source is rebuilt
                    // only if a different State instance comes back.
                    boolean stateChanged = composerImpl.changed(state);
                    Object rememberedPageCount = composerImpl.rememberedValue();
                    if (stateChanged || rememberedPageCount == emptyMarker) {
                        // Reads the page count through the State each time the pager asks. A new
                        // page count in the state therefore reaches the pager without a new
                        // PagerState.
                        rememberedPageCount = new PageCountSource(state, 0);
                        composerImpl.updateRememberedValue(rememberedPageCount);
                    }
                    // Starts at page 0 with offset 0. The pager calls the page-count function
                    // lazily, and the remembered PagerState survives recomposition.
                    PagerState pagerController = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) rememberedPageCount, composerImpl, 6, 2);
                    Object[] keys = new Object[0];
                    // All three slots are read every pass, through the non-short-circuit |. A new
                    // coroutine scope, pager or view model rebuilds the handler.
                    boolean handlerInvalid = composerImpl.changedInstance(scope) | composerImpl.changed(pagerController) | composerImpl.changedInstance(viewModel);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (handlerInvalid || rememberedHandler == emptyMarker) {
                        // The handler gets the coroutine scope and the pager, so a side effect can
                        // start pager work inside the composition's scope. The int is passed
                        // through unread.
                        rememberedHandler = new ScopedEffectHandler(scope, 2, viewModel, pagerController);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    // Held in State so the collector started once by the effect below reaches the
                    // current handler.
                    State handler = SnapshotStateKt.rememberUpdatedState((Function1) rememberedHandler, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (effectInvalid || rememberedEffect == emptyMarker) {
                        rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
                    // The value is read after the effect is set up, from the same State given to
                    // the page-count source, so both see one stream of values.
                    CalendarUiState calendarUiState = (CalendarUiState) state.getValue();
                    boolean actionInvalid = composerImpl.changedInstance(viewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        rememberedAction = new ActionReferenceAdapter(1, viewModel, CalendarDialogViewModel.class, "onAction", "onAction(Lcom/dordenex/reports/impl/presentation/common/calendar_dialog/model/CalendarAction;)V", 0, 12);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // The dialog receives the pager as well as the state, so the pager it shows is
                    // the same one the handler can move.
                    FeatureScreens.calendarDialog(calendarUiState, pagerController, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Case 6 renders the change-password screen. It loads its module, gets or creates
                // the profile scope, resolves the view model there with no parameters, and hands
                // the view model to the screen.
                ChangePasswordRoute route = (ChangePasswordRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(ChangePasswordModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The current container comes from the composition, not from the container
                    // returned by the group helper above.
                    Koin currentContainer = KoinApplicationKt.getKoin(composerImpl, 0);
                    // The qualifier's value is also used as the scope id below. Every body that
                    // asks for this qualifier gets the same scope, including the
                    // commission-structure branch.
                    Qualifier scopeKey = ProfileScopes.PROFILE;
                    // rememberKoinScope keeps the created scope tied to this composition. getOrCreateScope
                    // itself is called again on every executed pass.
                    Scope scope = RememberScopesKt.rememberKoinScope(currentContainer.getOrCreateScope(scopeKey.getValue(), scopeKey, null), composerImpl, 0);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // No parameters. A view model already in the owner's store is reused.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PasswordChangeViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, null);
                    composerImpl.endReplaceGroup();
                    PasswordChangeViewModel passwordChangeViewModel = (PasswordChangeViewModel) viewModelHolder;
                    int stable = PasswordChangeViewModel.$stable;
                    // The screen takes the view model and flag 8, and collects its state itself.
                    ComposeScreenHelpers.ChangePasswordScreen(passwordChangeViewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 renders the commission-structure screen. It uses the same profile scope
                // as change password, so both screens resolve from one shared scope instance.
                CommissionStructureRoute route = (CommissionStructureRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(CommissionStructureModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // Fetched on each executed pass and used only to get or create the profile
                    // scope.
                    Koin currentContainer = KoinApplicationKt.getKoin(composerImpl, 0);
                    Qualifier scopeKey = ProfileScopes.PROFILE;
                    // getOrCreateScope returns the existing profile scope when one with this id is
                    // open. Only the first branch to run creates it.
                    Scope scope = RememberScopesKt.rememberKoinScope(currentContainer.getOrCreateScope(scopeKey.getValue(), scopeKey, null), composerImpl, 0);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // Resolved from the shared profile scope, so dependencies scoped there are the
                    // same ones the change-password view model sees.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CommissionStructureViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, null);
                    composerImpl.endReplaceGroup();
                    CommissionStructureViewModel commissionStructureViewModel = (CommissionStructureViewModel) viewModelHolder;
                    int stable = CommissionStructureViewModel.$stable;
                    // The screen takes the view model directly, as the other unparameterised
                    // screens do.
                    ProfileUi.commissionStructureScreen(commissionStructureViewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same sequence as the currency sheet, for the company sheet with CompanyModule and
            // CompanyDetailsViewModel in the common scope.
            case 8: {
                CompanyBottomSheetRoute route = (CompanyBottomSheetRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(CompanyModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The root scope is used for the company view model, as in the currency and
                    // country sheets.
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    boolean routeChanged = (changedFlags & 14) == 4;
                    Object rememberedParameters = composerImpl.rememberedValue();
                    if (routeChanged || rememberedParameters == emptyMarker) {
                        // Rebuilt when the route's bits read 4. It carries the company route on
                        // first creation only.
                        rememberedParameters = new RouteParameters(route, 15);
                        composerImpl.updateRememberedValue(rememberedParameters);
                    }
                    Function0 parameters = (Function0) rememberedParameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CompanyDetailsViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (CompanyDetailsViewModel) viewModelHolder;
                    // A dialog host is looked up from composition locals, and this read is what
                    // recomposes the branch when the host changes.
                    DialogHost dialogHost = (DialogHost) composerImpl.consume(DialogHostLocals.LOCAL_DIALOG_HOST);
                    Object[] keys = new Object[0];
                    boolean handlerInvalid = composerImpl.changedInstance(dialogHost) | composerImpl.changedInstance(viewModel);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (handlerInvalid || rememberedHandler == emptyMarker) {
                        // Rebuilt if either the dialog host or the view model instance changes, so
                        // side effects reach the current pair.
                        rememberedHandler = new EventCallback(19, dialogHost, viewModel);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    Function1 onSideEffect = (Function1) rememberedHandler;
                    int stable = CompanyDetailsViewModel.$stable;
                    State handler = SnapshotStateKt.rememberUpdatedState(onSideEffect, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (effectInvalid || rememberedEffect == emptyMarker) {
                        rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
                    // The sheet is redrawn whenever a new CompanyUiState is emitted, because this
                    // read subscribes the branch.
                    CompanyUiState companyUiState = (CompanyUiState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean actionInvalid = composerImpl.changedInstance(viewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        rememberedAction = new ActionReferenceAdapter(1, viewModel, CompanyDetailsViewModel.class, "onAction", "onAction(Lcom/dordenex/listings/impl/presentation/company_bottom_sheet/model/CompanyAction;)V", 0, 13);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // Receives the state snapshot and a stable onAction callback.
                    CompanySheetUi.companyBottomSheet(companyUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Case 9 renders the same nothing-found placeholder as cases 12, 14, 22 and 24. It
                // takes the item scope and its change bits.
                LazyItemScope scrollContext = (LazyItemScope) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                scrollContext.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scrollContext) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // Sized to the list's viewport with a fraction of 1.0, and labelled from the
                    // nothing_found string resource.
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(baseModifier, 1.0f), StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Case 10 draws one coloured bar for a list item. The holder supplies the colour.
                // The route-style change bits here describe the holder.
                ItemHolder itemHolder = (ItemHolder) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Computes the holder's change bits as the route bodies do. Example: incoming 0
                // and a different holder give 4, so the bar redraws.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(itemHolder) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // Modifiers apply outside-in: padding first, then full width and a fixed
                    // height inside that padding, then the background. The colour therefore fills
                    // only the sized area inside the padding, on a rectangle with no rounded
                    // corners.
                    BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(baseModifier, 0.0f, Dimens.SPACING, 1), 1.0f), Dimens.ITEM_HEIGHT), itemHolder.color, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same sequence as the currency sheet, for the country sheet with CountryModule and
            // DetailsViewModel.
            case 11: {
                // Case 11 renders the country sheet.
                CountryBottomSheetRoute route = (CountryBottomSheetRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        // Loaded on the first pass only. The route has no effect on the loader.
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(CountryModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    boolean routeChanged = (changedFlags & 14) == 4;
                    Object rememberedParameters = composerImpl.rememberedValue();
                    if (routeChanged || rememberedParameters == emptyMarker) {
                        // Carries the country route to DetailsViewModel on first creation. It is
                        // rebuilt when the route's bits read 4.
                        rememberedParameters = new RouteParameters(route, 16);
                        composerImpl.updateRememberedValue(rememberedParameters);
                    }
                    Function0 parameters = (Function0) rememberedParameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // The root scope supplies dependencies, and an existing DetailsViewModel in
                    // the store is reused.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DetailsViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (DetailsViewModel) viewModelHolder;
                    DialogHost dialogHost = (DialogHost) composerImpl.consume(DialogHostLocals.LOCAL_DIALOG_HOST);
                    Object[] keys = new Object[0];
                    boolean handlerInvalid = composerImpl.changedInstance(dialogHost) | composerImpl.changedInstance(viewModel);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (handlerInvalid || rememberedHandler == emptyMarker) {
                        // Rebuilt when the dialog host or the view model instance changes. The
                        // leading int is passed through unread.
                        rememberedHandler = new EventCallback(20, dialogHost, viewModel);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    Function1 onSideEffect = (Function1) rememberedHandler;
                    int stable = DetailsViewModel.$stable;
                    State handler = SnapshotStateKt.rememberUpdatedState(onSideEffect, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectInvalid = composerImpl.changedInstance(viewModel) | composerImpl.changed(handler);
                    Object rememberedEffect = composerImpl.rememberedValue();
                    if (effectInvalid || rememberedEffect == emptyMarker) {
                        rememberedEffect = new CollectSideEffectBlock(viewModel, handler, null);
                        composerImpl.updateRememberedValue(rememberedEffect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) rememberedEffect, composerImpl, 0);
                    // Reading the value subscribes the branch to country state changes.
                    CountryUiState countryUiState = (CountryUiState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean actionInvalid = composerImpl.changedInstance(viewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        rememberedAction = new ActionReferenceAdapter(1, viewModel, DetailsViewModel.class, "onAction", "onAction(Lcom/dordenex/listings/impl/presentation/country_bottom_sheet/model/CountryAction;)V", 0, 14);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // Receives the state snapshot and the remembered onAction callback.
                    CountrySheetUi.countryBottomSheet(countryUiState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 renders the same empty-list placeholder, with its own change check
                // against the item scope.
                LazyItemScope scrollContext = (LazyItemScope) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                scrollContext.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scrollContext) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // The viewport-filling fraction and the nothing_found text match the other
                    // placeholder branches.
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(baseModifier, 1.0f), StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Case 13 renders the country registration sheet. There is no dialog host and no
                // local LaunchedEffect. Effects are handled by
                // RegistrationSheetsUi.countryRegistrationEffects, which receives the view model
                // and an onAction callback.
                CountryRegistrationBottomSheetRoute route = (CountryRegistrationBottomSheetRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(route) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        // Loaded once per composition of this entry, regardless of later route
                        // changes.
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(CountryRegistrationModule.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    boolean routeChanged = (changedFlags & 14) == 4;
                    Object rememberedParameters = composerImpl.rememberedValue();
                    if (routeChanged || rememberedParameters == emptyMarker) {
                        // Carries the registration route into the constructor when the view model
                        // is first created.
                        rememberedParameters = new RouteParameters(route, 17);
                        composerImpl.updateRememberedValue(rememberedParameters);
                    }
                    Function0 parameters = (Function0) rememberedParameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // Resolved in the root scope. An existing instance in the owner's store is
                    // returned unchanged.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CountryRegistrationViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, parameters);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (CountryRegistrationViewModel) viewModelHolder;
                    // This first onAction reference has its own slot, separate from the one below.
                    // Both are rebuilt on the same condition, a different view model instance.
                    boolean effectActionInvalid = composerImpl.changedInstance(viewModel);
                    Object rememberedEffectAction = composerImpl.rememberedValue();
                    if (effectActionInvalid || rememberedEffectAction == emptyMarker) {
                        rememberedEffectAction = new ActionReferenceAdapter(1, viewModel, CountryRegistrationViewModel.class, "onAction", "onAction(Lcom/dordenex/auth/registration/presentation/bottom_sheets/country_registration_bottom_sheet/model/CountryRegistrationAction;)V", 0, 15);
                        composerImpl.updateRememberedValue(rememberedEffectAction);
                    }
                    Function1 function1 = (Function1) ((KFunction) rememberedEffectAction);
                    int stable = CountryRegistrationViewModel.$stable;
                    // Receives both the view model and the callback, so the effects call can send
                    // actions back to onAction. The fixed flag 8 is passed unchanged.
                    RegistrationSheetsUi.countryRegistrationEffects(viewModel, function1, composerImpl, 8);
                    // Read after the effects call is composed. A state change recomposes this
                    // branch, and with it both calls.
                    CountryRegistrationState countryRegistrationState = (CountryRegistrationState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean actionInvalid = composerImpl.changedInstance(viewModel);
                    Object rememberedAction = composerImpl.rememberedValue();
                    // A second reference to the same method, held in a later slot. Merging it with
                    // the first would shift the slot order for every pass after this change.
                    if (actionInvalid || rememberedAction == emptyMarker) {
                        rememberedAction = new ActionReferenceAdapter(1, viewModel, CountryRegistrationViewModel.class, "onAction", "onAction(Lcom/dordenex/auth/registration/presentation/bottom_sheets/country_registration_bottom_sheet/model/CountryRegistrationAction;)V", 0, 16);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // The sheet receives its own callback instance, distinct from the one given to
                    // the effects call.
                    RegistrationSheetsUi.countryRegistrationSheet(countryRegistrationState, (Function1) ((KFunction) rememberedAction), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Case 14 renders the same nothing-found placeholder as the other item-scope
                // branches.
                LazyItemScope scrollContext = (LazyItemScope) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                scrollContext.getClass();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composerImpl.changed(scrollContext) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // Fills the list viewport and shows the nothing_found text.
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(baseModifier, 1.0f), StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Delegation passes the original boxed flags, not the local copy, so the helper
            // computes its own change bits from the caller's value.
            case 15:
                return renderCurrencyBottomSheet(obj, obj2, obj3);
            case 16:
                return renderMessage(obj, obj2, obj3);
            // Case 16 renders a snackbar entry. The value passed in must be a SnackbarData.
            case 17: {
                // Case 17 renders the dashboard. It loads the dashboard module, gets or creates
                // the dashboard scope, links it to the main scope, resolves DashboardViewModel
                // there with no parameters, and hands the view model to the screen.
                DashboardRoute route = (DashboardRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                // The route is unused, so only the 17 mask is checked. Example: flags of 16 allow
                // a skip and 0 runs the branch.
                if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object rememberedLoader = composerImpl.rememberedValue();
                    if (rememberedLoader == emptyMarker) {
                        rememberedLoader = new CompositionKoinModuleLoader((List) ListFactory.singletonList(DashboardDefinitions.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(rememberedLoader);
                    }
                    CompositionKoinModuleLoader moduleLoader = (CompositionKoinModuleLoader) rememberedLoader;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The main scope is remembered before the dashboard scope is created, which
                    // puts its slot first.
                    Scope[] linkedScopes = {ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl)};
                    Koin currentContainer = KoinApplicationKt.getKoin(composerImpl, 0);
                    Qualifier scopeKey = DashboardDefinitions.SCOPE_KEY;
                    // The scope id is the qualifier's value, so every pass and any other body
                    // using the same key get one shared dashboard scope.
                    Scope scope = RememberScopesKt.rememberKoinScope(currentContainer.getOrCreateScope(scopeKey.getValue(), scopeKey, null), composerImpl, 0);
                    // Linked after rememberKoinScope, so the held scope is the one that sees the main
                    // scope when the view model is resolved.
                    scope.linkTo(linkedScopes);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (storeOwner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return noResult;
                    }
                    // Resolved from the linked dashboard scope. The owner's store keeps the
                    // instance across passes.
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), storeOwner.getViewModelStore(), null, CreationExtrasExtKt.defaultExtras(storeOwner), null, scope, null);
                    composerImpl.endReplaceGroup();
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) viewModelHolder;
                    int stable = DashboardViewModel.$stable;
                    // The screen receives the view model and collects its state itself.
                    DashboardScreens.dashboardScreen(dashboardViewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The remaining cases hand all three arguments unchanged to the matching private
            // method. Each method casts the first argument to its own route or item-scope type.
            case 18:
                return renderDashboardPeriodBottomSheet(obj, obj2, obj3);
            case 19:
                return renderFilterBottomSheet(obj, obj2, obj3);
            case 20:
                return renderFullReport(obj, obj2, obj3);
            case 21:
                return renderLanguageBottomSheet(obj, obj2, obj3);
            case 22:
                return renderNothingFound(obj, obj2, obj3);
            case 23:
                return renderLanguageRegistrationBottomSheet(obj, obj2, obj3);
            case 24:
                return renderNothingFoundPlaceholder(obj, obj2, obj3);
            case 25:
                return renderLoginScreen(obj, obj2, obj3);
            case 26:
                return renderAffiliateLinks(obj, obj2, obj3);
            case 27:
                return renderCreateAffiliateLinks(obj, obj2, obj3);
            case 28:
                return renderCreatePromoCode(obj, obj2, obj3);
            // Reached for any variant outside 0 to 28. It renders the create-site route with the
            // same scope setup as create affiliate links and create promo code.
            default: {
                CreateSiteRoute route = (CreateSiteRoute) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                route.getClass();
                // The route is not read, so its change bits are not computed. Only the 17 mask is
                // tested.
                if (composerImpl.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The main scope is remembered first, then linked on every executed pass to a
                    // root scope remembered inline.
                    Scope mainScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
                    mainScope.linkTo(ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl));
                    // The create-site screen scope is remembered after the main and root scopes.
                    // It is not linked here.
                    Scope screenScope = ScopeRemembering.rememberScope(CreateSiteScope.QUALIFIER, composerImpl);
                    Qualifier scopeKey = MarketingScopes.MARKETING;
                    // The content receives the screen scope and then the main scope. The trailing
                    // int selects the create-site content.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1164739684, true, new ScopedContent(screenScope, mainScope, 3), composerImpl, 54);
                    // Hosted under the marketing qualifier with SiteDefinitions.DEFINITION. The
                    // 432 flag is passed unchanged.
                    ScopedScreens.scopedScreen(scopeKey, SiteDefinitions.DEFINITION, content, composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
