/*
 * One Function2 that picks its body by caseIndex. Most cases are Koin factories. They take a Scope
 * and a ParametersHolder, pull dependencies from the scope by Kotlin class, take routes or filters
 * from the parameters, and build a repository, use case, interceptor list or view model. Other
 * cases are state reducers. They take a SavedStateHandle and the current state and return an
 * updated copy, and some also write to the handle. Cases 12 to 15 forward to IndexedSource, and
 * case 18 is a Compose content body.
 */
package unnamed;

import com.google.gson.Gson;
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute;
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase;
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.Interceptor;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefinitionDispatcher implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 select a numbered case; every other value, negative
     * ones included, runs the default PIN reset branch.
     */
    public final int caseIndex;

    /**
     * The argument is ignored, and the instance always behaves as case 18, the Compose body.
     */
    public DefinitionDispatcher(Object contentHost) {
        this.caseIndex = 18;
    }

    public DefinitionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Each case casts the two arguments to the types it expects, so a mismatched pair fails with
     * ClassCastException before any work is done.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                Scope dependencyScope = (Scope) obj;
                ParametersHolder parameterHolder0 = (ParametersHolder) obj2;
                // The getClass calls dereference both arguments, so a null Scope or
                // ParametersHolder throws NullPointerException before anything is resolved. The
                // same pattern repeats in most factory cases.
                dependencyScope.getClass();
                parameterHolder0.getClass();
                // Case 0 builds an AuthSession around the scope's AuthStorage. Cases 1, 7 and 11
                // in turn ask the scope for an AuthSession.
                return new AuthSession((AuthStorage) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthStorage.class), null, null));
            case 1:
                Scope dependencyScope2 = (Scope) obj;
                ParametersHolder parameterHolder = (ParametersHolder) obj2;
                dependencyScope2.getClass();
                parameterHolder.getClass();
                // New SessionSettings are built on every call instead of being taken from the
                // first argument.
                return new AuthRepository2((AuthSession) dependencyScope2.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null), (Gson) dependencyScope2.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), new SessionSettings());
            case 2:
                Scope dependencyScope3 = (Scope) obj;
                ParametersHolder parameterHolder2 = (ParametersHolder) obj2;
                dependencyScope3.getClass();
                parameterHolder2.getClass();
                // The four interceptors are looked up by their concrete classes. The returned list
                // keeps this order: header, API response, host, token.
                Interceptor headerInterceptor = (Interceptor) dependencyScope3.get(Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null, null);
                Interceptor apiResponseInterceptor = (Interceptor) dependencyScope3.get(Reflection.getOrCreateKotlinClass(ApiResponseInterceptor.class), null, null);
                return CollectionsKt.listOf(new Interceptor[]{headerInterceptor, apiResponseInterceptor, (Interceptor) dependencyScope3.get(Reflection.getOrCreateKotlinClass(HostInterceptor.class), null, null), (Interceptor) dependencyScope3.get(Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null, null)});
            case 3:
                Scope dependencyScope4 = (Scope) obj;
                ParametersHolder parameterHolder3 = (ParametersHolder) obj2;
                dependencyScope4.getClass();
                parameterHolder3.getClass();
                // Case 3 gets its context through ContextHolder2.contextOf, whereas the later
                // cases use ModuleExtKt.androidContext directly.
                return new RequestRunner(ContextHolder2.contextOf(dependencyScope4));
            case 4:
                Scope dependencyScope5 = (Scope) obj;
                ParametersHolder parameterHolder4 = (ParametersHolder) obj2;
                dependencyScope5.getClass();
                parameterHolder4.getClass();
                // PushChannelInfo is constructed here from the scope's ResourceProvider3 rather
                // than resolved, so each call gets a new one.
                return new NotificationChannelHelper(ModuleExtKt.androidContext(dependencyScope5), new PushChannelInfo((ResourceProvider3) dependencyScope5.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null)), (RequestRunner) dependencyScope5.get(Reflection.getOrCreateKotlinClass(RequestRunner.class), null, null));
            case 5:
                Scope dependencyScope6 = (Scope) obj;
                ParametersHolder parameterHolder5 = (ParametersHolder) obj2;
                dependencyScope6.getClass();
                parameterHolder5.getClass();
                Context context = ModuleExtKt.androidContext(dependencyScope6);
                // The bound method reference captures this particular Context, so any lookup
                // SourceHolder4 makes through it goes to Context.getString.
                return new SourceHolder4(context::getString);
            case 6:
                Scope dependencyScope7 = (Scope) obj;
                ParametersHolder parameterHolder6 = (ParametersHolder) obj2;
                dependencyScope7.getClass();
                parameterHolder6.getClass();
                // PushSettingsRepository is built from the scope's ErrorViewModel and
                // LoadViewModel; cases 7, 8, 9 and 11 all ask the scope for this type.
                return new PushSettingsRepository((ErrorViewModel) dependencyScope7.get(Reflection.getOrCreateKotlinClass(ErrorViewModel.class), null, null), (LoadViewModel) dependencyScope7.get(Reflection.getOrCreateKotlinClass(LoadViewModel.class), null, null));
            case 7:
                Scope dependencyScope8 = (Scope) obj;
                ParametersHolder parameterHolder7 = (ParametersHolder) obj2;
                dependencyScope8.getClass();
                parameterHolder7.getClass();
                // DeviceInfo is constructed on every call from the Android context instead of
                // being taken from the scope.
                return new PushTokenSync((PushSettingsRepository) dependencyScope8.get(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null, null), (AuthSession) dependencyScope8.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null), new DeviceInfo(ModuleExtKt.androidContext(dependencyScope8)));
            case 8:
                Scope dependencyScope9 = (Scope) obj;
                ParametersHolder parameterHolder8 = (ParametersHolder) obj2;
                dependencyScope9.getClass();
                parameterHolder8.getClass();
                // Cases 8 and 9 each wrap only the scope's PushSettingsRepository, one in
                // PermissionChecker and the other in ValueHolder4.
                return new PermissionChecker((PushSettingsRepository) dependencyScope9.get(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null, null));
            case 9:
                Scope dependencyScope10 = (Scope) obj;
                ParametersHolder parameterHolder9 = (ParametersHolder) obj2;
                dependencyScope10.getClass();
                parameterHolder9.getClass();
                return new ValueHolder4((PushSettingsRepository) dependencyScope10.get(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null, null));
            case 10:
                Scope dependencyScope11 = (Scope) obj;
                ParametersHolder parameterHolder10 = (ParametersHolder) obj2;
                dependencyScope11.getClass();
                parameterHolder10.getClass();
                // Three layers are nested around the Android context: DeviceInfoProvider inside
                // ContextOwner inside NotificationChannelChecker.
                return new NotificationChannelChecker(new ContextOwner(new DeviceInfoProvider(ModuleExtKt.androidContext(dependencyScope11))));
            case 11:
                Scope dependencyScope12 = (Scope) obj;
                ParametersHolder parameterHolder11 = (ParametersHolder) obj2;
                dependencyScope12.getClass();
                parameterHolder11.getClass();
                // Case 11 takes the same repository and AuthSession as case 7 but builds no
                // DeviceInfo.
                return new PushSubscriptionStatusUseCase((PushSettingsRepository) dependencyScope12.get(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null, null), (AuthSession) dependencyScope12.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null));
            case 12:
                // Cases 12 to 15 take an IndexedSource and an Integer, skip the getClass calls,
                // and return whatever the chosen IndexedSource method returns.
                return ((IndexedSource) obj).forIndex((Integer) obj2);
            case 13:
                return ((IndexedSource) obj).forPosition((Integer) obj2);
            case 14:
                return ((IndexedSource) obj).forCount((Integer) obj2);
            case 15:
                return ((IndexedSource) obj).forValue((Integer) obj2);
            case 16:
                Scope dependencyScope13 = (Scope) obj;
                ParametersHolder parameterHolder12 = (ParametersHolder) obj2;
                dependencyScope13.getClass();
                parameterHolder12.getClass();
                return new PasswordRestoreInteractor((PasswordRestoreApi) dependencyScope13.get(Reflection.getOrCreateKotlinClass(PasswordRestoreApi.class), null, null));
            case 17:
                SavedStateHandle stateHandle = (SavedStateHandle) obj;
                PasswordRestoreState passwordRestoreState = (PasswordRestoreState) obj2;
                stateHandle.getClass();
                passwordRestoreState.getClass();
                // Case 17 only dereferences the SavedStateHandle and never writes to it. The copy
                // passes false as its first argument and carries the login, email and restore
                // fields over unchanged.
                return passwordRestoreState.copy(false, passwordRestoreState.getLoginFieldValue(), passwordRestoreState.getLoginFieldError(), passwordRestoreState.getEmailFieldValue(), passwordRestoreState.getEmailFieldError(), passwordRestoreState.getPasswordRestoreState());
            case 18:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits equal 2, and flags keeps bit 0. For
                // example, 2 gives false and 0, 3 gives true and 1, and 0 gives true and 0.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                Composer composerImpl = composer;
                // When shouldExecute returns true, an empty replace group with this fixed key is
                // opened and closed at once; otherwise the group is skipped. Both paths return
                // Unit.
                if (composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.startReplaceGroup(-1346818317);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Scope dependencyScope14 = (Scope) obj;
                ParametersHolder parameterHolder13 = (ParametersHolder) obj2;
                dependencyScope14.getClass();
                parameterHolder13.getClass();
                return new ServiceUseCase((ServiceHolder) dependencyScope14.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null));
            case 20:
                Scope dependencyScope15 = (Scope) obj;
                ParametersHolder parameterHolder14 = (ParametersHolder) obj2;
                dependencyScope15.getClass();
                parameterHolder14.getClass();
                return new RecordsInteractor((RecordsRepository) dependencyScope15.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
            case 21:
                SavedStateHandle stateHandle2 = (SavedStateHandle) obj;
                PaymentHistoryState paymentHistoryState = (PaymentHistoryState) obj2;
                stateHandle2.getClass();
                paymentHistoryState.getClass();
                RateDetails rateDetails = paymentHistoryState.getSums();
                // Each call flips expanded, the third property (the build's RateDetails names it
                // holdError). Only the updated RateDetails is replaced.
                return paymentHistoryState.copy(paymentHistoryState.getTabIndex(), paymentHistoryState.isLoading(), rateDetails.copy(rateDetails.getTotal(), rateDetails.getHoldSum(), !rateDetails.getHoldError(), rateDetails.getHoldLoading()), paymentHistoryState.getPayments(), paymentHistoryState.getFiltersFlowWrapper(), paymentHistoryState.getFiltersLocalWrapper(), paymentHistoryState.getTickets(), paymentHistoryState.isExport(), paymentHistoryState.getExpandedItems());
            case 22:
                Scope dependencyScope16 = (Scope) obj;
                ParametersHolder parameterHolder15 = (ParametersHolder) obj2;
                // The SavedStateHandle goes through CommonUtils.resolveByClass with both
                // arguments. ResourceProvider3 is resolved before the route check, so both lookups
                // happen even when the call ends in the missing-parameter error.
                SavedStateHandle parameterStore = (SavedStateHandle) CommonUtils.resolveByClass(dependencyScope16, parameterHolder15, SavedStateHandle.class, null);
                ResourceProvider3 resourceProvider3 = (ResourceProvider3) dependencyScope16.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                // getOrNull gives null when no PaymentTypeRegistrationBottomSheetRoute was passed.
                // That leads to parameterMissing, whose message reads No value found for type
                // followed by the quoted class name.
                Object b = parameterHolder15.getOrNull(Reflection.getOrCreateKotlinClass(PaymentTypeRegistrationBottomSheetRoute.class));
                if (b != null) {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) dependencyScope16.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                    CountriesSource countriesSource = (CountriesSource) dependencyScope16.get(Reflection.getOrCreateKotlinClass(CountriesSource.class), null, null);
                    SourceHolder3 sourceHolder3 = (SourceHolder3) dependencyScope16.get(Reflection.getOrCreateKotlinClass(SourceHolder3.class), null, null);
                    Navigator navigator3 = (Navigator) dependencyScope16.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                    return new SiteCategoryViewModel(navigator3, parameterStore, resourceProvider3, (PaymentTypeRegistrationBottomSheetRoute) b, dispatcherProvider, countriesSource, sourceHolder3);
                }
                // The result of parameterMissing is thrown, so this case never returns null when
                // the route is absent.
                throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(PaymentTypeRegistrationBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            case 23:
                Scope dependencyScope17 = (Scope) obj;
                ParametersHolder parameterHolder16 = (ParametersHolder) obj2;
                SavedStateHandle parameterStore2 = (SavedStateHandle) CommonUtils.resolveByClass(dependencyScope17, parameterHolder16, SavedStateHandle.class, null);
                ResourceProvider3 resourceProvider32 = (ResourceProvider3) dependencyScope17.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                // Two parameters are needed. FilterOption is checked first, so when both are
                // absent the error names FilterOption. The String is looked up only after
                // FilterOption is found and the Navigator is resolved.
                Object b2 = parameterHolder16.getOrNull(Reflection.getOrCreateKotlinClass(FilterOption.class));
                if (b2 != null) {
                    FilterOption filterOption = (FilterOption) b2;
                    Navigator navigator = (Navigator) dependencyScope17.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                    Object b3 = parameterHolder16.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (b3 != null) {
                        // The String goes to PeriodReducer second, ahead of the FilterOption even
                        // though FilterOption was looked up first.
                        return new PeriodReducer(navigator, (String) b3, filterOption, resourceProvider32, parameterStore2);
                    }
                    throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(String.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(FilterOption.class, new StringBuilder("No value found for type '"), '\''));
            case 24:
                Scope dependencyScope18 = (Scope) obj;
                ParametersHolder parameterHolder17 = (ParametersHolder) obj2;
                SavedStateHandle parameterStore3 = (SavedStateHandle) CommonUtils.resolveByClass(dependencyScope18, parameterHolder17, SavedStateHandle.class, null);
                ResourceProvider3 resourceProvider33 = (ResourceProvider3) dependencyScope18.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object b4 = parameterHolder17.getOrNull(Reflection.getOrCreateKotlinClass(PeriodSettingsBottomSheetRoute.class));
                if (b4 != null) {
                    // Case 24 needs only a PeriodSettingsBottomSheetRoute from the parameters. It
                    // builds ReportPeriodViewModel from that route, the Navigator and
                    // ResourceProvider3.
                    return new ReportPeriodViewModel((PeriodSettingsBottomSheetRoute) b4, (Navigator) dependencyScope18.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null), resourceProvider33);
                }
                throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(PeriodSettingsBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            case 25:
                Scope dependencyScope19 = (Scope) obj;
                ParametersHolder parameterHolder18 = (ParametersHolder) obj2;
                Navigator navigator2 = (Navigator) dependencyScope19.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                // Here ParameterStore comes from the first argument alone. In cases 22 to 24 it
                // comes through CommonUtils.resolveByClass, which also receives the parameters.
                SavedStateHandle parameterStore4 = (SavedStateHandle) dependencyScope19.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                ResourceProvider3 resourceProvider34 = (ResourceProvider3) dependencyScope19.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                Object b5 = parameterHolder18.getOrNull(Reflection.getOrCreateKotlinClass(PhoneCodeRegistrationBottomSheetRoute.class));
                if (b5 != null) {
                    // DispatcherProvider is constructed here, whereas case 22 resolves it from the
                    // scope. CountriesSource and PhonesCodesSource are resolved only once the
                    // route has been found.
                    return new PhoneCodeRegistrationViewModel(navigator2, parameterStore4, resourceProvider34, (PhoneCodeRegistrationBottomSheetRoute) b5, new DispatcherProvider(), (CountriesSource) dependencyScope19.get(Reflection.getOrCreateKotlinClass(CountriesSource.class), null, null), (PhonesCodesSource) dependencyScope19.get(Reflection.getOrCreateKotlinClass(PhonesCodesSource.class), null, null));
                }
                throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(PhoneCodeRegistrationBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            case 26:
                SavedStateHandle stateHandle3 = (SavedStateHandle) obj;
                PinCodeState pinCodeState = (PinCodeState) obj2;
                stateHandle3.getClass();
                pinCodeState.getClass();
                // The PIN entered so far is saved under CURRENT_PIN_CODE_KEY, the phase moves to
                // REPEAT and PIN_CODE_VALUE is cleared. The returned copy carries the same three
                // values, so the handle and the state agree.
                String str = pinCodeState.getCurrentPinCode();
                stateHandle3.set("CURRENT_PIN_CODE_KEY", str);
                PinCodeEntryPhase pinCodeEntryPhase = PinCodeEntryPhase.REPEAT;
                stateHandle3.set("PIN_CODE_PHASE", pinCodeEntryPhase);
                stateHandle3.set("PIN_CODE_VALUE", "");
                return pinCodeState.copy(pinCodeEntryPhase, pinCodeState.getErrorType(), pinCodeState.isBiometryAvailable(), pinCodeState.isQuickPassEnabled(), str, pinCodeState.isError(), "", pinCodeState.getPinCodeHidden(), pinCodeState.getOneTimePasswordValue(), pinCodeState.getOneTimePasswordError(), pinCodeState.isLoading(), pinCodeState.getPinCodeEvent(), pinCodeState.getUserCredentials());
            case 27:
                SavedStateHandle stateHandle4 = (SavedStateHandle) obj;
                PinCodeState pinCodeState2 = (PinCodeState) obj2;
                stateHandle4.getClass();
                pinCodeState2.getClass();
                // Cases 27 and 28 give the same result: a copy that is unchanged except that the
                // eleventh argument, the loading slot, becomes false.
                return pinCodeState2.copy(pinCodeState2.getEntryPhase(), pinCodeState2.getErrorType(), pinCodeState2.isBiometryAvailable(), pinCodeState2.isQuickPassEnabled(), pinCodeState2.getCurrentPinCode(), pinCodeState2.isError(), pinCodeState2.getPinCodeValue(), pinCodeState2.getPinCodeHidden(), pinCodeState2.getOneTimePasswordValue(), pinCodeState2.getOneTimePasswordError(), false, pinCodeState2.getPinCodeEvent(), pinCodeState2.getUserCredentials());
            case 28:
                SavedStateHandle stateHandle5 = (SavedStateHandle) obj;
                PinCodeState pinCodeState3 = (PinCodeState) obj2;
                stateHandle5.getClass();
                pinCodeState3.getClass();
                return pinCodeState3.copy(pinCodeState3.getEntryPhase(), pinCodeState3.getErrorType(), pinCodeState3.isBiometryAvailable(), pinCodeState3.isQuickPassEnabled(), pinCodeState3.getCurrentPinCode(), pinCodeState3.isError(), pinCodeState3.getPinCodeValue(), pinCodeState3.getPinCodeHidden(), pinCodeState3.getOneTimePasswordValue(), pinCodeState3.getOneTimePasswordError(), false, pinCodeState3.getPinCodeEvent(), pinCodeState3.getUserCredentials());
            default:
                // Any caseIndex outside 0 to 28 lands here, without the getClass calls. The handle
                // gets phase RETRY_FIRST and empty stored PIN and value. The copy also sets the
                // error type to null and the error flag to false, and sets both PIN fields and the
                // hidden PIN to empty strings. It keeps biometry, quick pass, one-time password,
                // loading, event and credentials.
                SavedStateHandle stateHandle6 = (SavedStateHandle) obj;
                PinCodeState pinCodeState4 = (PinCodeState) obj2;
                stateHandle6.set("PIN_CODE_PHASE", PinCodeEntryPhase.RETRY_FIRST);
                stateHandle6.set("CURRENT_PIN_CODE_KEY", "");
                stateHandle6.set("PIN_CODE_VALUE", "");
                return pinCodeState4.copy(PinCodeEntryPhase.RETRY_FIRST, null, pinCodeState4.isBiometryAvailable(), pinCodeState4.isQuickPassEnabled(), "", false, "", "", pinCodeState4.getOneTimePasswordValue(), pinCodeState4.getOneTimePasswordError(), pinCodeState4.isLoading(), pinCodeState4.getPinCodeEvent(), pinCodeState4.getUserCredentials());
        }
    }
}
