/*
 * Renders the content of one navigation entry in Jetpack Compose, picked by the integer fixed at
 * construction. invoke switches over cases 0 to 21 plus a default, and cases 18 to 21 hand off to
 * private helpers. Each branch casts its three untyped arguments to an entry value, a Composer and
 * a change-flag int, then either skips its group or composes it. A composing branch usually does
 * four things: it remembers a Koin module loader in the composer, remembers one or more Koin
 * scopes, resolves a view model from the current ViewModelStoreOwner, and passes that view model
 * to a screen function, either directly or as collected state plus an onAction callback.
 * Per-screen state lives in the composer's remembered slots, which are read back by position, so
 * each branch must read and write them in the same order on every pass.
 */
package unnamed;

import org.koin.core.scope.Scope;
import androidx.compose.animation.AnimatedContentScope;

import android.content.Context;

import api.com.navigation.dordenex.support.SupportRoute;

import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute;
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute;
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute;
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute;
import com.dordenex.reports.api.navigation3.SubPartnersRoute;
import com.dordenex.reports.api.navigation3.SummaryReportRoute;
import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute;
import com.dordenex.settings.api.navigation3.SettingsMenuRoute;
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute;
import com.dordenex.settings.navigation3.AuthenticatorRoute;
import com.dordenex.settings.navigation3.DashboardSettingsRoute;
import com.dordenex.settings.navigation3.MarketingSettingsRoute;
import com.dordenex.settings.navigation3.NotificationsSettingsRoute;
import com.dordenex.settings.navigation3.ReportsSettingsRoute;
import com.dordenex.settings.navigation3.SecurityRoute;
import com.dordenex.settings.navigation3.ThemesScreenRoute;
import com.dordenex.starter.api.navigation3.StarterRoute;
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute;
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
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

/**
 * Implements Kotlin's Function3 so that one class serves every entry. The instance holds only
 * screenIndex, and everything it keeps between passes goes through the composer handed to invoke.
 */
public final class RouteScreenRenderer2 implements Function3 {
    // Selects which navigation entry this instance renders.
    public final int screenIndex;

    /**
     * Any int is accepted without a check. Values 0 to 21 each select their own case, and any
     * other value, such as 22 or -1, lands in the default branch, which then expects a
     * YesNoBottomSheetRoute as its first argument.
     */
    public RouteScreenRenderer2(int i) {
        this.screenIndex = i;
    }

