/*
 * Builds one object per call from a Koin Scope and ParametersHolder, with factoryId choosing what
 * is built. Most cases get their first dependency through CommonUtils.resolveByClass, which also
 * receives the parameters. Further dependencies come from scope.get, called with the Kotlin class,
 * no qualifier and no parameters. Some ids produce the same thing: 6 and 11 build the same
 * UpdateBannerViewModel, and 7 and 12 the same BannerRepository. Every id outside 0 to 12 falls to
 * the default branch.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.dordenex.settings.api.domain.model.AppUpdateType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.SavedStateHandle;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Dependency definitions; {@link #factoryId} selects which instance is built
 * from the given scope and parameters.
 */
public final class ServiceFactory2 implements Function2 {
    public final int factoryId;

    public ServiceFactory2(int id) {
        this.factoryId = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The id is fixed at construction, so one instance always builds the same kind of object.
        switch (this.factoryId) {
            case 0: {
                // Both arguments are cast without a check, so the caller must pass a
                // Scope and a ParametersHolder or a ClassCastException follows.
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                // Only this first dependency is looked up with the caller's parameters; Context
                // comes from the scope alone.
                Object gson = CommonUtils.resolveByClass(scope, parameters, Gson.class, null);
                Object context = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Both values are cast to their declared types, so an unexpected definition in the
                // scope fails here with a ClassCastException.
                return new GsonContextHolder((Gson) gson, (Context) context);
            }
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object preferences = CommonUtils.resolveByClass(scope, parameters, SecurePreferences.class, null);
                // The SecurePreferences value resolved with the parameters is the only dependency.
                return new DictionaryCache((SecurePreferences) preferences);
            }
            case 2: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object errorState = CommonUtils.resolveByClass(scope, parameters, ErrorState.class, null);
                return new ScopedFactory((ErrorState) errorState);
            }
            case 3: {
                // Case 3 uses neither argument, so it does not depend on the argument types and
                // returns a new LocaleUtils on each call.
                return new LocaleUtils();
            }
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                // The Navigator is resolved with the parameters; the five dependencies below come
                // from the scope only.
                Object eventChannel = CommonUtils.resolveByClass(scope, parameters, Navigator.class, null);
                Object parameterStore = scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                Object resourceProvider = scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                // A definition missing from the scope makes Koin's get throw, so each of these
                // types must be registered in it.
                Object tokenRequester = scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
                Object appsFlyerHelper = scope.get(Reflection.getOrCreateKotlinClass(AppsFlyerHelper.class), null, null);
                Object navigationHost = scope.get(Reflection.getOrCreateKotlinClass(AffiliateRouteHolder.class), null, null);
                // AnalyticsParams is built here around the resolved helper and is not fetched from
                // the scope, so each view model gets its own instance.
                return new OneTimePasswordViewModel((Navigator) eventChannel, (SavedStateHandle) parameterStore, (ResourceProvider3) resourceProvider, (AuthRepository) tokenRequester, new AnalyticsParams((AppsFlyerHelper) appsFlyerHelper), (AffiliateRouteHolder) navigationHost);
            }
            case 5: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                // Cases 5, 7, 9 and 12 all build on the AppUpdateDownloader, each wrapping it in a
                // different type.
                Object downloader = CommonUtils.resolveByClass(scope, parameters, AppUpdateDownloader.class, null);
                return new RouteFactory((AppUpdateDownloader) downloader);
            }
            case 6: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object cashierLimits = CommonUtils.resolveByClass(scope, parameters, CashierLimits.class, null);
                // Only CashierLimits goes through resolveByClass; BannerRepository and
                // PreferencesStore2 come from the scope.
                Object bannerRepository = scope.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null);
                Object preferencesStore = scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore2.class), null, null);
                return new UpdateBannerViewModel((CashierLimits) cashierLimits, (BannerRepository) bannerRepository, (PreferencesStore2) preferencesStore);
            }
            case 7: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object downloader = CommonUtils.resolveByClass(scope, parameters, AppUpdateDownloader.class, null);
                return new BannerRepository((AppUpdateDownloader) downloader);
            }
            case 8: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object eventChannel = CommonUtils.resolveByClass(scope, parameters, Navigator.class, null);
                // The update type comes from the scope, not from the parameters, so a definition
                // for it must be registered there.
                Object updateType = scope.get(Reflection.getOrCreateKotlinClass(AppUpdateType.class), null, null);
                return new UpdatePromptViewModel((Navigator) eventChannel, (AppUpdateType) updateType);
            }
            case 9: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object downloader = CommonUtils.resolveByClass(scope, parameters, AppUpdateDownloader.class, null);
                return new RegistrationSource((AppUpdateDownloader) downloader);
            }
            case 10: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                // This case depends on RegistrationSource, the same type that case 9 constructs.
                Object registrationSource = CommonUtils.resolveByClass(scope, parameters, RegistrationSource.class, null);
                Object preferencesStore = scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore2.class), null, null);
                Object cashierLimits = scope.get(Reflection.getOrCreateKotlinClass(CashierLimits.class), null, null);
                return new RegistrationViewModel2((RegistrationSource) registrationSource, (PreferencesStore2) preferencesStore, (CashierLimits) cashierLimits);
            }
            case 11: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object cashierLimits = CommonUtils.resolveByClass(scope, parameters, CashierLimits.class, null);
                Object bannerRepository = scope.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null);
                Object preferencesStore = scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore2.class), null, null);
                // Same construction as case 6; the two ids give equal results.
                return new UpdateBannerViewModel((CashierLimits) cashierLimits, (BannerRepository) bannerRepository, (PreferencesStore2) preferencesStore);
            }
            case 12: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object downloader = CommonUtils.resolveByClass(scope, parameters, AppUpdateDownloader.class, null);
                // Same construction as case 7.
                return new BannerRepository((AppUpdateDownloader) downloader);
            }
            // Catches id 13 and any other value above 12 or below 0, including negative ids, and
            // builds BannerViewModelFactory from ErrorState, the same dependency that case 2 uses.
            default: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Object errorState = CommonUtils.resolveByClass(scope, parameters, ErrorState.class, null);
                return new BannerViewModelFactory((ErrorState) errorState);
            }
        }
    }
}
