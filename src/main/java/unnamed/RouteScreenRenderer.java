/*
 * Runs one composable body, chosen by the integer $classId fixed at construction, whenever Compose
 * invokes this Function3 with an item, the Composer and the changed-flags integer. Branches 0 to
 * 20 are written inline, 21 to 28 forward to private methods, and any other id treats the item as
 * a Function2 and invokes it as content. Most screen branches follow one sequence: derive the skip
 * decision from flag bits, remember a CompositionKoinModuleLoader for the screen's module, obtain
 * a Koin scope, resolve the view model from the LocalViewModelStoreOwner's store, then hand it or
 * its collected state to a UI function. Each path returns Unit.INSTANCE, except view-model paths
 * with no owner, which return null.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.dordenex.auth.api.navigation3.RegistrationRoute;
import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute;
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute;
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute;
import com.dordenex.auth.core.navigation.RegistrationCompleteRoute;
import com.dordenex.auth.core.navigation.RestorePasswordRoute;
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute;
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute;
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute;
import com.dordenex.marketing.api.navigation3.MediaSizeBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute;
import com.dordenex.marketing.api.navigation3.PromoCodesRoute;
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute;
import com.dordenex.mobcashe.api.domain.navigation3.MobCashReportRoute;
import com.dordenex.profile.api.di.navigation3.MobCashRoute;
import com.dordenex.profile.api.di.navigation3.ProfileRoute;
import com.dordenex.reports.api.navigation3.MarketingInstrumentsRoute;
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute;
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute;
import com.dordenex.reports.api.navigation3.PlayersReportRoute;
import com.dordenex.reports.api.navigation3.ReportsMenuRoute;
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute;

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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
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
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.Clipboard;

/**
 * Renders the screen of one navigation route; {@code $classId} selects which one.
 * Returns null when no ViewModelStoreOwner is available.
 */
public final class RouteScreenRenderer implements Function3 {
    /**
     * Branch selector read by invoke on every call. It is final, so one instance always renders
     * the same branch; ids outside 0 to 28 reach the default branch, which runs the item as
     * composable content.
     */
    public final int $classId;

    /**
     * No range check is made here. An id such as -1 or 29 is accepted and later handled by the
     * default branch, which casts the item to Function2 and fails with ClassCastException if it is
     * anything else.
     */
    public RouteScreenRenderer(int i) {
        this.$classId = i;
    }