    /**
     * The first argument is the entry value: a route, a boxed Integer index, a LazyItemScope or an
     * AnimatedContentScope, depending on the case. The second is the Composer and the third the
     * boxed change flags. Arguments that don't match screenIndex fail with ClassCastException at
     * the first cast, and a null third argument fails with NullPointerException when it is
     * unboxed. The result is Unit.INSTANCE, or null when a branch finds no ViewModelStoreOwner.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.screenIndex) {
            case 0:
                SecurityRoute securityRoute = (SecurityRoute) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The result of getClass is discarded. The call makes a null route fail with
                // NullPointerException here, before any composer work starts.
                securityRoute.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute gets false only when bit 4 of the flags is set and bit 0 is clear.
                // For flags 16, 16 & 17 is 16 and the screen is skipped, while 0 or 17 give true
                // and the screen is composed. Bits 1 to 3 are masked out, so a different route
                // value does not by itself change the outcome of this test.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // openContainerGroups receives the composer twice plus two group keys, and
                    // returns the Koin container that the loader below is built on.
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object g = composerImpl.rememberedValue();
                    // The module loader is built only when the value read back is
                    // Composer.Empty. Any other value is cast and reused, so
                    // SecurityModules.module is handed over only on a read that yields the marker.
                    if (g == Composer.Companion.getEmpty()) {
                        // The list holds one module, SecurityModules.module. The loader also gets
                        // the container and two false flags, and every loader built in this class
                        // gets those same two flags, differing only in its module.
                        g = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SecurityModules.module), container, false, false);
                        composerImpl.updateRememberedValue(g);
                    }
                    CompositionKoinModuleLoader scopeHolder = (CompositionKoinModuleLoader) g;
                    // These two endReplaceGroup calls have no matching startReplaceGroup in this
                    // method. Every branch that builds a loader places the same pair right after
                    // it, so removing or moving one changes which group the composer closes.
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The scope comes from SecurityModules.scope alone and no linkTo call follows,
                    // unlike the settings branches that chain their scope to HostQualifiers.MAIN.
                    Scope resolve = ScopeRemembering.rememberScope(SecurityModules.scope, composerImpl);
                    // Opens the group that the endReplaceGroup after resolveViewModel closes. The
                    // owner lookup and the view model resolution both sit inside it.
                    composerImpl.startReplaceGroup(-1614864554);
                    // getCurrent reads LocalViewModelStoreOwner and returns null when nothing
                    // above this point provides an owner.
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    // With no owner, Errors.illegalState receives the message and the branch
                    // returns null instead of Unit, so the screen call below is not reached.
                    if (current == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // defaultExtras derives CreationExtras from the owner. resolveViewModel passes
                    // them on when it has to create the view model.
                    CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(current);
                    // The arguments are the view model's Kotlin class, the owner's store, a null
                    // key, the extras, a null qualifier, the remembered scope and null parameters.
                    // The instance is held in the owner's ViewModelStore, so later passes under
                    // the same owner get the stored view model back instead of a new one.
                    ViewModel resolveViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(QuickPasswordViewModel.class), current.getViewModelStore(), null, creationExtras, null, resolve, null);
                    composerImpl.endReplaceGroup();
                    QuickPasswordViewModel quickPasswordViewModel = (QuickPasswordViewModel) resolveViewModel;
                    int i = QuickPasswordViewModel.stable;
                    // Hands the resolved view model and the same composer to the screen
                    // composable. No other value from this branch reaches the screen.
                    ComposeScreenHelpers.SecurityScreen(quickPasswordViewModel, composerImpl, 8);
                } else {
                    // When shouldExecute returned false, the composer jumps past this branch's
                    // recorded group. Nothing in it runs on this pass, including the loader lookup
                    // and the view model resolution.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Here the first argument is a boxed int index rather than a route. It is unboxed
                // at once, so a null index throws NullPointerException.
                int intValue2 = (Integer) obj;
                Composer composer2 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                // When bits 1 and 2 of the flags are both clear, the composer is asked whether the
                // index differs from the stored one, and ORs in 4 if it does or 2 if not. A caller
                // that already set either bit keeps its own value. For flags 0 and an unchanged
                // index the result is 2.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer2).changed(intValue2) ? 4 : 2;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // The column is skipped only when the masked value is exactly 18, meaning bits 1
                // and 4 are set and bit 0 is clear. Flags 2 give 2 & 19 = 2 and compose. Flags 18
                // (index unchanged plus bit 4) give 18 and skip. Flags 20 (index changed plus bit
                // 4) give 16 and compose.
                if (composerImpl2.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    // fillFraction with 1.0f asks for the full available size before the
                    // background is added to the chain.
                    Modifier filled = SizeModifiers.fillFraction(Modifier.Companion, 1.0f);
                    // Reads ThemeColors from the composition local, so the column's background
                    // follows whatever colors the surrounding tree provides.
                    ThemeColors themeColors = (ThemeColors) composerImpl2.consume(ThemeLocals.localThemeColors);
                    // The theme background is drawn with the rectangle shape, so it covers the
                    // whole filled area with square corners.
                    Modifier D = Backgrounds.background(filled, themeColors.background, RectangleShapeKt.getRectangleShape());
                    // The measure policy stacks children from the top and aligns them to the start
                    // edge. It is set on the node further down.
                    MeasurePolicy start = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 48);
                    // The composer's long composite key hash is folded to an int with
                    // Long.hashCode, which is the value later stored on the node.
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    // Captures the composition locals in effect at this position, so the node
                    // resolves locals as of here.
                    CompositionLocalMap s = composerImpl2.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed modifiers in the background chain
                    // against this composer before the result is stored on the node.
                    Modifier d = ComposedModifierKt.materializeModifier(composerImpl2, D);
                    ComposeUiNode.Companion.getClass();
                    // The node factory is the ComposeUiNode constructor. It is used only when the
                    // composer is inserting new content.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with the endNode after the text, and everything
                    // between them becomes this node's content.
                    composerImpl2.startReusableNode();
                    // On the first composition at this position getInserting is true and a new
                    // node is created. On later passes the existing node is reused through
                    // useNode.
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The five node updates run in a fixed order: measure policy, resolved locals,
                    // key hash, the deactivated-node assertion, then the modifier. Each set call
                    // pairs a value with the matching ComposeUiNode setter.
                    NodeUpdater.set(composerImpl2, start, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl2, s, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.apply(composerImpl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl2, d, ComposeUiNode.Companion.getSetModifier());
                    // The text is the fixed literal with the decimal index appended, so index 3
                    // ends the string with 3. The remaining arguments are nulls, zeros and false,
                    // passed through to TextContent.text together with the composer.
                    TextContent.text("Какой-то текст в центре + индекс " + intValue2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                    // Closes the node opened by startReusableNode after its single text child has
                    // been composed.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AuthenticatorRoute authenticatorRoute = (AuthenticatorRoute) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                authenticatorRoute.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // Same skip rule as case 0: only flags with bit 4 set and bit 0 clear skip the
                // authenticator screen, whatever the route.
                if (composerImpl3.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    Koin container2 = DiGroups.openContainerGroups(composerImpl3, -1703546888, composerImpl3, 1849434622);
                    Object g2 = composerImpl3.rememberedValue();
                    if (g2 == Composer.Companion.getEmpty()) {
                        // AuthenticatorModules.module is the only module handed to this loader.
                        // The loader is built when its slot reads empty and reused afterwards.
                        g2 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(AuthenticatorModules.module), container2, false, false);
                        composerImpl3.updateRememberedValue(g2);
                    }
                    CompositionKoinModuleLoader scopeHolder2 = (CompositionKoinModuleLoader) g2;
                    composerImpl3.endReplaceGroup();
                    composerImpl3.endReplaceGroup();
                    // AuthenticatorModules.scope is remembered and used as is. This branch makes
                    // no linkTo call.
                    Scope resolve2 = ScopeRemembering.rememberScope(AuthenticatorModules.scope, composerImpl3);
                    composerImpl3.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl3, LocalViewModelStoreOwner.$stable);
                    if (current2 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras2 = CreationExtrasExtKt.defaultExtras(current2);
                    // AuthenticatorViewModel is requested from the owner's store with this scope
                    // and no parameter supplier.
                    ViewModel resolveViewModel2 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthenticatorViewModel.class), current2.getViewModelStore(), null, creationExtras2, null, resolve2, null);
                    composerImpl3.endReplaceGroup();
                    AuthenticatorViewModel authenticatorViewModel = (AuthenticatorViewModel) resolveViewModel2;
                    int i2 = AuthenticatorViewModel.$stable;
                    // The screen receives the view model and the same composer, just as in case 0.
                    AuthenticatorContent.authenticatorScreen(authenticatorViewModel, composerImpl3, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                DashboardSettingsRoute dashboardSettingsRoute = (DashboardSettingsRoute) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                dashboardSettingsRoute.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Koin container3 = DiGroups.openContainerGroups(composerImpl4, -1703546888, composerImpl4, 1849434622);
                    Object g3 = composerImpl4.rememberedValue();
                    if (g3 == Composer.Companion.getEmpty()) {
                        // DashboardModules.module is handed to this loader before the three scopes
                        // below are remembered.
                        g3 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(DashboardModules.module), container3, false, false);
                        composerImpl4.updateRememberedValue(g3);
                    }
                    CompositionKoinModuleLoader scopeHolder3 = (CompositionKoinModuleLoader) g3;
                    composerImpl4.endReplaceGroup();
                    composerImpl4.endReplaceGroup();
                    // These calls build a chain: DashboardModules.scope links to the
                    // HostQualifiers.MAIN scope, which links to the base scope. The view model
                    // is resolved from the head of that chain, resolve4.
                    Scope[] dependencyScopeArr = {ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl4)};
                    Scope resolve3 = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl4);
                    Scope resolve4 = ScopeRemembering.rememberScope(DashboardModules.scope, composerImpl4);
                    // Both linkTo calls run on every pass that reaches this point, not only when
                    // the module loader is first created.
                    resolve3.linkTo(dependencyScopeArr);
                    // Both links are in place before resolveViewModel runs, so the scope passed to
                    // it, resolve4, already reaches the MAIN and base scopes when the view model
                    // is created.
                    resolve4.linkTo(resolve3);
                    composerImpl4.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl4, LocalViewModelStoreOwner.$stable);
                    if (current3 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras3 = CreationExtrasExtKt.defaultExtras(current3);
                    // DashboardSettingsViewModel is resolved from resolve4, the head of the chain,
                    // not from the base or MAIN scope directly.
                    ViewModel resolveViewModel3 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DashboardSettingsViewModel.class), current3.getViewModelStore(), null, creationExtras3, null, resolve4, null);
                    composerImpl4.endReplaceGroup();
                    DashboardSettingsViewModel dashboardSettingsViewModel = (DashboardSettingsViewModel) resolveViewModel3;
                    int i3 = DashboardSettingsViewModel.$stable;
                    // The screen is composed first and SystemBars.setColors second, both inside
                    // the same executed branch.
                    ComposeUiHelpers.dashboardSettingsScreen(dashboardSettingsViewModel, composerImpl4, 8);
                    SystemBars.setColors(0L, 0L, false, composerImpl4, 0, 7);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same scope chain as case 3: MarketingModules.scope, then HostQualifiers.MAIN,
            // then the base scope.
            case 4:
                MarketingSettingsRoute marketingSettingsRoute = (MarketingSettingsRoute) obj;
                Composer composer5 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                marketingSettingsRoute.getClass();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    Koin container4 = DiGroups.openContainerGroups(composerImpl5, -1703546888, composerImpl5, 1849434622);
                    Object g4 = composerImpl5.rememberedValue();
                    if (g4 == Composer.Companion.getEmpty()) {
                        // MarketingModules.module is this loader's only module. The loader is
                        // built when its slot reads empty and kept for later passes.
                        g4 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MarketingModules.module), container4, false, false);
                        composerImpl5.updateRememberedValue(g4);
                    }
                    CompositionKoinModuleLoader scopeHolder4 = (CompositionKoinModuleLoader) g4;
                    composerImpl5.endReplaceGroup();
                    composerImpl5.endReplaceGroup();
                    Scope[] dependencyScopeArr2 = {ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl5)};
                    Scope resolve5 = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl5);
                    Scope resolve6 = ScopeRemembering.rememberScope(MarketingModules.scope, composerImpl5);
                    // The two links run in the same order as in case 3: the MAIN scope is linked
                    // to the base scope, then the marketing scope is linked to MAIN.
                    resolve5.linkTo(dependencyScopeArr2);
                    resolve6.linkTo(resolve5);
                    composerImpl5.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl5, LocalViewModelStoreOwner.$stable);
                    if (current4 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras4 = CreationExtrasExtKt.defaultExtras(current4);
                    // MarketingSettingsViewModel is resolved from resolve6, the marketing scope at
                    // the head of the chain.
                    ViewModel resolveViewModel4 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MarketingSettingsViewModel.class), current4.getViewModelStore(), null, creationExtras4, null, resolve6, null);
                    composerImpl5.endReplaceGroup();
                    MarketingSettingsViewModel marketingSettingsViewModel = (MarketingSettingsViewModel) resolveViewModel4;
                    int i5 = MarketingSettingsViewModel.$stable;
                    // As in case 3, the screen is composed before SystemBars.setColors is called
                    // with the same arguments.
                    MarketingSettingsUi.marketingSettingsScreen(marketingSettingsViewModel, composerImpl5, 8);
                    SystemBars.setColors(0L, 0L, false, composerImpl5, 0, 7);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                SettingsMenuRoute settingsMenuRoute = (SettingsMenuRoute) obj;
                Composer composer6 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                settingsMenuRoute.getClass();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    Koin container5 = DiGroups.openContainerGroups(composerImpl6, -1703546888, composerImpl6, 1849434622);
                    Object g5 = composerImpl6.rememberedValue();
                    if (g5 == Composer.Companion.getEmpty()) {
                        // SettingsMenuModules.module is the only module in this loader's list.
                        g5 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SettingsMenuModules.module), container5, false, false);
                        composerImpl6.updateRememberedValue(g5);
                    }
                    CompositionKoinModuleLoader scopeHolder5 = (CompositionKoinModuleLoader) g5;
                    composerImpl6.endReplaceGroup();
                    composerImpl6.endReplaceGroup();
                    // SettingsMenuModules.scope is used without any linkTo call.
                    Scope resolve7 = ScopeRemembering.rememberScope(SettingsMenuModules.scope, composerImpl6);
                    composerImpl6.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current5 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl6, LocalViewModelStoreOwner.$stable);
                    if (current5 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras5 = CreationExtrasExtKt.defaultExtras(current5);
                    // The view model type requested here is SettingsResetViewModel, resolved from
                    // SettingsMenuModules.scope, and it is what the menu screen receives.
                    ViewModel resolveViewModel5 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsResetViewModel.class), current5.getViewModelStore(), null, creationExtras5, null, resolve7, null);
                    composerImpl6.endReplaceGroup();
                    SettingsResetViewModel settingsResetViewModel = (SettingsResetViewModel) resolveViewModel5;
                    int i7 = SettingsResetViewModel.$stable;
                    SettingsMenuUi.settingsMenuScreen(settingsResetViewModel, composerImpl6, 8);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                NotificationsSettingsRoute notificationsSettingsRoute = (NotificationsSettingsRoute) obj;
                Composer composer7 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                notificationsSettingsRoute.getClass();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    Koin container6 = DiGroups.openContainerGroups(composerImpl7, -1703546888, composerImpl7, 1849434622);
                    Object g6 = composerImpl7.rememberedValue();
                    if (g6 == Composer.Companion.getEmpty()) {
                        // NotificationsModules.module is the only module in this loader's list.
                        g6 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(NotificationsModules.module), container6, false, false);
                        composerImpl7.updateRememberedValue(g6);
                    }
                    CompositionKoinModuleLoader scopeHolder6 = (CompositionKoinModuleLoader) g6;
                    composerImpl7.endReplaceGroup();
                    composerImpl7.endReplaceGroup();
                    // NotificationsModules.scope is used without links, as in cases 0, 2 and 5.
                    Scope resolve8 = ScopeRemembering.rememberScope(NotificationsModules.scope, composerImpl7);
                    // This group key differs from the one in cases 0 to 5 and matches the sheet
                    // branches 8 to 10, 16, 20 and the default. The group still closes right after
                    // resolveViewModel.
                    composerImpl7.startReplaceGroup(-924953623);
                    ViewModelStoreOwner current6 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl7, LocalViewModelStoreOwner.$stable);
                    if (current6 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras6 = CreationExtrasExtKt.defaultExtras(current6);
                    // NotificationsSettingsViewModel is requested with no parameter supplier, so
                    // the route value plays no part in building it.
                    ViewModel resolveViewModel6 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationsSettingsViewModel.class), current6.getViewModelStore(), null, creationExtras6, null, resolve8, null);
                    composerImpl7.endReplaceGroup();
                    NotificationsSettingsViewModel notificationsSettingsViewModel = (NotificationsSettingsViewModel) resolveViewModel6;
                    int i8 = NotificationsSettingsViewModel.$stable;
                    NotificationsContent.notificationsSettingsScreen(notificationsSettingsViewModel, composerImpl7, 8);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ReportsSettingsRoute reportsSettingsRoute = (ReportsSettingsRoute) obj;
                Composer composer8 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                reportsSettingsRoute.getClass();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    Koin container7 = DiGroups.openContainerGroups(composerImpl8, -1703546888, composerImpl8, 1849434622);
                    Object g7 = composerImpl8.rememberedValue();
                    if (g7 == Composer.Companion.getEmpty()) {
                        // ReportsSettingsModules.module is the only module in this loader's list.
                        g7 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(ReportsSettingsModules.module), container7, false, false);
                        composerImpl8.updateRememberedValue(g7);
                    }
                    CompositionKoinModuleLoader scopeHolder7 = (CompositionKoinModuleLoader) g7;
                    composerImpl8.endReplaceGroup();
                    composerImpl8.endReplaceGroup();
                    // resolve9 is both the only element of dependencyScopeArr3 and a local, so
                    // linking resolve10 to that array links it to resolve9. The chain therefore
                    // matches case 3: ReportsSettingsModules.scope, then HostQualifiers.MAIN,
                    // then the base scope, even though the calls run in a different order.
                    Scope[] dependencyScopeArr3 = new Scope[1];
                    Scope resolve9 = dependencyScopeArr3[0] = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl8);
                    Scope[] baseScopes = {ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl8)};
                    Scope resolve10 = ScopeRemembering.rememberScope(ReportsSettingsModules.scope, composerImpl8);
                    // The MAIN scope is linked to the base scope before the reports scope is
                    // linked to MAIN, the same order as cases 3 and 4.
                    resolve9.linkTo(baseScopes);
                    resolve10.linkTo(dependencyScopeArr3);
                    composerImpl8.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current7 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl8, LocalViewModelStoreOwner.$stable);
                    if (current7 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras7 = CreationExtrasExtKt.defaultExtras(current7);
                    // ReportsSettingsViewModel is resolved from resolve10, the reports scope at
                    // the head of the chain.
                    ViewModel resolveViewModel7 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReportsSettingsViewModel.class), current7.getViewModelStore(), null, creationExtras7, null, resolve10, null);
                    composerImpl8.endReplaceGroup();
                    ReportsSettingsViewModel reportsSettingsViewModel = (ReportsSettingsViewModel) resolveViewModel7;
                    int i9 = ReportsSettingsViewModel.$stable;
                    // The screen is composed before SystemBars.setColors, matching cases 3 and 4.
                    SettingsReportsContent.reportsSettingsScreen(reportsSettingsViewModel, composerImpl8, 8);
                    SystemBars.setColors(0L, 0L, false, composerImpl8, 0, 7);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                SingleInputBottomSheetRoute singleInputBottomSheetRoute = (SingleInputBottomSheetRoute) obj;
                Composer composer9 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                singleInputBottomSheetRoute.getClass();
                // The route is compared here because the view model's parameters are built from
                // it. The composer ORs in 4 when the route changed and 2 when it did not, unless
                // the caller already set bit 1 or 2.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= ((ComposerImpl) composer9).changed(singleInputBottomSheetRoute) ? 4 : 2;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                // Skipped only when flags & 19 is 18, that is, route unchanged, bit 4 set and bit
                // 0 clear. A changed route, which adds 4, always composes.
                if (composerImpl9.shouldExecute((intValue10 & 19) != 18, intValue10 & 1)) {
                    Koin container8 = DiGroups.openContainerGroups(composerImpl9, -1703546888, composerImpl9, 1849434622);
                    Object g8 = composerImpl9.rememberedValue();
                    if (g8 == Composer.Companion.getEmpty()) {
                        g8 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SingleInputModules.module), container8, false, false);
                        composerImpl9.updateRememberedValue(g8);
                    }
                    CompositionKoinModuleLoader scopeHolder8 = (CompositionKoinModuleLoader) g8;
                    composerImpl9.endReplaceGroup();
                    composerImpl9.endReplaceGroup();
                    // True only when bits 1 to 3 read exactly 4. Flags 4 or 20 give 4 and true,
                    // while flags 2 give 2 and false. So the supplier below is rebuilt only when
                    // the composer reported a changed route.
                    boolean routeChanged = (intValue10 & 14) == 4;
                    Object g9 = composerImpl9.rememberedValue();
                    // The parameter supplier is rebuilt when the route bits read exactly 4 or when
                    // the value read back is Composer.Empty. In every other case the stored
                    // supplier, built from an earlier route object, is reused.
                    if (routeChanged || g9 == Composer.Companion.getEmpty()) {
                        // RouteParameters wraps the current route object with tag 26, and the
                        // result is used as the Function0 parameter supplier.
                        g9 = new RouteParameters(singleInputBottomSheetRoute, 26);
                        composerImpl9.updateRememberedValue(g9);
                    }
                    // The supplier is read from the slot on every pass, but resolveViewModel calls
                    // it only when it has to create the view model. A later route change does not
                    // reach an already stored instance.
                    Function0 function02 = (Function0) g9;
                    composerImpl9.startReplaceGroup(-924953623);
                    ViewModelStoreOwner current8 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl9, LocalViewModelStoreOwner.$stable);
                    if (current8 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras8 = CreationExtrasExtKt.defaultExtras(current8);
                    // The scope comes from currentKoinScope, not from a module scope or a
                    // linked chain.
                    Scope resolve11 = KoinApplicationKt.currentKoinScope(composerImpl9, 0);
                    // The parameter supplier is passed last, so the route-based parameters are
                    // available when the view model is first created from the current Koin scope.
                    ViewModel resolveViewModel8 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SingleInputBottomSheetViewModel.class), current8.getViewModelStore(), null, creationExtras8, null, resolve11, function02);
                    composerImpl9.endReplaceGroup();
                    BaseViewModel singleInputBottomSheetViewModel = (SingleInputBottomSheetViewModel) resolveViewModel8;
                    int i11 = SingleInputBottomSheetViewModel.$stable;
                    // collectAsState subscribes this composition to the view model's state.
                    // Reading the value here makes each state change recompose this branch and
                    // redraw the sheet.
                    SingleInputBottomSheetUiState singleInputBottomSheetUiState = (SingleInputBottomSheetUiState) singleInputBottomSheetViewModel.collectAsState(composerImpl9, 0).getValue();
                    // The onAction callback is rebuilt only when a different view model instance
                    // appears. Otherwise the remembered one is passed, so the sheet sees the same
                    // function object across passes.
                    boolean changedInstance7 = composerImpl9.changedInstance(singleInputBottomSheetViewModel);
                    Object g10 = composerImpl9.rememberedValue();
                    if (changedInstance7 || g10 == Composer.Companion.getEmpty()) {
                        // ReceiverDispatcher binds the view model as receiver, together with the
                        // onAction name and its JVM descriptor, and stands in as a function
                        // reference.
                        ReceiverDispatcher eventSink2 = new ReceiverDispatcher(1, singleInputBottomSheetViewModel, SingleInputBottomSheetViewModel.class, "onAction", "onAction(Lcom/dordenex/picker/impl/single_input_bottom_sheet/model/SingleInputBottomSheetAction;)V", 0, 0);
                        composerImpl9.updateRememberedValue(eventSink2);
                        g10 = eventSink2;
                    }
                    // The remembered value is cast through KFunction to Function1, and the sheet
                    // gets the current state and that callback.
                    SingleInputBottomSheet.singleInputSheet(singleInputBottomSheetUiState, (Function1) (KFunction) g10, composerImpl9, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                SiteBottomSheetRoute siteBottomSheetRoute = (SiteBottomSheetRoute) obj;
                Composer composer10 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                siteBottomSheetRoute.getClass();
                // As in case 8, the route is compared and 4 or 2 is ORed in when the caller left
                // bits 1 and 2 clear.
                if ((intValue11 & 6) == 0) {
                    intValue11 |= ((ComposerImpl) composer10).changed(siteBottomSheetRoute) ? 4 : 2;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute((intValue11 & 19) != 18, intValue11 & 1)) {
                    Koin container9 = DiGroups.openContainerGroups(composerImpl10, -1703546888, composerImpl10, 1849434622);
                    Object g11 = composerImpl10.rememberedValue();
                    if (g11 == Composer.Companion.getEmpty()) {
                        // SiteBottomSheetModules.module is the only module in this loader's list.
                        g11 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SiteBottomSheetModules.module), container9, false, false);
                        composerImpl10.updateRememberedValue(g11);
                    }
                    CompositionKoinModuleLoader scopeHolder9 = (CompositionKoinModuleLoader) g11;
                    composerImpl10.endReplaceGroup();
                    composerImpl10.endReplaceGroup();
                    // The scope is resolved from the base scope directly, without the
                    // HostQualifiers.MAIN link used by cases 3 and 7.
                    Scope resolve12 = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl10);
                    // The same rule as case 8: the parameter supplier is rebuilt when bits 1 to 3
                    // read exactly 4, for example flags 20, or when its slot reads empty.
                    boolean routeChanged2 = (intValue11 & 14) == 4;
                    Object g12 = composerImpl10.rememberedValue();
                    if (routeChanged2 || g12 == Composer.Companion.getEmpty()) {
                        // The supplier wraps this route with tag 27 and is passed to
                        // resolveViewModel as the parameters.
                        g12 = new RouteParameters(siteBottomSheetRoute, 27);
                        composerImpl10.updateRememberedValue(g12);
                    }
                    Function0 function03 = (Function0) g12;
                    composerImpl10.startReplaceGroup(-924953623);
                    ViewModelStoreOwner current9 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl10, LocalViewModelStoreOwner.$stable);
                    if (current9 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras9 = CreationExtrasExtKt.defaultExtras(current9);
                    ViewModel resolveViewModel9 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SiteBottomSheetViewModel.class), current9.getViewModelStore(), null, creationExtras9, null, resolve12, function03);
                    composerImpl10.endReplaceGroup();
                    BaseViewModel baseViewModel = (SiteBottomSheetViewModel) resolveViewModel9;
                    // Reads the Registrar from its composition local. The callback built below
                    // captures it along with the view model.
                    Registrar localRegistrar9 = (Registrar) composerImpl10.consume(RegistrarLocals.localRegistrar);
                    // An empty array. The copy made from it gives LaunchedEffect no keys.
                    Object[] objArr = new Object[0];
                    // The two checks are joined with | rather than ||, so both changedInstance
                    // calls run on every pass. Each call compares against its own remembered slot,
                    // and short-circuiting would shift the slots read by later calls.
                    boolean changedInstance10 = composerImpl10.changedInstance(localRegistrar9) | composerImpl10.changedInstance(baseViewModel);
                    Object g13 = composerImpl10.rememberedValue();
                    if (changedInstance10 || g13 == Composer.Companion.getEmpty()) {
                        // EventCallback, tag 28, bundles the registrar and the view model into the
                        // Function1 that handles side effects. It is rebuilt when either of them
                        // changes instance.
                        g13 = new EventCallback(28, localRegistrar9, baseViewModel);
                        composerImpl10.updateRememberedValue(g13);
                    }
                    Function1 function12 = (Function1) g13;
                    int i12 = SiteBottomSheetViewModel.$stable;
                    // rememberUpdatedState wraps function12. Its result is one of the two inputs
                    // checked before the collector below is rebuilt.
                    State collectSideEffect = SnapshotStateKt.rememberUpdatedState(function12, composerImpl10, 0);
                    // Arrays.copyOf with length 0 gives a new empty array, so LaunchedEffect
                    // receives no keys.
                    Object[] copyOf = Arrays.copyOf(objArr, 0);
                    // The collector block is rebuilt when the view model instance or the
                    // updated-state holder changes. LaunchedEffect keeps its running coroutine
                    // either way, because it has no keys to compare.
                    boolean sideEffectChanged = composerImpl10.changedInstance(baseViewModel) | composerImpl10.changed(collectSideEffect);
                    Object g14 = composerImpl10.rememberedValue();
                    if (sideEffectChanged || g14 == Composer.Companion.getEmpty()) {
                        // CollectSideEffectBlock gets the view model, the State holding the latest
                        // callback, and null as its third argument.
                        g14 = new CollectSideEffectBlock(baseViewModel, collectSideEffect, null);
                        composerImpl10.updateRememberedValue(g14);
                    }
                    // With an empty key array the effect starts on the first composition and is
                    // not restarted by later passes. Reading the callback through
                    // collectSideEffect lets the running effect see the newest EventCallback
                    // without a restart.
                    EffectsKt.LaunchedEffect(copyOf, (Function2) g14, composerImpl10, 0);
                    // The state is collected after the effect is set up, and its current value is
                    // what the sheet is drawn with on this pass.
                    SiteBottomSheetUiState siteBottomSheetUiState = (SiteBottomSheetUiState) baseViewModel.collectAsState(composerImpl10, 0).getValue();
                    boolean changedInstance11 = composerImpl10.changedInstance(baseViewModel);
                    Object g15 = composerImpl10.rememberedValue();
                    if (changedInstance11 || g15 == Composer.Companion.getEmpty()) {
                        // The dispatcher binds this view model's onAction. It is rebuilt only when
                        // changedInstance reports a different view model.
                        ReceiverDispatcher eventSink2 = new ReceiverDispatcher(1, baseViewModel, SiteBottomSheetViewModel.class, "onAction", "onAction(Lcom/dordenex/listings/impl/presentation/site_bottom_sheet/model/SiteAction;)V", 0, 1);
                        composerImpl10.updateRememberedValue(eventSink2);
                        g15 = eventSink2;
                    }
                    // The sheet receives the collected state and the callback cast through
                    // KFunction to Function1.
                    SiteBottomSheetContent.siteSheet(siteBottomSheetUiState, (Function1) (KFunction) g15, composerImpl10, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                SiteCategoryBottomSheetRoute siteCategoryBottomSheetRoute = (SiteCategoryBottomSheetRoute) obj;
                Composer composer11 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                siteCategoryBottomSheetRoute.getClass();
                if ((intValue12 & 6) == 0) {
                    // Same route comparison as cases 8 and 9, setting bit 2 (value 4) for a
                    // changed route and bit 1 (value 2) otherwise.
                    intValue12 |= ((ComposerImpl) composer11).changed(siteCategoryBottomSheetRoute) ? 4 : 2;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute((intValue12 & 19) != 18, intValue12 & 1)) {
                    Koin container10 = DiGroups.openContainerGroups(composerImpl11, -1703546888, composerImpl11, 1849434622);
                    Object g16 = composerImpl11.rememberedValue();
                    if (g16 == Composer.Companion.getEmpty()) {
                        // SiteCategoryModules.module is the only module in this loader's list.
                        g16 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SiteCategoryModules.module), container10, false, false);
                        composerImpl11.updateRememberedValue(g16);
                    }
                    CompositionKoinModuleLoader scopeHolder10 = (CompositionKoinModuleLoader) g16;
                    composerImpl11.endReplaceGroup();
                    composerImpl11.endReplaceGroup();
                    // The view model resolves against the base scope, as in case 9.
                    Scope resolve13 = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl11);
                    boolean routeChanged3 = (intValue12 & 14) == 4;
                    Object g17 = composerImpl11.rememberedValue();
                    if (routeChanged3 || g17 == Composer.Companion.getEmpty()) {
                        // Tag 28 here belongs to RouteParameters, wrapping this route. The
                        // EventCallback below uses tag 29.
                        g17 = new RouteParameters(siteCategoryBottomSheetRoute, 28);
                        composerImpl11.updateRememberedValue(g17);
                    }
                    Function0 function04 = (Function0) g17;
                    composerImpl11.startReplaceGroup(-924953623);
                    ViewModelStoreOwner current10 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl11, LocalViewModelStoreOwner.$stable);
                    if (current10 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras10 = CreationExtrasExtKt.defaultExtras(current10);
                    ViewModel resolveViewModel10 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SiteCategoryBottomSheetViewModel.class), current10.getViewModelStore(), null, creationExtras10, null, resolve13, function04);
                    composerImpl11.endReplaceGroup();
                    BaseViewModel baseViewModel2 = (SiteCategoryBottomSheetViewModel) resolveViewModel10;
                    Registrar localRegistrar10 = (Registrar) composerImpl11.consume(RegistrarLocals.localRegistrar);
                    Object[] objArr2 = new Object[0];
                    // Both changedInstance calls run because of the non-short-circuit |, which
                    // keeps the composer's slot comparisons aligned.
                    boolean changedInstance14 = composerImpl11.changedInstance(localRegistrar10) | composerImpl11.changedInstance(baseViewModel2);
                    Object g18 = composerImpl11.rememberedValue();
                    if (changedInstance14 || g18 == Composer.Companion.getEmpty()) {
                        g18 = new EventCallback(29, localRegistrar10, baseViewModel2);
                        composerImpl11.updateRememberedValue(g18);
                    }
                    Function1 function13 = (Function1) g18;
                    int i13 = SiteCategoryBottomSheetViewModel.$stable;
                    // rememberUpdatedState keeps a State whose value is replaced by function13 on
                    // each pass. The effect below reads it instead of capturing one callback
                    // forever.
                    State collectSideEffect2 = SnapshotStateKt.rememberUpdatedState(function13, composerImpl11, 0);
                    Object[] copyOf2 = Arrays.copyOf(objArr2, 0);
                    boolean sideEffectChanged2 = composerImpl11.changedInstance(baseViewModel2) | composerImpl11.changed(collectSideEffect2);
                    Object g19 = composerImpl11.rememberedValue();
                    if (sideEffectChanged2 || g19 == Composer.Companion.getEmpty()) {
                        g19 = new CollectSideEffectBlock(baseViewModel2, collectSideEffect2, null);
                        composerImpl11.updateRememberedValue(g19);
                    }
                    // As in case 9, LaunchedEffect gets no keys, so its block keeps running across
                    // passes and reads the latest callback through collectSideEffect2.
                    EffectsKt.LaunchedEffect(copyOf2, (Function2) g19, composerImpl11, 0);
                    SiteCategoryUiState siteCategoryUiState = (SiteCategoryUiState) baseViewModel2.collectAsState(composerImpl11, 0).getValue();
                    boolean changedInstance15 = composerImpl11.changedInstance(baseViewModel2);
                    Object g20 = composerImpl11.rememberedValue();
                    if (changedInstance15 || g20 == Composer.Companion.getEmpty()) {
                        // Binds the category view model's onAction, rebuilt only when the view
                        // model instance changes.
                        ReceiverDispatcher eventSink22 = new ReceiverDispatcher(1, baseViewModel2, SiteCategoryBottomSheetViewModel.class, "onAction", "onAction(Lcom/dordenex/listings/impl/presentation/site_category_bottom_sheet/model/SiteCategoryAction;)V", 0, 2);
                        composerImpl11.updateRememberedValue(eventSink22);
                        g20 = eventSink22;
                    }
                    // The category sheet receives the collected state and the bound callback.
                    SiteCategorySheetUi.siteCategorySheet(siteCategoryUiState, (Function1) (KFunction) g20, composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // Here the first argument is a LazyItemScope rather than a route. It is needed for
                // fillParentMaxSize below.
                LazyItemScope scrollContext = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                scrollContext.getClass();
                // The scope is compared and 4 or 2 is ORed in when the caller left bits 1 and 2
                // clear, as in the route-parameter branches.
                if ((intValue13 & 6) == 0) {
                    intValue13 |= ((ComposerImpl) composer12).changed(scrollContext) ? 4 : 2;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute((intValue13 & 19) != 18, intValue13 & 1)) {
                    // The empty-state view fills the lazy parent's full size (fraction 1.0f) and
                    // shows the nothing_found string resource. No Koin or view model work happens
                    // in this branch.
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(Modifier.Companion, 1.0f), StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl12, 0), composerImpl12, 0);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                StarterRoute starterRoute = (StarterRoute) obj;
                Composer composer13 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                starterRoute.getClass();
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    Koin container11 = DiGroups.openContainerGroups(composerImpl13, -1703546888, composerImpl13, 1849434622);
                    Object g21 = composerImpl13.rememberedValue();
                    if (g21 == Composer.Companion.getEmpty()) {
                        // StarterModules.module is the only module in this loader's list.
                        g21 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(StarterModules.module), container11, false, false);
                        composerImpl13.updateRememberedValue(g21);
                    }
                    CompositionKoinModuleLoader scopeHolder11 = (CompositionKoinModuleLoader) g21;
                    composerImpl13.endReplaceGroup();
                    composerImpl13.endReplaceGroup();
                    // StarterModules.scope links only to the HostQualifiers.MAIN scope, and not
                    // to the base scope.
                    Scope[] dependencyScopeArr4 = {ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl13)};
                    Scope resolve14 = ScopeRemembering.rememberScope(StarterModules.scope, composerImpl13);
                    // The starter scope is linked to the array holding the MAIN scope before the
                    // view model is resolved from resolve14.
                    resolve14.linkTo(dependencyScopeArr4);
                    composerImpl13.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current11 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl13, LocalViewModelStoreOwner.$stable);
                    if (current11 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras11 = CreationExtrasExtKt.defaultExtras(current11);
                    // StarterViewModel is resolved from the starter scope with no parameter
                    // supplier.
                    ViewModel resolveViewModel11 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(StarterViewModel.class), current11.getViewModelStore(), null, creationExtras11, null, resolve14, null);
                    composerImpl13.endReplaceGroup();
                    StarterViewModel starterViewModel = (StarterViewModel) resolveViewModel11;
                    int i14 = StarterViewModel.$stable;
                    StarterUi.starterScreen(starterViewModel, composerImpl13, 8);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                SubPartnersRoute subPartnersRoute = (SubPartnersRoute) obj;
                Composer composer14 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                subPartnersRoute.getClass();
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    Koin container12 = DiGroups.openContainerGroups(composerImpl14, -1703546888, composerImpl14, 1849434622);
                    Object g22 = composerImpl14.rememberedValue();
                    if (g22 == Composer.Companion.getEmpty()) {
                        // SubPartnersModules.module is loaded through this loader, but the scopes
                        // passed below are the MAIN and base scopes, not a scope taken from this
                        // module.
                        g22 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SubPartnersModules.module), container12, false, false);
                        composerImpl14.updateRememberedValue(g22);
                    }
                    CompositionKoinModuleLoader scopeHolder12 = (CompositionKoinModuleLoader) g22;
                    composerImpl14.endReplaceGroup();
                    composerImpl14.endReplaceGroup();
                    // No view model is resolved here. Both scopes go into ScopedContent with
                    // the module scope first and the base scope second, and case 14 uses the same
                    // order.
                    Scope resolve15 = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl14);
                    Scope resolve16 = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl14);
                    // ScopedContent receives the HostQualifiers.MAIN scope first and the base
                    // scope second, with tag 8. rememberComposableLambda keeps one lambda object
                    // for this key across passes. scopedScreen then gets ReportsQualifiers.ROOT,
                    // NoModule.INSTANCE and that lambda.
                    ScopedScreens.scopedScreen(ReportsQualifiers.ROOT, NoModule.INSTANCE, ComposableLambdaKt.rememberComposableLambda(2000759424, true, new ScopedContent(resolve16, resolve15, 8), composerImpl14, 54), composerImpl14, 432);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                SummaryReportRoute summaryReportRoute = (SummaryReportRoute) obj;
                Composer composer15 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                summaryReportRoute.getClass();
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    Koin container13 = DiGroups.openContainerGroups(composerImpl15, -1703546888, composerImpl15, 1849434622);
                    Object g23 = composerImpl15.rememberedValue();
                    if (g23 == Composer.Companion.getEmpty()) {
                        // SummaryReportModules.module is the only module in this loader's list.
                        g23 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SummaryReportModules.module), container13, false, false);
                        composerImpl15.updateRememberedValue(g23);
                    }
                    CompositionKoinModuleLoader scopeHolder13 = (CompositionKoinModuleLoader) g23;
                    composerImpl15.endReplaceGroup();
                    composerImpl15.endReplaceGroup();
                    // Same as case 13 except for the route type, module list, lambda key and the
                    // tag given to ScopedContent.
                    Scope resolve17 = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl15);
                    Scope resolve18 = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl15);
                    // The lambda key and the ScopedContent tag, 9, are what set this branch apart
                    // from case 13. The scope order is the same: MAIN, then base.
                    ScopedScreens.scopedScreen(ReportsQualifiers.ROOT, NoModule.INSTANCE, ComposableLambdaKt.rememberComposableLambda(1601932808, true, new ScopedContent(resolve18, resolve17, 9), composerImpl15, 54), composerImpl15, 432);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                SupportRoute supportRoute = (SupportRoute) obj;
                Composer composer16 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                supportRoute.getClass();
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    Koin container14 = DiGroups.openContainerGroups(composerImpl16, -1703546888, composerImpl16, 1849434622);
                    Object g24 = composerImpl16.rememberedValue();
                    if (g24 == Composer.Companion.getEmpty()) {
                        // SupportModules.module is the only module in this loader's list.
                        g24 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SupportModules.module), container14, false, false);
                        composerImpl16.updateRememberedValue(g24);
                    }
                    CompositionKoinModuleLoader scopeHolder14 = (CompositionKoinModuleLoader) g24;
                    composerImpl16.endReplaceGroup();
                    composerImpl16.endReplaceGroup();
                    // SupportModules.scope is used without links.
                    Scope resolve19 = ScopeRemembering.rememberScope(SupportModules.scope, composerImpl16);
                    composerImpl16.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current12 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl16, LocalViewModelStoreOwner.$stable);
                    if (current12 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras12 = CreationExtrasExtKt.defaultExtras(current12);
                    // The support screen resolves BalanceViewModel from SupportModules.scope and
                    // passes no parameter supplier.
                    ViewModel resolveViewModel12 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BalanceViewModel.class), current12.getViewModelStore(), null, creationExtras12, null, resolve19, null);
                    composerImpl16.endReplaceGroup();
                    BalanceViewModel balanceViewModel = (BalanceViewModel) resolveViewModel12;
                    int i15 = BalanceViewModel.$stable;
                    // supportScreen sits in the same helper class as dashboardSettingsScreen from
                    // case 3.
                    ComposeUiHelpers.supportScreen(balanceViewModel, composerImpl16, 8);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                TestSectionDialogRoute testSectionDialogRoute = (TestSectionDialogRoute) obj;
                Composer composer17 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                testSectionDialogRoute.getClass();
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // SystemBars.setColors runs first here, before the module loader setup. Cases 3,
                    // 4 and 7 call it after their screen content.
                    SystemBars.setColors(0L, 0L, false, composerImpl17, 0, 7);
                    Koin container15 = DiGroups.openContainerGroups(composerImpl17, -1703546888, composerImpl17, 1849434622);
                    Object g25 = composerImpl17.rememberedValue();
                    if (g25 == Composer.Companion.getEmpty()) {
                        // TestSectionDialogModules.module is the only module in this loader's
                        // list.
                        g25 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(TestSectionDialogModules.module), container15, false, false);
                        composerImpl17.updateRememberedValue(g25);
                    }
                    CompositionKoinModuleLoader scopeHolder15 = (CompositionKoinModuleLoader) g25;
                    composerImpl17.endReplaceGroup();
                    composerImpl17.endReplaceGroup();
                    // No module scope is resolved here. The scope is taken from
                    // currentKoinScope only after the owner check passes.
                    composerImpl17.startReplaceGroup(-924953623);
                    ViewModelStoreOwner current13 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl17, LocalViewModelStoreOwner.$stable);
                    if (current13 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras13 = CreationExtrasExtKt.defaultExtras(current13);
                    // currentKoinScope is read only after the owner check. A missing owner returns
                    // null before any scope is looked up.
                    Scope resolve20 = KoinApplicationKt.currentKoinScope(composerImpl17, 0);
                    ViewModel resolveViewModel13 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TestSectionDialogViewModel.class), current13.getViewModelStore(), null, creationExtras13, null, resolve20, null);
                    composerImpl17.endReplaceGroup();
                    BaseViewModel baseViewModel3 = (TestSectionDialogViewModel) resolveViewModel13;
                    int i17 = TestSectionDialogViewModel.$stable;
                    // The dialog's state is collected and its current value read on every executed
                    // pass.
                    TestSectionDialogState testSectionDialogState = (TestSectionDialogState) baseViewModel3.collectAsState(composerImpl17, 0).getValue();
                    boolean changedInstance16 = composerImpl17.changedInstance(baseViewModel3);
                    Object g26 = composerImpl17.rememberedValue();
                    // The onAction dispatcher is rebuilt only for a new view model instance.
                    if (changedInstance16 || g26 == Composer.Companion.getEmpty()) {
                        ReceiverDispatcher eventSink23 = new ReceiverDispatcher(1, baseViewModel3, TestSectionDialogViewModel.class, "onAction", "onAction(Lcom/dordenex/test_section/impl/presentation/test_section_dialog/model/TestSectionDialogAction;)V", 0, 3);
                        composerImpl17.updateRememberedValue(eventSink23);
                        g26 = eventSink23;
                    }
                    // Unlike the other sheets, the callback is cast straight to Function1 without
                    // the KFunction step.
                    TestSectionUi.testSectionDialog(testSectionDialogState, (Function1) g26, composerImpl17, 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                SettingsTestSectionRoute settingsTestSectionRoute = (SettingsTestSectionRoute) obj;
                Composer composer18 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                settingsTestSectionRoute.getClass();
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    Koin container16 = DiGroups.openContainerGroups(composerImpl18, -1703546888, composerImpl18, 1849434622);
                    Object g27 = composerImpl18.rememberedValue();
                    if (g27 == Composer.Companion.getEmpty()) {
                        // SettingsTestSectionModules.module is the only module in this loader's
                        // list.
                        g27 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SettingsTestSectionModules.module), container16, false, false);
                        composerImpl18.updateRememberedValue(g27);
                    }
                    CompositionKoinModuleLoader scopeHolder16 = (CompositionKoinModuleLoader) g27;
                    composerImpl18.endReplaceGroup();
                    composerImpl18.endReplaceGroup();
                    // This scope links only to SettingsTestModules.module, not to the
                    // HostQualifiers.MAIN or base scopes that other settings screens use.
                    Scope[] dependencyScopeArr5 = {ScopeRemembering.rememberScope(SettingsTestModules.module, composerImpl18)};
                    Scope resolve21 = ScopeRemembering.rememberScope(SettingsTestSectionModules.scope, composerImpl18);
                    // The section scope is linked to the scope remembered from
                    // SettingsTestModules.module before the view model is resolved from it.
                    resolve21.linkTo(dependencyScopeArr5);
                    composerImpl18.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner current14 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl18, LocalViewModelStoreOwner.$stable);
                    if (current14 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras14 = CreationExtrasExtKt.defaultExtras(current14);
                    // SettingsTestSectionViewModel is resolved from resolve21 with no parameter
                    // supplier.
                    ViewModel resolveViewModel14 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsTestSectionViewModel.class), current14.getViewModelStore(), null, creationExtras14, null, resolve21, null);
                    composerImpl18.endReplaceGroup();
                    SettingsTestSectionViewModel settingsTestSectionViewModel = (SettingsTestSectionViewModel) resolveViewModel14;
                    int i18 = SettingsTestSectionViewModel.$stable;
                    TestSectionUi.settingsTestSectionScreen(settingsTestSectionViewModel, composerImpl18, 8);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Cases 18 to 21 pass the three arguments through unchanged. Each helper casts
                // them itself and returns Unit or null just as the inline cases do.
                return renderThemesScreen(obj, obj2, obj3);
            case 19:
                return renderEmptyEntry(obj, obj2, obj3);
            case 20:
                return renderTwoFactorBottomSheet(obj, obj2, obj3);
            case 21:
                return renderUpdateAvailableBottomSheet(obj, obj2, obj3);
            default:
                // Every screenIndex not matched above arrives here, so the first argument must be
                // a YesNoBottomSheetRoute or the cast fails.
                YesNoBottomSheetRoute yesNoBottomSheetRoute = (YesNoBottomSheetRoute) obj;
                Composer composer19 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                yesNoBottomSheetRoute.getClass();
                // The route is compared, and 4 or 2 is ORed in when the caller left bits 1 and 2
                // clear.
                if ((intValue20 & 6) == 0) {
                    intValue20 |= ((ComposerImpl) composer19).changed(yesNoBottomSheetRoute) ? 4 : 2;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                // Skipped only when flags & 19 equals 18. A changed route adds 4 and always
                // composes.
                if (composerImpl19.shouldExecute((intValue20 & 19) != 18, intValue20 & 1)) {
                    Koin container17 = DiGroups.openContainerGroups(composerImpl19, -1703546888, composerImpl19, 1849434622);
                    Object g28 = composerImpl19.rememberedValue();
                    if (g28 == Composer.Companion.getEmpty()) {
                        // YesNoModules.module is the only module in this loader's list.
                        g28 = new CompositionKoinModuleLoader((List) ListFactory.singletonList(YesNoModules.module), container17, false, false);
                        composerImpl19.updateRememberedValue(g28);
                    }
                    CompositionKoinModuleLoader scopeHolder17 = (CompositionKoinModuleLoader) g28;
                    composerImpl19.endReplaceGroup();
                    composerImpl19.endReplaceGroup();
                    // As in cases 9 and 10, the view model resolves against the base scope and not
                    // against currentKoinScope.
                    Scope resolve22 = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl19);
                    // For flags 4 or 20 the masked value is 4, so the supplier is rebuilt. For
                    // flags 2 it is 2, and the remembered supplier is kept.
                    boolean routeChanged4 = (intValue20 & 14) == 4;
                    Object g29 = composerImpl19.rememberedValue();
                    if (routeChanged4 || g29 == Composer.Companion.getEmpty()) {
                        // RouteSupplier (kind 0: the route as the view model's parameters) fills the same role
                        // as RouteParameters in cases 8 to 10.
                        // It is rebuilt under the same route-bits rule.
                        g29 = new RouteSupplier(yesNoBottomSheetRoute, 0);
                        composerImpl19.updateRememberedValue(g29);
                    }
                    Function0 function05 = (Function0) g29;
                    composerImpl19.startReplaceGroup(-924953623);
                    ViewModelStoreOwner current15 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl19, LocalViewModelStoreOwner.$stable);
                    if (current15 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras creationExtras15 = CreationExtrasExtKt.defaultExtras(current15);
                    // The base scope and the route supplier both go to resolveViewModel, so the
                    // route reaches the view model only when it is first created.
                    ViewModel resolveViewModel15 = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(YesNoBottomSheetViewModel.class), current15.getViewModelStore(), null, creationExtras15, null, resolve22, function05);
                    composerImpl19.endReplaceGroup();
                    BaseViewModel baseViewModel4 = (YesNoBottomSheetViewModel) resolveViewModel15;
                    int i19 = YesNoBottomSheetViewModel.$stable;
                    // The collected state's current value is what the sheet is drawn with on this
                    // pass.
                    YesNoUiState yesNoUiState = (YesNoUiState) baseViewModel4.collectAsState(composerImpl19, 0).getValue();
                    boolean changedInstance18 = composerImpl19.changedInstance(baseViewModel4);
                    Object g30 = composerImpl19.rememberedValue();
                    if (changedInstance18 || g30 == Composer.Companion.getEmpty()) {
                        // Binds the YesNo view model's onAction, rebuilt only when changedInstance
                        // reports a new view model.
                        ReceiverDispatcher action = new ReceiverDispatcher(1, baseViewModel4, YesNoBottomSheetViewModel.class, "onAction", "onAction(Lcom/dordenex/reports/impl/presentation/common/bottom_sheet/yes_no_bottom_sheet/model/YesNoAction;)V", 0, 6);
                        composerImpl19.updateRememberedValue(action);
                        g30 = action;
                    }
                    // The sheet receives the state and the callback cast through KFunction to
                    // Function1.
                    ComposeNodeFactory.yesNoSheet(yesNoUiState, (Function1) (KFunction) g30, composerImpl19, 0);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Runs the same steps as the screen branches in invoke, using SettingsModules for both the
     * module loader and the scope. It returns null when no ViewModelStoreOwner is present.
     */
    private final Object renderThemesScreen(Object obj, Object obj2, Object obj3) {
        ThemesScreenRoute themesScreenRoute = (ThemesScreenRoute) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        themesScreenRoute.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same skip rule as case 0: flags with bit 4 set and bit 0 clear skip the themes screen.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object g = composerImpl.rememberedValue();
            if (g == Composer.Companion.getEmpty()) {
                // SettingsModules.module is the only module in this loader's list.
                g = new CompositionKoinModuleLoader((List) ListFactory.singletonList(SettingsModules.module), container, false, false);
                composerImpl.updateRememberedValue(g);
            }
            CompositionKoinModuleLoader scopeHolder = (CompositionKoinModuleLoader) g;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // SettingsModules.scope is used without any linkTo call.
            Scope resolve = ScopeRemembering.rememberScope(SettingsModules.scope, composerImpl);
            composerImpl.startReplaceGroup(-1614864554);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(current);
            // ThemesViewModel is resolved from the settings scope with no parameter supplier.
            ViewModel resolveViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ThemesViewModel.class), current.getViewModelStore(), null, creationExtras, null, resolve, null);
            composerImpl.endReplaceGroup();
            ThemesViewModel themesViewModel = (ThemesViewModel) resolveViewModel;
            int i = ThemesViewModel.$stable;
            // The screen receives the view model and the same composer.
            ThemesUi.themesScreen(themesViewModel, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Renders nothing; only skips the group when its inputs are unchanged.
    private final Object renderEmptyEntry(Object obj, Object obj2, Object obj3) {
        AnimatedContentScope contentScope = (AnimatedContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass throws on a null content scope. Its result is otherwise not used.
        contentScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the flags allow execution nothing is emitted at all. Only the skip path calls into
        // the composer.
        if (!composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the two-factor sheet. It loads the navigation module, resolves
     * OneTimePasswordViewModel with route-based parameters, starts a side-effect collector, and
     * passes the collected state and an onAction callback to the sheet.
     */
    private final Object renderTwoFactorBottomSheet(Object obj, Object obj2, Object obj3) {
        TwoFactorBottomSheetRoute twoFactorBottomSheetRoute = (TwoFactorBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        twoFactorBottomSheetRoute.getClass();
        // The route is compared, and 4 or 2 is ORed in when the caller left bits 1 and 2 clear.
        // This value drives both the skip test and the supplier rebuild below.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(twoFactorBottomSheetRoute) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object g = composerImpl.rememberedValue();
            if (g == Composer.Companion.getEmpty()) {
                // The loader's list holds NavigationKoinModule.navigationModule, not a module
                // specific to this screen.
                g = new CompositionKoinModuleLoader((List) ListFactory.singletonList(NavigationKoinModule.navigationModule), container, false, false);
                composerImpl.updateRememberedValue(g);
            }
            CompositionKoinModuleLoader scopeHolder = (CompositionKoinModuleLoader) g;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // True when bits 1 to 3 read exactly 4, for example flags 4 or 20, which means the
            // composer reported a new route.
            boolean routeChanged = (intValue & 14) == 4;
            Object g2 = composerImpl.rememberedValue();
            if (routeChanged || g2 == Composer.Companion.getEmpty()) {
                // RouteParameters with tag 29 wraps the current route as the view model's
                // parameter supplier.
                g2 = new RouteParameters(twoFactorBottomSheetRoute, 29);
                composerImpl.updateRememberedValue(g2);
            }
            Function0 function0 = (Function0) g2;
            // This group wraps the owner lookup, the currentKoinScope read and the view model
            // resolution, and closes right after.
            composerImpl.startReplaceGroup(-924953623);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(current);
            // The scope comes from currentKoinScope, as in cases 8 and 16. The
            // NavigationKoinModule list is handed over only through the module loader above.
            Scope resolve = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            // The parameter supplier is used only if the view model has to be created. A stored
            // instance in the owner's store is returned as is.
            ViewModel resolveViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OneTimePasswordViewModel.class), current.getViewModelStore(), null, creationExtras, null, resolve, function0);
            composerImpl.endReplaceGroup();
            BaseViewModel baseViewModel = (OneTimePasswordViewModel) resolveViewModel;
            int i = OneTimePasswordViewModel.$stable;
            // State is observed before the side-effect collector starts, but its value is read
            // only after LaunchedEffect.
            State collectAsState = baseViewModel.collectAsState(composerImpl, 0);
            // Reads the Android Context from the composition local. The side-effect callback
            // captures it.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The Registrar is read from its composition local for the same callback.
            Registrar localRegistrar = (Registrar) composerImpl.consume(RegistrarLocals.localRegistrar);
            Object[] objArr = new Object[0];
            // All three changedInstance checks run because | does not short-circuit, which keeps
            // each comparison on its own remembered slot.
            boolean changedInstance = composerImpl.changedInstance(localRegistrar) | composerImpl.changedInstance(context) | composerImpl.changedInstance(baseViewModel);
            Object g3 = composerImpl.rememberedValue();
            if (changedInstance || g3 == Composer.Companion.getEmpty()) {
                // ContextEffectAction is built from the registrar, tag 3, the context and the view
                // model. It is rebuilt when any of those three changes instance.
                g3 = new ContextEffectAction(localRegistrar, 3, context, baseViewModel);
                composerImpl.updateRememberedValue(g3);
            }
            // Wraps the latest callback in a State, so the running collector always calls the
            // current one.
            State collectSideEffect = SnapshotStateKt.rememberUpdatedState((Function1) g3, composerImpl, 0);
            // A zero-length copy, so LaunchedEffect below has no keys and does not restart on
            // recomposition.
            Object[] copyOf = Arrays.copyOf(objArr, 0);
            // The collector block is rebuilt when the view model instance changes or the state
            // holder differs. Without keys, the effect keeps its first block running.
            boolean changed = composerImpl.changedInstance(baseViewModel) | composerImpl.changed(collectSideEffect);
            Object g4 = composerImpl.rememberedValue();
            if (changed || g4 == Composer.Companion.getEmpty()) {
                g4 = new CollectSideEffectBlock(baseViewModel, collectSideEffect, null);
                composerImpl.updateRememberedValue(g4);
            }
            // Starts the side-effect collector on first composition and keeps it running while
            // this branch stays composed.
            EffectsKt.LaunchedEffect(copyOf, (Function2) g4, composerImpl, 0);
            // The state observed earlier is read here as ProfileSpec, after the effect is set up.
            ProfileSpec profileInfo = (ProfileSpec) collectAsState.getValue();
            boolean changedInstance2 = composerImpl.changedInstance(baseViewModel);
            Object g5 = composerImpl.rememberedValue();
            if (changedInstance2 || g5 == Composer.Companion.getEmpty()) {
                // Binds the view model's onAction, rebuilt only when changedInstance reports a new
                // view model.
                ReceiverDispatcher eventSink2 = new ReceiverDispatcher(1, baseViewModel, OneTimePasswordViewModel.class, "onAction", "onAction(Lcom/dordenex/auth/two_factor_bottom_sheet/model/TwoFactorAction;)V", 0, 4);
                composerImpl.updateRememberedValue(eventSink2);
                g5 = eventSink2;
            }
            // The sheet receives the profile state and the callback cast through KFunction to
            // Function1.
            TwoFactorContent.twoFactorSheet(profileInfo, (Function1) (KFunction) g5, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other route branches, no module loader is built and no UI state is collected. The
     * sheet receives only the event sink.
     */
    private final Object renderUpdateAvailableBottomSheet(Object obj, Object obj2, Object obj3) {
        UpdateAvailableBottomSheetRoute updateAvailableBottomSheetRoute = (UpdateAvailableBottomSheetRoute) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        updateAvailableBottomSheetRoute.getClass();
        // The route is compared, and 4 or 2 is ORed in when the caller left bits 1 and 2 clear.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(updateAvailableBottomSheetRoute) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skipped only when flags & 19 is 18. A changed route always composes.
        if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // AppSettingsModules.scope is remembered as the first step, with no module loader and
            // no container groups before it.
            Scope resolve = ScopeRemembering.rememberScope(AppSettingsModules.scope, composerImpl);
            // For flags 4 or 20 the masked value is 4 and the supplier is rebuilt. Flags 2 keep
            // the remembered one.
            boolean routeChanged = (intValue & 14) == 4;
            Object g = composerImpl.rememberedValue();
            if (routeChanged || g == Composer.Companion.getEmpty()) {
                // UpdateRouteParameters wraps this route with kind 0 and serves as the view
                // model's parameter supplier.
                g = new UpdateRouteParameters(updateAvailableBottomSheetRoute, 0);
                composerImpl.updateRememberedValue(g);
            }
            Function0 function0 = (Function0) g;
            // This branch uses the group key of cases 0 to 5 rather than the sheet key used in
            // cases 8 to 10.
            composerImpl.startReplaceGroup(-1614864554);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (current == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(current);
            // UpdatePromptViewModel is resolved from the app settings scope together with the
            // route supplier.
            ViewModel resolveViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UpdatePromptViewModel.class), current.getViewModelStore(), null, creationExtras, null, resolve, function0);
            composerImpl.endReplaceGroup();
            UpdatePromptViewModel updatePromptViewModel = (UpdatePromptViewModel) resolveViewModel;
            // The onAction dispatcher is rebuilt only when a different view model instance
            // appears.
            boolean changedInstance = composerImpl.changedInstance(updatePromptViewModel);
            Object g2 = composerImpl.rememberedValue();
            if (changedInstance || g2 == Composer.Companion.getEmpty()) {
                ReceiverDispatcher eventSink2 = new ReceiverDispatcher(1, updatePromptViewModel, UpdatePromptViewModel.class, "onAction", "onAction(Lcom/dordenex/settings/settings_update/presentation/update_available/model/UpdateAvailableAction;)V", 0, 5);
                composerImpl.updateRememberedValue(eventSink2);
                g2 = eventSink2;
            }
            // The sheet receives only the bound onAction callback, cast through KFunction to
            // Function1.
            UpdateAvailableContent.updateAvailableSheet((Function1) (KFunction) g2, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
