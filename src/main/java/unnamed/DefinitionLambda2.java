/*
 * Packs many small Kotlin lambda bodies into one Function1, and invoke picks the body by
 * caseIndex. Several bodies are Koin module or scope declarations that register bean definitions.
 * Several copy a screen state object into its UI state. Others turn a tree node into its parent or
 * a key=value string, find the hosting Activity from composition locals, build a LazyListState,
 * apply a style, or only cast their argument and return Unit or a fixed value. Case 10 declares a
 * scope whose body is case 11. An instance holds no state besides caseIndex.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.SingleInstanceFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import org.koin.core.definition.Kind;

public final class DefinitionLambda2 implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have a case, and any other value, negative
     * ones included, falls to the ProfileScreenState mapper in default.
     */
    public final int caseIndex;

    /**
     * This overload stores 4 whatever i and owner are, so the instance always acts as the
     * TeamActionSet callback of case 4.
     */
    public DefinitionLambda2(int i, DefaultConstructorMarker owner) {
        this.caseIndex = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            // Unboxing makes a null or non-Integer argument throw. Otherwise the value is ignored
            // and the shared empty list is returned.
            case 0: {
                ((Integer) obj).intValue();
                return EmptyList.INSTANCE;
            }
            case 1: {
                // Returns -1 boxed as an Integer, whatever the argument is.
                DefaultValue unusedDefault = DefaultsHolder.DEFAULT;
                return -1;
            }
            // Cases 2, 4, 5, 6, 7, 21 and 24 only cast their argument and return Unit. A wrong
            // type throws ClassCastException, while null passes the cast.
            case 2: {
                ScrollMeasure measure = (ScrollMeasure) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                // The list must hold at least two Numbers. Elements 0 and 1 become the two ints,
                // so [3, 7] gives LazyListState(3, 7). A shorter list throws
                // IndexOutOfBoundsException.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 4: {
                TeamActionSet action = (TeamActionSet) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                TextFieldValue consumer = (TextFieldValue) obj;
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                ImeAction action = (ImeAction) obj;
                return Unit.INSTANCE;
            }
            // Climbs one level. A parent that is itself a KeyValueNode is returned, while a null
            // parent or any other kind of TreeNode gives null.
            case 8: {
                KeyValueNode node = (KeyValueNode) obj;
                TreeNode parent = node.parent;
                return parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
            }
            case 9: {
                KeyValueNode node = (KeyValueNode) obj;
                // String concatenation writes null parts as null, so key a with value 3 gives a=3,
                // and a null value gives a=null.
                return node.key + "=" + node.value;
            }
            case 10: {
                // Module body in the root scope, with no qualifier and no secondary types. The
                // first two definitions are Singleton kind in SingleInstanceFactory, so one
                // instance is shared across lookups. The later ones are Factory kind, and those
                // wrapped in FactoryInstanceFactory are created again on each lookup.
                Module receiver = (Module) obj;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // BeanDefinition takes, in order, the scope qualifier, primary type, qualifier,
                // definition lambda, kind and secondary types. The lambda slot here holds a
                // numbered AppDefinitionFactory or DefinitionProvider.
                BeanDefinition obj1 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SessionHolder.class), null, new AppDefinitionFactory(4), kind, emptyList);
                // indexPrimaryType files the factory under the definition's primary type, so a
                // lookup by that class finds it.
                receiver.indexPrimaryType(new SingleInstanceFactory(obj1));
                BeanDefinition obj2 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(ConfigStore.class), null, new AppDefinitionFactory(5), kind, emptyList);
                receiver.indexPrimaryType(new SingleInstanceFactory(obj2));
                Kind factoryKind = Kind.Factory;
                BeanDefinition obj3 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LaunchRepository.class), null, new AppDefinitionFactory(3), factoryKind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj3));
                BeanDefinition obj4 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LaunchTracker.class), null, new DefinitionProvider(25), factoryKind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj4));
                BeanDefinition obj5 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LaunchInteractor.class), null, new DefinitionProvider(26), factoryKind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj5));
                BeanDefinition obj6 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(HomeRepository.class), null, new DefinitionProvider(27), factoryKind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj6));
                BeanDefinition obj7 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, new DefinitionProvider(28), factoryKind, emptyList);
                // The view model definition is not indexed directly here; it is passed with the
                // module to CommonUtils.subscribeWith.
                CommonUtils.subscribeWith(obj7, receiver);
                // Opens a scope under the registration screen qualifier with case 11 as its body,
                // so those definitions are keyed to that scope rather than the root.
                receiver.scope(RegistrationKoinModule.registrationScreenQualifier, new DefinitionLambda2(11));
                return Unit.INSTANCE;
            }
            case 11: {
                // Scope body: getModule gives the enclosing module, and each definition takes the
                // scope's qualifier instead of the root one. All four are Factory kind, three
                // indexed here and the view model passed to subscribeWith.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                Module configBuilder = scopedPair.getModule();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition obj8 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PartnerRepository.class), null, new AppDefinitionFactory(6), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj8));
                BeanDefinition obj9 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PartnerDataLoader.class), null, new DefinitionProvider(29), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj9));
                BeanDefinition obj10 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(CountriesSource.class), null, new DefinitionSupplier(0), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj10));
                BeanDefinition obj11 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PartnerViewModel.class), null, new DefinitionSupplier(1), kind, emptyList);
                CommonUtils.subscribeWith(obj11, configBuilder);
                return Unit.INSTANCE;
            }
            case 12: {
                CompositionLocalMap compositionLocals = (CompositionLocalMap) obj;
                // Reads the current LocalContext value from the map, then removes ContextWrapper
                // layers until an Activity appears.
                CompositionLocal capturedValue = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context) compositionLocals.get(capturedValue);
                while (true) {
                    // Stops with null as soon as the chain reaches something that is not a
                    // ContextWrapper, null included. An Application is a wrapper but not an
                    // Activity, so its base context is reached next and the result is null.
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    }
                    // Activity is itself a ContextWrapper, so this test sits after the wrapper
                    // check and returns the Activity before any further unwrapping.
                    if (context instanceof Activity) {
                        break;
                    }
                    // Each step goes one layer down. A theme wrapper around an Activity therefore
                    // resolves after one step.
                    context = ((ContextWrapper) context).getBaseContext();
                }
                return (Activity) context;
            }
            case 13: {
                // Cases 13 and 14 differ only in applying StyleValues.PRIMARY or
                // StyleValues.SECONDARY to the receiver.
                StyleReceiver rule = (StyleReceiver) obj;
                DrawUtils.applyStyle(rule, StyleValues.PRIMARY);
                return Unit.INSTANCE;
            }
            case 14: {
                StyleReceiver rule = (StyleReceiver) obj;
                DrawUtils.applyStyle(rule, StyleValues.SECONDARY);
                return Unit.INSTANCE;
            }
            case 15: {
                // Root-scope module body for the login classes. Every definition is Factory kind,
                // and the view model again goes through CommonUtils.subscribeWith.
                Module receiver = (Module) obj;
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition obj12 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LoginValidator.class), null, new AppDefinitionFactory(7), kind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj12));
                BeanDefinition obj13 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LoginRepository.class), null, new AppDefinitionFactory(8), kind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj13));
                BeanDefinition obj14 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LoginInteractor.class), null, new AppDefinitionFactory(9), kind, emptyList);
                receiver.indexPrimaryType(new FactoryInstanceFactory(obj14));
                BeanDefinition obj15 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null, new AppDefinitionFactory(10), kind, emptyList);
                CommonUtils.subscribeWith(obj15, receiver);
                return Unit.INSTANCE;
            }
            case 16: {
                LoginState field = (LoginState) obj;
                String str = field.getLoginFieldValue();
                String str2 = field.getLoginFieldError();
                // An empty error string means no error: the flag is false and the icon is null.
                // Any non-empty text, such as Required, sets the flag and attaches the warning
                // icon resource. A null error would throw on length().
                TextFieldUiState emailFromServer = new TextFieldUiState(str, str2.length() > 0, str2, str2.length() > 0 ? Integer.valueOf(R.drawable.ic_glyph_warning_circle) : null);
                // The password value, its error and the hidden flag are carried over without
                // checks.
                PasswordFieldModel passwordField = new PasswordFieldModel(field.getPasswordFieldValue(), field.getPasswordFieldError(), field.isPasswordHidden());
                return new LoginUiState(emailFromServer, passwordField, field.getLoginButtonIsEnabled(), field.getLoading());
            }
            case 17: {
                // Case 17 unboxes the Long, so null or another type throws; the value itself is
                // discarded.
                long j = ((Long) obj).longValue();
                return Unit.INSTANCE;
            }
            case 18: {
                Module receiver = (Module) obj;
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // SuspendTask2 (factory 11) builds but is not registered: the UserDataCleaner its
                // UserRepository hands on has no implementation in the tree; ProfileViewModel.logout
                // does its other steps.
                BeanDefinition obj17 = new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, new AppDefinitionFactory(12), kind, emptyList);
                CommonUtils.subscribeWith(obj17, receiver);
                return Unit.INSTANCE;
            }
            case 19: {
                // Copies the four fields into SettingsUiState in the order they are read, without
                // transforming any of them.
                SettingsState viewState = (SettingsState) obj;
                boolean triggered = viewState.triggered;
                boolean enabled = viewState.enabled;
                NavigationState state = viewState.navigationState;
                boolean visible = viewState.visible;
                return new SettingsUiState(triggered, enabled, state, visible);
            }
            case 20: {
                // Scope body like case 11: three Factory definitions are indexed under this
                // scope's qualifier, and the view model is passed to CommonUtils.subscribeWith.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                Module configBuilder = scopedPair.getModule();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition obj18 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ListPresenter.class), null, new AppDefinitionFactory(13), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj18));
                BeanDefinition obj19 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemsLoader.class), null, new AppDefinitionFactory(14), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj19));
                BeanDefinition obj20 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AffiliateLinkSharer.class), null, new AppDefinitionFactory(15), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj20));
                BeanDefinition obj21 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(AffiliateLinksViewModel.class), null, new DefinitionSupplier(9), kind, emptyList);
                CommonUtils.subscribeWith(obj21, configBuilder);
                return Unit.INSTANCE;
            }
            case 21: {
                String str3 = (String) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                // Scope body: two Factory definitions are indexed under this scope's qualifier,
                // and CreateAffiliateLinkViewModel goes through CommonUtils.subscribeWith.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                Module configBuilder = scopedPair.getModule();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition obj22 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, new AppDefinitionFactory(16), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj22));
                BeanDefinition obj23 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(LinkClipboard.class), null, new AppDefinitionFactory(17), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj23));
                BeanDefinition obj24 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(CreateAffiliateLinkViewModel.class), null, new AppDefinitionFactory(18), kind, emptyList);
                CommonUtils.subscribeWith(obj24, configBuilder);
                return Unit.INSTANCE;
            }
            case 23: {
                // The argument order differs from the read order. loading goes first, shareHeading
                // moves ahead of affiliateLinkCopied, and the three flags come last.
                AffiliateLinkShareState viewState = (AffiliateLinkShareState) obj;
                String title = viewState.title;
                String text = viewState.text;
                String buttonLabel = viewState.buttonLabel;
                String copyButtonLabel = viewState.copyButtonLabel;
                String affiliateLinkCopied = viewState.affiliateLinkCopied;
                String screenTitle = viewState.screenTitle;
                String shareLinkText = viewState.shareLinkText;
                boolean loading = viewState.loading;
                String shareHeading = viewState.shareHeading;
                boolean copyLinkActive = viewState.copyLinkActive;
                boolean shareLinkActive = viewState.shareLinkActive;
                boolean linkAvailable = viewState.linkAvailable;
                return new MarketingAffiliateLinkUiState(loading, title, text, buttonLabel, copyButtonLabel, shareHeading, affiliateLinkCopied, screenTitle, shareLinkText, copyLinkActive, shareLinkActive, linkAvailable);
            }
            case 24: {
                String str4 = (String) obj;
                return Unit.INSTANCE;
            }
            case 25: {
                // Scope body: two Factory definitions are indexed under this scope's qualifier,
                // and the bottom sheet view model goes through CommonUtils.subscribeWith.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                Module configBuilder = scopedPair.getModule();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition obj25 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PromoCodeClipboard.class), null, new AppDefinitionFactory(19), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj25));
                BeanDefinition obj26 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, new AppDefinitionFactory(20), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj26));
                BeanDefinition obj27 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PromoCodeBottomSheetViewModel.class), null, new AppDefinitionFactory(21), kind, emptyList);
                CommonUtils.subscribeWith(obj27, configBuilder);
                return Unit.INSTANCE;
            }
            case 26: {
                // Copies all ten fields in read order. captionMs fills the third long slot and
                // captionVisible the last boolean slot.
                MarketingPromoCodeState field2 = (MarketingPromoCodeState) obj;
                boolean copyTextActive = field2.copyTextActive;
                String button = field2.button;
                long showLoadingMs = field2.showLoadingMs;
                String buttonDivider = field2.buttonDivider;
                long timestamp = field2.timestamp;
                String promoCode = field2.promoCode;
                long caption = field2.captionMs;
                boolean highlighted = field2.highlighted;
                boolean isError = field2.isError;
                boolean caption2 = field2.captionVisible;
                return new MarketingPromoCodeUiState(copyTextActive, button, showLoadingMs, buttonDivider, timestamp, promoCode, caption, highlighted, isError, caption2);
            }
            case 27: {
                // Scope body: three Factory definitions are indexed under this scope's qualifier,
                // and ProfileViewModel goes through CommonUtils.subscribeWith.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                Module configBuilder = scopedPair.getModule();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                BeanDefinition obj28 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, new AppDefinitionFactory(22), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj28));
                BeanDefinition obj29 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, new AppDefinitionFactory(23), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj29));
                BeanDefinition obj30 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ServicePair.class), null, new AppDefinitionFactory(24), kind, emptyList);
                configBuilder.indexPrimaryType(new FactoryInstanceFactory(obj30));
                BeanDefinition obj31 = new BeanDefinition(scopedPair.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, new AppDefinitionFactory(25), kind, emptyList);
                CommonUtils.subscribeWith(obj31, configBuilder);
                return Unit.INSTANCE;
            }
            case 28: {
                // The saved state is not read. Each call returns a new initial ProfileScreenState
                // with loading true, empty strings, -1L in both long slots and all three flags
                // false.
                SavedStateSource savedState = (SavedStateSource) obj;
                return new ProfileScreenState(true, "", "", -1L, "", -1L, false, false, false, "");
            }
            default: {
                // Copies eight of the state's fields into ProfileUiState, keeping the order in
                // which they are read.
                ProfileScreenState viewState = (ProfileScreenState) obj;
                return new ProfileUiState(viewState.loading, viewState.title, viewState.subtitle, viewState.startTime, viewState.label, viewState.endTime, viewState.enabled, viewState.note);
            }
        }
    }

    /**
     * Main constructor: i picks the invoke branch and is stored without a range check.
     */
    public DefinitionLambda2(int i) {
        this.caseIndex = i;
    }
}