    /**
     * Branch 21, the profile screen. The scope comes from getOrCreateScope on the current
     * container under ProfileQualifiers.ROOT and goes through rememberKoinScope before the view
     * model is resolved against it.
     */
    private final Object renderProfileScreen(Object item, Object composerArg, Object flagsArg) {
        ProfileRoute route = (ProfileRoute) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass serves only as a null check: a null route throws NullPointerException here, and
        // a route of another type has already failed the cast above, both before any composer call
        // is made.
        route.getClass();
        // Bits 0 and 4 (mask 0x11, value 17) decide skipping. With flags 16 the masked value is
        // 16, so active is false and the body may be skipped; with flags 0 or 17 the masked value
        // differs from 16 and active is true.
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute receives the computed activity and bit 0 as given. When it returns false
        // the else branch calls skipToGroupEnd, so the composer keeps what this group produced
        // last time and none of the Koin or view-model work below runs.
        if (composerImpl.shouldExecute(active, flags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object remembered = composerImpl.rememberedValue();
            // The loader is built only while the slot still reads Composer.Empty, that is on the
            // first composition of this group; later recompositions get the same loader back from
            // rememberedValue, so the module list is not rebuilt and the module is not handed to
            // the container again.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(ProfileDi.MODULE), container, false, false);
                composerImpl.updateRememberedValue(remembered);
            }
            CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
            // The two endReplaceGroup calls, like the rememberedValue and updateRememberedValue
            // pair before them, are positional: the composer matches slots and groups by call
            // order, so moving or dropping one would misalign every remembered value that follows
            // in this body.
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            Koin currentContainer = KoinApplicationKt.getKoin(composerImpl, 0);
            Qualifier qualifier = ProfileQualifiers.ROOT;
            // getOrCreateScope is keyed by the qualifier's own value as scope id, so each
            // execution finds the scope already created for that id instead of making a second
            // one; rememberKoinScope then ties the returned scope to this composition.
            Scope scope = RememberScopesKt.rememberKoinScope(
                    currentContainer.getOrCreateScope(qualifier.getValue(), qualifier, null), composerImpl, 0);
            composerImpl.startReplaceGroup(-1614864554);
            // The owner comes from the composition local. Its ViewModelStore keeps the resolved
            // view model across recompositions, so after the first resolution the same
            // ProfileViewModel instance is returned for this owner.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            // Arguments are the Kotlin class, the owner's store, a null key, the default extras, a
            // null qualifier, the profile scope just remembered and no parameters factory, so Koin
            // looks the definition up in that scope.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                    owner.getViewModelStore(), null, extras, null, scope, null);
            // Closes the group opened with key -1614864554 once resolution is done; the owner
            // lookup and resolveViewModel call therefore live in their own group, separate from
            // the UI call below.
            composerImpl.endReplaceGroup();
            ProfileViewModel viewModel = (ProfileViewModel) viewModelHolder;
            int stability = ProfileViewModel.STABILITY;
            // The screen function receives the view model object itself rather than a State value,
            // unlike the bottom-sheet branches that collect state and bind onAction in this file.
            ProfileUi.profileScreen(viewModel, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 22, the promo-code bottom sheet. It follows the parameterized sheet pattern of case 5
     * and also consumes Context and the clipboard for its side-effect handler.
     */
    private final Object renderPromoCodeBottomSheet(Object item, Object composerArg, Object flagsArg) {
        PromoCodeBottomSheetRoute route = (PromoCodeBottomSheetRoute) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        route.getClass();
        // When the caller left bits 1 and 2 clear (flags & 6 is 0) the route's change is measured
        // here: changed(route) adds 4 if the route is not equal to the one from the last
        // composition, otherwise 2. Example: flags 16 with an unchanged route become 18.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
        }
        // Mask 0x13 (19) keeps bits 0, 1 and 4. Continuing the example, 18 & 19 is 18, so active
        // is false and the sheet may be skipped; a changed route gives 20, 20 & 19 is 16, and the
        // body runs.
        boolean active = (flags & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PromoCodeBottomSheetDi.MODULE), container, false, false);
                composerImpl.updateRememberedValue(remembered);
            }
            CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // Bits 1 to 3 equal 4 only when the route was reported changed. With flags 20, 20 & 14
            // is 4 and a new RouteParameters for this route replaces the remembered one; with 18,
            // 18 & 14 is 2 and the remembered factory is reused unless the slot is still empty.
            boolean routeChanged = (flags & 0xe) == 4;
            Object parameters = composerImpl.rememberedValue();
            if (routeChanged || parameters == empty) {
                parameters = new RouteParameters(route, 0);
                composerImpl.updateRememberedValue(parameters);
            }
            // The remembered object is used as the Function0 parameters factory handed to Koin
            // together with the scope.
            Function0 parametersFactory = (Function0) parameters;
            composerImpl.startReplaceGroup(-924953623);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            // The scope is the composition's current Koin scope, looked up only after the owner
            // check has passed, rather than one remembered by this method.
            Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(PromoCodeBottomSheetViewModel.class), owner.getViewModelStore(), null, extras, null,
                    scope, parametersFactory);
            composerImpl.endReplaceGroup();
            BaseViewModel viewModel = (PromoCodeBottomSheetViewModel) viewModelHolder;
            int stability = PromoCodeBottomSheetViewModel.$stable;
            // collectAsState is called before the composition locals, the handler and the effect,
            // and its value is read only after LaunchedEffect is registered; both positions are
            // part of this body's slot layout.
            State state = viewModel.collectAsState(composerImpl, 0);
            // Context, clipboard and Registrar are read from composition locals; each is captured
            // by the handler and also fed into its change check, so a different context, clipboard
            // or registrar instance yields a new handler.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Clipboard service = (Clipboard) composerImpl.consume(CompositionLocalsKt.getLocalClipboard());
            Registrar registrar = (Registrar) composerImpl.consume(LocalRegistrar.CURRENT);
            Object[] keys = new Object[0];
            // Single | rather than || makes every changedInstance call run. Each call occupies a
            // composer slot, so short-circuiting would skip slots on some passes and shift every
            // remembered value after it.
            boolean callbackChanged = composerImpl.changedInstance(service) | composerImpl.changedInstance(registrar)
                    | composerImpl.changedInstance(context) | composerImpl.changedInstance(viewModel);
            Object callbackValue = composerImpl.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                // Built when any of the four inputs changed or on the first pass, then stored in
                // the same slot so later passes with unchanged inputs reuse the same handler
                // instance.
                DispatchingLambda2 handler = new DispatchingLambda2(2, service, registrar, context, viewModel);
                composerImpl.updateRememberedValue(handler);
                callbackValue = handler;
            }
            // The effect reads the callback through this State, so a new handler does not
            // by itself require a new effect instance.
            State currentCallback = SnapshotStateKt.rememberUpdatedState((Function1) callbackValue, composerImpl, 0);
            // copyOf with length 0 yields a fresh empty key array, so LaunchedEffect gets no keys:
            // it starts when this body enters composition and is not restarted by key changes
            // while the body stays composed.
            Object[] effectKeys = Arrays.copyOf(keys, 0);
            // The block is rebuilt when the view model instance differs or the State object is not
            // equal to the previous one; the effect itself keeps running the block it first
            // started, which is why it reaches the handler through currentCallback.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentCallback);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new CollectSideEffectBlock(viewModel,
                        currentCallback, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composerImpl, 0);
            // Reading the State value during composition subscribes this body, so a newly emitted
            // UI state recomposes it; the cast expects the view model to emit
            // PromoCodeBottomSheetUiState.
            PromoCodeBottomSheetUiState value = (PromoCodeBottomSheetUiState) state.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onAction = composerImpl.rememberedValue();
            // Rebuilt only when a different view model instance arrives. It binds the view model's
            // onAction by name and JVM signature, and is cast to KFunction and then Function1 for
            // the sheet call.
            if (viewModelChanged || onAction == empty) {
                ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, PromoCodeBottomSheetViewModel.class, "onAction",
                        "onAction(Lcom/dordenex/marketing/impl/presentation/promo_codes/promo_code_bottom_sheet/model/PromoCodeBottomSheetAction;)V",
                        0, 29);
                composerImpl.updateRememberedValue(reference);
                onAction = reference;
            }
            PromoCodeBottomSheetUi.promoCodeBottomSheet(value, (Function1) (KFunction) onAction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 23, promo material. It remembers three scopes, links the host scope to the root scope
     * so definitions missing from the host can be found in root, and wraps the promo-material and
     * host scopes in the screen content. scopedScreen installs PromoMaterialDi.MODULE under
     * MarketingQualifiers.ROOT, and the status bar is set after the screen call. No view model is
     * resolved in this method.
     */
    private final Object renderPromoMaterialScreen(Object item, Object composerArg, Object flagsArg) {
        PromoMaterialRoute route = (PromoMaterialRoute) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        route.getClass();
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            Scope hostScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
            // linkTo is called each time this body executes, with the root scope that is
            // remembered in its own slot, not only on the first composition.
            hostScope.linkTo(ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl));
            Scope screenScope = ScopeRemembering.rememberScope(PromoMaterialQualifiers.ROOT, composerImpl);
            Qualifier qualifier = MarketingQualifiers.ROOT;
            // rememberComposableLambda keeps one lambda instance for key -1142170802 and refreshes
            // its captured block, so scopedScreen receives a stable content object across
            // recompositions. ScopedContent gets the screen scope first and the host scope second,
            // the reverse of branches 0, 11 and 20.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1142170802, true, new ScopedContent(screenScope, hostScope, 7), composerImpl, 54);
            ScopedScreens.scopedScreen(qualifier, PromoMaterialDi.MODULE, content, composerImpl, 432);
            ((AppPalette) composerImpl.consume(PaletteLocals.CURRENT)).getClass();
            // The fourth argument is the inverse of the current theme's isDark. The colour is the
            // static AppPalette.STATUS_BAR; the consumed AppPalette is only null-checked.
            SystemBarsUi.statusBar(AppPalette.STATUS_BAR, 0L, false,
                    !((ThemeModeState) (ThemeMode) composerImpl.consume(ThemeModeLocals.CURRENT)).isDark(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 24, content for a lazy list item. There is no Koin or view-model work: it shows the
     * loading indicator tinted with the primary colour of ThemeLocals.COLORS. Unlike the
     * item-scope branches 7, 13 and 18 it does not measure the scope's change, relying on bits 0
     * and 4 only.
     */
    private final Object renderLoadingIndicator(Object item, Object composerArg, Object flagsArg) {
        LazyItemScope scrollContext = (LazyItemScope) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scrollContext.getClass();
        // Example: flags 16 give 16 & 17 = 16, so active is false; flags 0 give 0, so the
        // indicator is drawn.
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            ScreenHelpers.loadingIndicator(null, true, ((ThemeColors) composerImpl.consume(ThemeLocals.COLORS)).primary, 0L,
                    composerImpl, 48, 9);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 25, registration complete. It loads the registration module through its own
     * remembered loader, remembers the scope for registrationScreenQualifier and resolves
     * RegistrationCompleteViewModel in it; branch 26 loads the same module with a separate loader
     * and slot.
     */
    private final Object renderRegistrationCompleteScreen(Object item, Object composerArg, Object flagsArg) {
        RegistrationCompleteRoute route = (RegistrationCompleteRoute) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        route.getClass();
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(RegistrationKoinModule.registrationModule), container, false, false);
                composerImpl.updateRememberedValue(remembered);
            }
            CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The scope is remembered after the two group ends and before the owner group opens;
            // its slot position is part of this body's layout, so it must stay between those
            // calls.
            Scope scope = ScopeRemembering.rememberScope(RegistrationKoinModule.registrationScreenQualifier, composerImpl);
            composerImpl.startReplaceGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            // The remembered registration screen scope is passed, with a null key, null qualifier
            // and no parameters, so the view model definition must be reachable from that scope.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(RegistrationCompleteViewModel.class), owner.getViewModelStore(), null, extras, null,
                    scope, null);
            composerImpl.endReplaceGroup();
            RegistrationCompleteViewModel viewModel = (RegistrationCompleteViewModel) viewModelHolder;
            int stability = RegistrationCompleteViewModel.$stable;
            // The screen function receives the view model itself; no state is collected and no
            // action reference is built in this method.
            RegistrationCompleteUi.registrationCompleteScreen(viewModel, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 26, registration. Like branch 25 it loads the registration module and remembers the
     * registration screen scope, but before resolving RegistrationViewModel it links that scope to
     * the container's root scope, so definitions missing from the screen scope can be resolved
     * from root.
     */
    private final Object renderRegistrationScreen(Object item, Object composerArg, Object flagsArg) {
        RegistrationRoute route = (RegistrationRoute) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        route.getClass();
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(RegistrationKoinModule.registrationModule), container, false, false);
                composerImpl.updateRememberedValue(remembered);
            }
            CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // linkTo takes a Scope array; this one-element array carries the root scope fetched
            // below.
            Scope[] linkedScopes = new Scope[1];
            Koin currentContainer = KoinApplicationKt.getKoin(composerImpl, 0);
            Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // The root scope is fetched or created in the current container under
            // ScopeRegistry.Companion.getRootScopeQualifier().
            linkedScopes[0] = currentContainer.getOrCreateScope(rootQualifier.getValue(), rootQualifier, null);
            Scope scope = ScopeRemembering.rememberScope(RegistrationKoinModule.registrationScreenQualifier, composerImpl);
            // The link is made on each execution of this body, after rememberScope returns and
            // before resolveViewModel, so it is in place when Koin builds the view model on the
            // first pass.
            scope.linkTo(linkedScopes);
            composerImpl.startReplaceGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            // Resolution uses the linked screen scope with a null key, null qualifier and no
            // parameters factory.
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                    owner.getViewModelStore(), null, extras, null, scope, null);
            composerImpl.endReplaceGroup();
            RegistrationViewModel viewModel = (RegistrationViewModel) viewModelHolder;
            int stability = RegistrationViewModel.$stable;
            RegistrationComponentsKt.registrationScreen(viewModel, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 27, content for a row: a warning-circle icon with no content description, tinted with
     * the theme's warning colour. The row scope is only null-checked and not used to place the
     * icon.
     */
    private final Object renderWarningIcon(Object item, Object composerArg, Object flagsArg) {
        RowScope area = (RowScope) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        area.getClass();
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            Alignment alignment = Alignment.Companion.getCenter();
            // The padding call receives 12 as its third float and zero for the others, and the
            // 16-unit size is applied on top of that padded modifier, so padding comes first in
            // the chain and size second.
            Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 0.0F, 0.0F, 12.0F, 0.0F, 11), 16.0F);
            // painterResource loads the drawable through this composer on each execution; the tint
            // comes from ThemeLocals.COLORS at the same point.
            IconUi.icon(PainterResources_androidKt.painterResource(R.drawable.ic_glyph_warning_circle, composerImpl, 0), null, iconModifier,
                    ((ThemeColors) composerImpl.consume(ThemeLocals.COLORS)).warning, composerImpl,
                    Painter.$stable | 0x30, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 28, the reports menu. The view model is resolved against the current scope from
     * currentKoinScope, not against a remembered one.
     */
    private final Object renderReportsMenuScreen(Object item, Object composerArg, Object flagsArg) {
        ReportsMenuRoute route = (ReportsMenuRoute) item;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        route.getClass();
        boolean active = (flags & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(active, flags & 1)) {
            // Unlike branches 25 and 26, no scope is remembered between the group ends and the
            // owner group; only the module loader takes a slot before the owner lookup.
            Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(ReportsMenuDi.MODULE), container, false, false);
                composerImpl.updateRememberedValue(remembered);
            }
            CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            // The scope is looked up only after the owner check has passed, so a missing owner
            // returns before any scope access.
            Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReportsMenuViewModel.class),
                    owner.getViewModelStore(), null, extras, null, scope, null);
            composerImpl.endReplaceGroup();
            ReportsMenuViewModel viewModel = (ReportsMenuViewModel) viewModelHolder;
            int stability = ReportsMenuViewModel.STABILITY;
            // The menu screen receives the view model itself; MenuScreens is also used by branch
            // 10 for the password-restore screen.
            MenuScreens.reportsMenuScreen(viewModel, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Called by Compose with the item (a route, a lazy item or row scope, or content), the
     * composer and the change flags. The three locals are read once before the switch: modifier
     * feeds the empty-state branches, noModule the report branches that have already loaded their
     * module, and empty is the slot marker every remember check compares against by identity.
     */
    @Override
    public final Object invoke(Object item, Object composerArg, Object flagsArg) {
        Modifier.Companion modifier = Modifier.Companion;
        NoModule noModule = NoModule.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        // Each case returns from inside its block, so no case falls into the next; ids without a
        // case, negative ones included, reach default.
        switch (this.$classId) {
            // Branch 0, marketing instruments. The screen's module is loaded through a remembered
            // loader, and the screen itself is rendered by ScopedContent inside the reports scoped
            // screen.
            case 0: {
                MarketingInstrumentsRoute route = (MarketingInstrumentsRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    // Identity comparison with the Empty marker read before the switch; any other
                    // value, such as a loader stored on an earlier pass, is reused as it is.
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MarketingInstrumentsDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The root and host scopes are remembered separately and passed to
                    // ScopedContent host first. The screen is scoped under ReportsQualifiers.ROOT
                    // with NoModule, because this branch's module already went into the
                    // module loader above.
                    Scope rootScope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    // The host scope is remembered after the root scope; the two rememberScope
                    // calls each take their own slot in this fixed order.
                    Scope hostScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
                    ScopedScreens.scopedScreen(ReportsQualifiers.ROOT, noModule,
                            ComposableLambdaKt.rememberComposableLambda(-1862189141, true, new ScopedContent(hostScope, rootScope, 4), composerImpl, 54),
                            composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 1, marketing menu. No module loader is remembered here; the view model is
            // resolved in the scope remembered for MarketingMenuQualifiers.ROOT, so its definition
            // must already be reachable from that scope.
            case 1: {
                MarketingMenuRoute route = (MarketingMenuRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Scope scope = ScopeRemembering.rememberScope(MarketingMenuQualifiers.ROOT, composerImpl);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    // With no owner, Errors.illegalState receives the message and the case returns
                    // null, skipping the UI call; each branch that resolves a view model has this
                    // same check.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(MarketingMenuViewModel.class), owner.getViewModelStore(), null, extras, null,
                            scope, null);
                    composerImpl.endReplaceGroup();
                    MarketingMenuViewModel viewModel = (MarketingMenuViewModel) viewModelHolder;
                    int stability = MarketingMenuViewModel.$stable;
                    // The screen function receives the view model itself rather than a collected
                    // state.
                    MarketingMenuUi.marketingMenuScreen(viewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 2, promo codes list, built without a module loader or view model at this
            // level.
            case 2: {
                PromoCodesRoute route = (PromoCodesRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    // The module goes to scopedScreen under MarketingQualifiers.ROOT rather than
                    // into a module loader; the content is built from this screen's scope.
                    Scope scope = ScopeRemembering.rememberScope(PromoCodesQualifiers.ROOT, composerImpl);
                    Qualifier qualifier = MarketingQualifiers.ROOT;
                    // RouteContent receives only the screen scope; unlike branch 23, no host scope
                    // is linked or passed, and key -182760907 keeps this content lambda stable
                    // across recompositions.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-182760907, true, new RouteContent(scope, 0), composerImpl, 54);
                    ScopedScreens.scopedScreen(qualifier, PromoCodesDi.MODULE, content, composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 3 mirrors branch 2 for marketing sites: its own scope qualifier, lambda key
            // and MarketingSitesDi.MODULE, under the same outer MarketingQualifiers.ROOT, so both
            // screens sit under one marketing qualifier.
            case 3: {
                MarketingSitesRoute route = (MarketingSitesRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Scope scope = ScopeRemembering.rememberScope(MarketingSitesQualifiers.ROOT, composerImpl);
                    Qualifier qualifier = MarketingQualifiers.ROOT;
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1067681426, true, new RouteContent(scope, 1), composerImpl, 54);
                    ScopedScreens.scopedScreen(qualifier, MarketingSitesDi.MODULE, content, composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 4, media-size sheet. The view model class resolved is
            // ButtonSizeViewModelState and its collected state is read as ButtonSizeUiState; there
            // are no route parameters and no side-effect collection, only state and actions.
            case 4: {
                MediaSizeBottomSheetRoute route = (MediaSizeBottomSheetRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    // The module loader with this screen's module is built only on the first pass,
                    // when the slot still reads EMPTY. Later passes reuse it.
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MediaSizeDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // This branch opens the owner group with key -924953623 rather than
                    // -1614864554; keys identify groups to the composer, so a changed key makes it
                    // treat the group as new.
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    // Resolution uses the composition's current Koin scope, read after the owner
                    // check, with no parameters factory.
                    Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(ButtonSizeViewModelState.class), owner.getViewModelStore(), null, extras, null,
                            scope, null);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (ButtonSizeViewModelState) viewModelHolder;
                    int stability = ButtonSizeViewModelState.$stable;
                    // collectAsState is called and read in one expression; the value is for this
                    // pass, and a later emission recomposes the body.
                    ButtonSizeUiState value = (ButtonSizeUiState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    // The action reference is rebuilt only when another view model instance
                    // arrives, so the filter receives the same Function1 on ordinary
                    // recompositions.
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, ButtonSizeViewModelState.class, "onAction",
                                "onAction(Lcom/dordenex/marketing/impl/presentation/promo_material/media_size_bottom_sheet/model/MediaSizeBottomSheetAction;)V",
                                0, 22);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    ComposeUtils3.PromoMaterialsFilter(value, (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 5, media-type sheet, and the pattern that branches 6, 12 and 17 repeat:
            // route-aware flags, remembered module loader, root scope, route parameters,
            // side-effect collection with the Registrar, then state and bound actions for the
            // sheet UI.
            case 5: {
                MediaTypeBottomSheetRoute route = (MediaTypeBottomSheetRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                // Example: the caller passes 0 and the route is unchanged, so flags become 2; 2 &
                // 19 is 2, not 18, so active is true and the sheet composes.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MediaTypeDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // The scope is the root scope as remembered through its qualifier, so the view
                    // model is resolved from root together with the route parameters.
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    boolean routeChanged = (flags & 0xe) == 4;
                    Object parameters = composerImpl.rememberedValue();
                    // Rebuilt whenever bits 1 to 3 report a changed route or on the first pass, so
                    // the factory handed to Koin is built from the route seen at that time.
                    if (routeChanged || parameters == empty) {
                        parameters = new RouteParameters(route, 21);
                        composerImpl.updateRememberedValue(parameters);
                    }
                    Function0 parametersFactory = (Function0) parameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MediaTypeViewModel.class),
                            owner.getViewModelStore(), null, extras, null, scope, parametersFactory);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (MediaTypeViewModel) viewModelHolder;
                    Registrar registrar = (Registrar) composerImpl.consume(LocalRegistrar.CURRENT);
                    Object[] keys = new Object[0];
                    // Both the registrar and view model checks take slots through changedInstance;
                    // the non-short-circuit OR keeps both calls running on every pass.
                    boolean callbackChanged = composerImpl.changedInstance(registrar) | composerImpl.changedInstance(viewModel);
                    Object callbackValue = composerImpl.rememberedValue();
                    if (callbackChanged || callbackValue == empty) {
                        // EventCallback captures the registrar and view model; it becomes the
                        // callback value that CollectSideEffectBlock reaches through
                        // currentCallback.
                        callbackValue = new EventCallback(24, registrar, viewModel);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    Function1 callback = (Function1) callbackValue;
                    int stability = MediaTypeViewModel.$stable;
                    // Wrapping the callback in a State lets the remembered effect below
                    // keep its instance while still reaching the newest callback.
                    State currentCallback = SnapshotStateKt.rememberUpdatedState(callback, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    // The effect block is rebuilt when the view model instance differs or the
                    // State object is not equal to the previous one; with an empty key array
                    // LaunchedEffect keeps the block it first started.
                    boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentCallback);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new CollectSideEffectBlock(viewModel,
                                currentCallback, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composerImpl, 0);
                    // State is collected after LaunchedEffect here, while branch 22 collects it
                    // first; the two orders give different slot layouts, so code moved between
                    // these branches must keep its own order.
                    MediaTypeUiState value = (MediaTypeUiState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    // The reference binds MediaTypeViewModel.onAction by name and JVM signature,
                    // and is rebuilt only for a different view model instance.
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, MediaTypeViewModel.class, "onAction",
                                "onAction(Lcom/dordenex/listings/impl/presentation/media_type_bottom_sheet/model/MediaTypeAction;)V",
                                0, 23);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    MediaTypeBottomSheetUi.mediaTypeBottomSheet(value, (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 6 follows branch 5 with MessengerRegistrationDi.MODULE and
            // MessengerRegistrationViewModel, with its own RouteParameters and EventCallback
            // selectors.
            case 6: {
                MessengerRegistrationBottomSheetRoute route = (MessengerRegistrationBottomSheetRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MessengerRegistrationDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    // With flags 20 (route changed, bit 4 set) 20 & 14 is 4 and a new factory is
                    // stored; with 18, 18 & 14 is 2 and the stored one stays.
                    boolean routeChanged = (flags & 0xe) == 4;
                    Object parameters = composerImpl.rememberedValue();
                    if (routeChanged || parameters == empty) {
                        parameters = new RouteParameters(route, 22);
                        composerImpl.updateRememberedValue(parameters);
                    }
                    Function0 parametersFactory = (Function0) parameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(MessengerRegistrationViewModel.class), owner.getViewModelStore(), null,
                            extras, null, scope, parametersFactory);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (MessengerRegistrationViewModel) viewModelHolder;
                    Registrar registrar = (Registrar) composerImpl.consume(LocalRegistrar.CURRENT);
                    Object[] keys = new Object[0];
                    // Registrar and view model are both checked each pass; a new instance of
                    // either rebuilds the callback and, through the updated State, reaches the
                    // running effect.
                    boolean callbackChanged = composerImpl.changedInstance(registrar) | composerImpl.changedInstance(viewModel);
                    Object callbackValue = composerImpl.rememberedValue();
                    if (callbackChanged || callbackValue == empty) {
                        callbackValue = new EventCallback(25, registrar, viewModel);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    Function1 callback = (Function1) callbackValue;
                    int stability = MessengerRegistrationViewModel.$stable;
                    State currentCallback = SnapshotStateKt.rememberUpdatedState(callback, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentCallback);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new CollectSideEffectBlock(viewModel,
                                currentCallback, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composerImpl, 0);
                    // The messenger state is read after the effect is registered, and its value
                    // subscribes this body to later state changes.
                    MessengerRegistrationUiState value = (MessengerRegistrationUiState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, MessengerRegistrationViewModel.class, "onAction",
                                "onAction(Lcom/dordenex/auth/registration/presentation/bottom_sheets/messenger_registration_bottom_sheet/model/MessengerRegistrationAction;)V",
                                0, 24);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    MessengerRegistrationUi.messengerBottomSheet(value, (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branches 7, 13 and 18 render the same empty-state message from
            // R.string.nothing_found, filling the lazy item's parent at fraction 1.0. The item is
            // the LazyItemScope, and its change is measured the way a route's is in the sheet
            // branches.
            case 7: {
                LazyItemScope scrollContext = (LazyItemScope) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scrollContext.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scrollContext) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    // fillParentMaxSize is applied to the shared Modifier.Companion, so each empty
                    // state starts from a blank modifier rather than one built elsewhere.
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(modifier, 1.0f),
                            StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Branch 8. MobCashReportRoute resolves MobCashReportViewModel against the
                // current scope and renders it through MobCashReportUi.mobCashReportScreen.
                MobCashReportRoute route = (MobCashReportRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    // The module loader is built as in branch 4, but the owner group here uses key
                    // -1614864554 and the view model goes to the screen function instead of being
                    // collected.
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MobCashReportDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    // The current Koin scope is read only after the owner check has passed.
                    Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(MobCashReportViewModel.class), owner.getViewModelStore(), null, extras, null,
                            scope, null);
                    composerImpl.endReplaceGroup();
                    MobCashReportViewModel viewModel = (MobCashReportViewModel) viewModelHolder;
                    int stability = MobCashReportViewModel.$stable;
                    MobCashReportUi.mobCashReportScreen(viewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Branch 9. MobCashRoute resolves MobileCashAuthViewModel against the
                // ProfileQualifiers.ROOT scope.
                MobCashRoute route = (MobCashRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(MobCashDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // This remembers a scope for ProfileQualifiers.ROOT through ScopeRemembering,
                    // whereas branch 21 builds its profile scope with getOrCreateScope and
                    // rememberKoinScope; both resolve against a profile-qualified scope.
                    Scope scope = ScopeRemembering.rememberScope(ProfileQualifiers.ROOT, composerImpl);
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MobileCashAuthViewModel.class),
                            owner.getViewModelStore(), null, extras, null, scope, null);
                    composerImpl.endReplaceGroup();
                    MobileCashAuthViewModel viewModel = (MobileCashAuthViewModel) viewModelHolder;
                    int stability = MobileCashAuthViewModel.$stable;
                    // The mobile-cash screen receives the view model itself, resolved with no
                    // parameters factory.
                    ComposeScreenHelpers.MobCashScreen(viewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Branch 10, password restore. System bars are applied before the screen, and
                // restorePasswordScreen receives the whole State rather than its current
                // value.
                RestorePasswordRoute route = (RestorePasswordRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(RestorePasswordDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(LostPasswordViewModel.class), owner.getViewModelStore(), null, extras, null,
                            scope, null);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (LostPasswordViewModel) viewModelHolder;
                    // The system-bar call sits after resolveViewModel and before collectAsState,
                    // and runs on every execution of this body.
                    SystemBars.setColors(0L, 0L, false, composerImpl, 0, 7);
                    int stability = LostPasswordViewModel.$stable;
                    State state = viewModel.collectAsState(composerImpl, 0);
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    // Rebuilt only when another LostPasswordViewModel instance arrives; it binds
                    // onAction by name and JVM signature.
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, LostPasswordViewModel.class, "onAction",
                                "onAction(Lcom/dordenex/auth/password_restore/presentation/model/PasswordRestoreAction;)V",
                                0, 25);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    // The current value is read from the State at this call and cast to
                    // PasswordRestoreUiState; reading it here subscribes this body to later state
                    // changes.
                    MenuScreens.restorePasswordScreen((PasswordRestoreUiState) state.getValue(), (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 11, payment history, arranged like branch 0: its module goes into the
            // remembered loader, then the reports scoped screen gets noModule and ScopedContent
            // with host scope first and root scope second, under lambda key -500116933.
            case 11: {
                PaymentHistoryRoute route = (PaymentHistoryRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PaymentHistoryDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    // Root then host: this rememberScope order matches branches 0 and 20 and must
                    // be kept, as each call holds a slot.
                    Scope rootScope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    Scope hostScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
                    ScopedScreens.scopedScreen(ReportsQualifiers.ROOT, noModule,
                            ComposableLambdaKt.rememberComposableLambda(-500116933, true, new ScopedContent(hostScope, rootScope, 5), composerImpl, 54),
                            composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 12, payment-type sheet, in the branch 5 pattern; the view model class
            // resolved is SiteCategoryViewModel, its state is read as PaymentTypeUiState, and the
            // onAction reference is bound to that class.
            case 12: {
                PaymentTypeRegistrationBottomSheetRoute route = (PaymentTypeRegistrationBottomSheetRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PaymentTypeDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    // Same rule as the other sheets: 20 & 14 = 4 rebuilds the parameters factory,
                    // while 18 & 14 = 2 keeps the remembered one.
                    boolean routeChanged = (flags & 0xe) == 4;
                    Object parameters = composerImpl.rememberedValue();
                    if (routeChanged || parameters == empty) {
                        parameters = new RouteParameters(route, 23);
                        composerImpl.updateRememberedValue(parameters);
                    }
                    Function0 parametersFactory = (Function0) parameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(SiteCategoryViewModel.class), owner.getViewModelStore(), null, extras, null,
                            scope, parametersFactory);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (SiteCategoryViewModel) viewModelHolder;
                    Registrar registrar = (Registrar) composerImpl.consume(LocalRegistrar.CURRENT);
                    Object[] keys = new Object[0];
                    // Non-short-circuit OR keeps both change checks running, so the slot layout
                    // stays the same on every pass.
                    boolean callbackChanged = composerImpl.changedInstance(registrar) | composerImpl.changedInstance(viewModel);
                    Object callbackValue = composerImpl.rememberedValue();
                    if (callbackChanged || callbackValue == empty) {
                        callbackValue = new EventCallback(26, registrar, viewModel);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    Function1 callback = (Function1) callbackValue;
                    int stability = SiteCategoryViewModel.$stable;
                    State currentCallback = SnapshotStateKt.rememberUpdatedState(callback, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentCallback);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new CollectSideEffectBlock(viewModel,
                                currentCallback, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composerImpl, 0);
                    // The payment-type state is read after LaunchedEffect is registered, in the
                    // same order as branch 5.
                    PaymentTypeUiState value = (PaymentTypeUiState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, SiteCategoryViewModel.class, "onAction",
                                "onAction(Lcom/dordenex/auth/registration/presentation/bottom_sheets/payment_type_botom_sheet/model/PaymentTypeRegistrationAction;)V",
                                0, 26);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    PaymentTypeRenderer.paymentTypeBottomSheet(value, (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same empty state as branch 7, with the item scope's change measured before the skip
            // decision.
            case 13: {
                LazyItemScope scrollContext = (LazyItemScope) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scrollContext.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scrollContext) ? 4 : 2;
                }
                // Example: flags 16 with an unchanged scope become 18, 18 & 19 is 18, and the
                // empty state may be skipped.
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(modifier, 1.0f),
                            StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 14 takes a PeriodBottomSheetRoute.Default and needs no Koin or view model:
            // the route's period becomes a PeriodDate, and the route key plus that value go to the
            // shared period sheet.
            case 14: {
                PeriodBottomSheetRoute.Default aDefault = (PeriodBottomSheetRoute.Default) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                aDefault.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(aDefault) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    // A new PeriodDate is built each time the body executes; it is not remembered.
                    PeriodDate periodDate = new PeriodDate(aDefault.getPeriod());
                    CellItem.periodBottomSheet(aDefault.getKey(), periodDate, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 15, the UserInput variant: start and end dates form a PeriodRange, passed
            // with the route key to the same period sheet as branch 14, so the sheet receives
            // either a single period or a range.
            case 15: {
                PeriodBottomSheetRoute.UserInput input = (PeriodBottomSheetRoute.UserInput) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                input.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(input) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    PeriodRange periodRange = new PeriodRange(input.getStartDate(), input.getEndDate());
                    CellItem.periodBottomSheet(input.getKey(), periodRange, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Branch 16, the period settings sheet. It has route parameters like case 5 but
                // uses PeriodSettingsProvider and does not collect side effects.
                PeriodSettingsBottomSheetRoute route = (PeriodSettingsBottomSheetRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PeriodSettingsDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    // Rebuilt under the same rule as the other factories: flags 20 give 20 & 14 =
                    // 4 and a new provider, while an unchanged route keeps the remembered one.
                    boolean routeChanged = (flags & 0xe) == 4;
                    Object parameters = composerImpl.rememberedValue();
                    if (routeChanged || parameters == empty) {
                        parameters = new PeriodSettingsProvider(route, 0);
                        composerImpl.updateRememberedValue(parameters);
                    }
                    Function0 parametersFactory = (Function0) parameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(ReportPeriodViewModel.class), owner.getViewModelStore(), null, extras, null,
                            scope, parametersFactory);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (ReportPeriodViewModel) viewModelHolder;
                    int stability = ReportPeriodViewModel.STABILITY;
                    PeriodSettingsState value = (PeriodSettingsState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, ReportPeriodViewModel.class, "onAction",
                                "onAction(Lcom/dordenex/settings/settings_reports/presentation/subscreen/period_settings_bottom_sheet/model/PeriodSettingsAction;)V",
                                0, 27);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    // The state is read as PeriodSettingsState and shown with the bound
                    // ReportPeriodViewModel onAction reference.
                    ComposeScreenHelpers.PeriodSelectionSheet(value, (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 17, phone-code sheet in the branch 5 pattern; its state is read as
            // PhoneCodeState and shown through CountryCodeField.
            case 17: {
                PhoneCodeRegistrationBottomSheetRoute route = (PhoneCodeRegistrationBottomSheetRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PhoneCodeDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    // Flags 20 give 20 & 14 = 4 and a new RouteParameters; flags 18 give 2, and
                    // the factory from an earlier pass is kept.
                    boolean routeChanged = (flags & 0xe) == 4;
                    Object parameters = composerImpl.rememberedValue();
                    if (routeChanged || parameters == empty) {
                        parameters = new RouteParameters(route, 24);
                        composerImpl.updateRememberedValue(parameters);
                    }
                    Function0 parametersFactory = (Function0) parameters;
                    composerImpl.startReplaceGroup(-924953623);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(
                            Reflection.getOrCreateKotlinClass(PhoneCodeRegistrationViewModel.class), owner.getViewModelStore(), null,
                            extras, null, scope, parametersFactory);
                    composerImpl.endReplaceGroup();
                    BaseViewModel viewModel = (PhoneCodeRegistrationViewModel) viewModelHolder;
                    Registrar registrar = (Registrar) composerImpl.consume(LocalRegistrar.CURRENT);
                    Object[] keys = new Object[0];
                    boolean callbackChanged = composerImpl.changedInstance(registrar) | composerImpl.changedInstance(viewModel);
                    Object callbackValue = composerImpl.rememberedValue();
                    if (callbackChanged || callbackValue == empty) {
                        callbackValue = new EventCallback(27, registrar, viewModel);
                        composerImpl.updateRememberedValue(callbackValue);
                    }
                    Function1 callback = (Function1) callbackValue;
                    int stability = PhoneCodeRegistrationViewModel.$stable;
                    State currentCallback = SnapshotStateKt.rememberUpdatedState(callback, composerImpl, 0);
                    Object[] effectKeys = Arrays.copyOf(keys, 0);
                    boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(currentCallback);
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new CollectSideEffectBlock(viewModel,
                                currentCallback, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(effectKeys, (Function2) effect, composerImpl, 0);
                    // The phone-code state is read after the effect is registered, subscribing
                    // this body to later emissions.
                    PhoneCodeState value = (PhoneCodeState) viewModel.collectAsState(composerImpl, 0).getValue();
                    boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                    Object onAction = composerImpl.rememberedValue();
                    if (viewModelChanged || onAction == empty) {
                        ActionReferenceAdapter reference = new ActionReferenceAdapter(1, viewModel, PhoneCodeRegistrationViewModel.class, "onAction",
                                "onAction(Lcom/dordenex/auth/registration/presentation/bottom_sheets/phonecode_registration_bottom_sheet/model/PhoneCodeRegistrationAction;)V",
                                0, 28);
                        composerImpl.updateRememberedValue(reference);
                        onAction = reference;
                    }
                    UiComponentsKt.CountryCodeField(value, (Function1) (KFunction) onAction, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Third copy of the empty-state body, identical to branches 7 and 13.
            case 18: {
                LazyItemScope scrollContext = (LazyItemScope) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scrollContext.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scrollContext) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    EmptyStateUi.emptyState(scrollContext.fillParentMaxSize(modifier, 1.0f),
                            StringResources_androidKt.stringResource(R.string.nothing_found, composerImpl, 0), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 19, PIN code. It combines route parameters with a scope remembered for
            // PinCodeDi.QUALIFIER rather than the root scope, and passes the view model itself to
            // the screen; there is no side-effect collection here.
            case 19: {
                PinCodeRoute route = (PinCodeRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(route) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PinCodeDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope scope = ScopeRemembering.rememberScope(PinCodeDi.QUALIFIER, composerImpl);
                    boolean routeChanged = (flags & 0xe) == 4;
                    Object parameters = composerImpl.rememberedValue();
                    if (routeChanged || parameters == empty) {
                        parameters = new RouteParameters(route, 25);
                        composerImpl.updateRememberedValue(parameters);
                    }
                    Function0 parametersFactory = (Function0) parameters;
                    // Although a parameters factory is passed, this branch opens the owner group
                    // with -1614864554, the key the non-parameter screens use; group keys are
                    // compared per group, so changing it alters how the composer matches this
                    // group.
                    composerImpl.startReplaceGroup(-1614864554);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
                    ViewModel viewModelHolder = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PinCodeViewModel.class),
                            owner.getViewModelStore(), null, extras, null, scope, parametersFactory);
                    composerImpl.endReplaceGroup();
                    PinCodeViewModel viewModel = (PinCodeViewModel) viewModelHolder;
                    int stability = PinCodeViewModel.$stable;
                    PinCodeUi.pinCodeScreen(viewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Branch 20, players report, arranged like branches 0 and 11 with
            // PlayersReportDi.MODULE and lambda key 1081501960.
            case 20: {
                PlayersReportRoute route = (PlayersReportRoute) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                route.getClass();
                boolean active = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    Koin container = DiGroups.openContainerGroups(composerImpl, -1703546888, composerImpl, 1849434622);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CompositionKoinModuleLoader((List) ListFactory.singletonList(PlayersReportDi.MODULE), container, false, false);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    CompositionKoinModuleLoader holder = (CompositionKoinModuleLoader) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    Scope rootScope = ScopeRemembering.rememberScope(ScopeRegistry.Companion.getRootScopeQualifier(), composerImpl);
                    Scope hostScope = ScopeRemembering.rememberScope(HostQualifiers.MAIN, composerImpl);
                    ScopedScreens.scopedScreen(ReportsQualifiers.ROOT, noModule,
                            ComposableLambdaKt.rememberComposableLambda(1081501960, true, new ScopedContent(hostScope, rootScope, 6), composerImpl, 54),
                            composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 21 to 28 forward all three raw arguments unchanged; each private method does its
            // own casting, flag handling and skipping.
            case 21:
                return renderProfileScreen(item, composerArg, flagsArg);
            case 22:
                return renderPromoCodeBottomSheet(item, composerArg, flagsArg);
            case 23:
                return renderPromoMaterialScreen(item, composerArg, flagsArg);
            case 24:
                return renderLoadingIndicator(item, composerArg, flagsArg);
            case 25:
                return renderRegistrationCompleteScreen(item, composerArg, flagsArg);
            case 26:
                return renderRegistrationScreen(item, composerArg, flagsArg);
            case 27:
                return renderWarningIcon(item, composerArg, flagsArg);
            case 28:
                return renderReportsMenuScreen(item, composerArg, flagsArg);
            // Any other id treats the item as composable content taking a Composer and an int. Its
            // change is measured with changedInstance, that is by reference, not by equals.
            default: {
                Function2 function2 = (Function2) item;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Example: flags 0 and the same content instance give 2, 2 & 19 is 2 and the
                // content runs; with flags 16 the result is 18 and the body may be skipped.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changedInstance(function2) ? 4 : 2;
                }
                boolean active = (flags & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, flags & 1)) {
                    // Only bits 1 to 3 are forwarded, so the content sees its own change state
                    // while bits 0 and 4 are dropped. With flags 20 it receives 4; with 18 it
                    // receives 2.
                    function2.invoke(composerImpl, flags & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
