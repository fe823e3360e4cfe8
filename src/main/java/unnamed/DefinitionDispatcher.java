package unnamed;

import com.google.gson.Gson;
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute;
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.model.PinCodeEntryPhase;
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.error.DefinitionParameterException;

/**
 * One Function2 whose behaviour is chosen by caseIndex. Values 0 to 28 each have a branch; any
 * other value, including negatives, runs the default branch.
 */
public final class DefinitionDispatcher implements Function2 {
    public final int caseIndex;

    /**
     * The ContentHost argument is ignored. This constructor always selects branch 18.
     */
    public DefinitionDispatcher(ContentHost contentHost) {
        this.caseIndex = 18;
    }

    public DefinitionDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                hp7 dependencyScope = (hp7) obj;
                h36 parameterHolder0 = (h36) obj2;
                // Calling getClass() on both arguments acts as a null check. A null argument
                // throws NullPointerException before any dependency is resolved.
                dependencyScope.getClass();
                parameterHolder0.getClass();
                return new AuthSession((AuthSessionSource) dependencyScope.a(Reflection.getOrCreateKotlinClass(AuthSessionSource.class), null));
            case 1:
                hp7 dependencyScope2 = (hp7) obj;
                h36 parameterHolder = (h36) obj2;
                dependencyScope2.getClass();
                parameterHolder.getClass();
                // A new ByteBuffer2(24) is built on every call instead of being taken from the
                // first argument.
                return new AuthRepository2((AuthSession) dependencyScope2.a(Reflection.getOrCreateKotlinClass(AuthSession.class), null), (Gson) dependencyScope2.a(Reflection.getOrCreateKotlinClass(Gson.class), null), new ByteBuffer2(24));
            case 2:
                hp7 dependencyScope3 = (hp7) obj;
                h36 parameterHolder2 = (h36) obj2;
                dependencyScope3.getClass();
                parameterHolder2.getClass();
                RequestInterceptor headerInterceptor = (RequestInterceptor) dependencyScope3.a(Reflection.getOrCreateKotlinClass(HeaderInterceptor.class), null);
                RequestInterceptor apiResponseInterceptor = (RequestInterceptor) dependencyScope3.a(Reflection.getOrCreateKotlinClass(ApiResponseInterceptor.class), null);
                // The list keeps this order: header, api response, host, token. Reordering these
                // entries changes the order consumers of the list see.
                return ListUtils.listOf(new RequestInterceptor[]{headerInterceptor, apiResponseInterceptor, (RequestInterceptor) dependencyScope3.a(Reflection.getOrCreateKotlinClass(HostInterceptor.class), null), (RequestInterceptor) dependencyScope3.a(Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null)});
            case 3:
                hp7 dependencyScope4 = (hp7) obj;
                h36 parameterHolder3 = (h36) obj2;
                dependencyScope4.getClass();
                parameterHolder3.getClass();
                return new RequestRunner(ContextHolder2.contextOf(dependencyScope4));
            case 4:
                hp7 dependencyScope5 = (hp7) obj;
                h36 parameterHolder4 = (h36) obj2;
                dependencyScope5.getClass();
                parameterHolder4.getClass();
                return new NotificationChannelHelper(ContextHolder2.contextOf(dependencyScope5), (RequestRunner) dependencyScope5.a(Reflection.getOrCreateKotlinClass(RequestRunner.class), null), (ProviderHolder) dependencyScope5.a(Reflection.getOrCreateKotlinClass(ProviderHolder.class), null), (NotificationChannelFactory) dependencyScope5.a(Reflection.getOrCreateKotlinClass(NotificationChannelFactory.class), null), (PermissionChecker) dependencyScope5.a(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null), (NotificationPreferences) dependencyScope5.a(Reflection.getOrCreateKotlinClass(NotificationPreferences.class), null));
            case 5:
                hp7 dependencyScope6 = (hp7) obj;
                h36 parameterHolder5 = (h36) obj2;
                dependencyScope6.getClass();
                parameterHolder5.getClass();
                return new SourceHolder4((NotificationPreferences) dependencyScope6.a(Reflection.getOrCreateKotlinClass(NotificationPreferences.class), null));
            case 6:
                hp7 dependencyScope7 = (hp7) obj;
                h36 parameterHolder6 = (h36) obj2;
                dependencyScope7.getClass();
                parameterHolder6.getClass();
                return new PushSettingsRepository((ErrorViewModel) dependencyScope7.a(Reflection.getOrCreateKotlinClass(ErrorViewModel.class), null), (LoadViewModel) dependencyScope7.a(Reflection.getOrCreateKotlinClass(LoadViewModel.class), null));
            case 7:
                hp7 dependencyScope8 = (hp7) obj;
                h36 parameterHolder7 = (h36) obj2;
                dependencyScope8.getClass();
                parameterHolder7.getClass();
                return new PushTokenSync((PushSettingsRepository) dependencyScope8.a(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null), (AuthSession) dependencyScope8.a(Reflection.getOrCreateKotlinClass(AuthSession.class), null), (AppScopeProvider) dependencyScope8.a(Reflection.getOrCreateKotlinClass(AppScopeProvider.class), null));
            case 8:
                hp7 dependencyScope9 = (hp7) obj;
                h36 parameterHolder8 = (h36) obj2;
                dependencyScope9.getClass();
                parameterHolder8.getClass();
                return new PermissionChecker((PushSettingsRepository) dependencyScope9.a(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null));
            case 9:
                hp7 dependencyScope10 = (hp7) obj;
                h36 parameterHolder9 = (h36) obj2;
                dependencyScope10.getClass();
                parameterHolder9.getClass();
                return new ValueHolder4((PushSettingsRepository) dependencyScope10.a(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null));
            case 10:
                hp7 dependencyScope11 = (hp7) obj;
                h36 parameterHolder10 = (h36) obj2;
                dependencyScope11.getClass();
                parameterHolder10.getClass();
                return new NotificationChannelChecker((AppScopeProvider) dependencyScope11.a(Reflection.getOrCreateKotlinClass(AppScopeProvider.class), null));
            case 11:
                hp7 dependencyScope12 = (hp7) obj;
                h36 parameterHolder11 = (h36) obj2;
                dependencyScope12.getClass();
                parameterHolder11.getClass();
                return new PushSubscriptionStatusUseCase((PushSettingsRepository) dependencyScope12.a(Reflection.getOrCreateKotlinClass(PushSettingsRepository.class), null), (AuthSession) dependencyScope12.a(Reflection.getOrCreateKotlinClass(AuthSession.class), null));
            case 12:
                // Cases 12 to 15 require obj2 to be an Integer. Any other type throws
                // ClassCastException.
                return ((IndexedSource) obj).forIndex((Integer) obj2);
            case 13:
                return ((IndexedSource) obj).forPosition((Integer) obj2);
            case 14:
                return ((IndexedSource) obj).forCount((Integer) obj2);
            case 15:
                return ((IndexedSource) obj).forValue((Integer) obj2);
            case 16:
                hp7 dependencyScope13 = (hp7) obj;
                h36 parameterHolder12 = (h36) obj2;
                dependencyScope13.getClass();
                parameterHolder12.getClass();
                return new PasswordRestoreInteractor((PasswordRestoreRepository) dependencyScope13.a(Reflection.getOrCreateKotlinClass(PasswordRestoreRepository.class), null));
            case 17:
                gn7 stateHandle = (gn7) obj;
                PasswordRestoreState passwordRestoreState = (PasswordRestoreState) obj2;
                stateHandle.getClass();
                passwordRestoreState.getClass();
                // Copy mask 62 is 0b111110, so only bit 0 is clear. The first property becomes
                // false and the other five keep their current values.
                return PasswordRestoreState.copy$default(passwordRestoreState, false, null, null, null, null, null, 62);
            case 18:
                xb1 composer = (xb1) obj;
                int intValue = (Integer) obj2;
                // Only a low-bit pair of exactly 2 gives false. For example, 2 yields false, while
                // 0, 1 and 3 yield true.
                boolean changed = (intValue & 3) != 2;
                // Only bit 0 is kept, so 3 gives 1 and 2 gives 0.
                int flags = intValue & 1;
                z33 composerImpl = (z33) composer;
                if (composerImpl.R(flags, changed)) {
                    composerImpl.a0(-1346818317);
                    composerImpl.q(false);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            case 19:
                hp7 dependencyScope14 = (hp7) obj;
                h36 parameterHolder13 = (h36) obj2;
                dependencyScope14.getClass();
                parameterHolder13.getClass();
                return new ServiceUseCase((ServiceHolder) dependencyScope14.a(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null));
            case 20:
                hp7 dependencyScope15 = (hp7) obj;
                h36 parameterHolder14 = (h36) obj2;
                dependencyScope15.getClass();
                parameterHolder14.getClass();
                return new RecordsInteractor((RecordsRepository) dependencyScope15.a(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null));
            case 21:
                gn7 stateHandle2 = (gn7) obj;
                PaymentHistoryState paymentHistoryState = (PaymentHistoryState) obj2;
                stateHandle2.getClass();
                paymentHistoryState.getClass();
                RateDetails rateDetails = paymentHistoryState.rateDetails;
                // Each call flips expanded. Inner mask 11 is 0b1011, which clears bit 2 (the third
                // property). Outer mask 507 is 0b111111011, which also clears bit 2, so only the
                // updated RateDetails is replaced.
                return PaymentHistoryState.copy$default(paymentHistoryState, 0, false, RateDetails.copy$default(rateDetails, null, 0.0, !rateDetails.expanded, false, 11), null, null, null, null, false, null, 507);
            case 22:
                hp7 dependencyScope16 = (hp7) obj;
                h36 parameterHolder15 = (h36) obj2;
                // ParameterStore and ResourceProvider3 are resolved before the route parameter is
                // checked. A failure in resolving them surfaces ahead of a missing-route error.
                ParameterStore parameterStore = (ParameterStore) CommonUtils.get(dependencyScope16, parameterHolder15, ParameterStore.class, null);
                ResourceProvider3 resourceProvider3 = (ResourceProvider3) dependencyScope16.a(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object b = parameterHolder15.b(Reflection.getOrCreateKotlinClass(PaymentTypeRegistrationBottomSheetRoute.class));
                if (b != null) {
                    DispatcherProvider dispatcherProvider = (DispatcherProvider) dependencyScope16.a(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null);
                    CountriesSource countriesSource = (CountriesSource) dependencyScope16.a(Reflection.getOrCreateKotlinClass(CountriesSource.class), null);
                    SourceHolder3 sourceHolder3 = (SourceHolder3) dependencyScope16.a(Reflection.getOrCreateKotlinClass(SourceHolder3.class), null);
                    Navigator navigator3 = (Navigator) dependencyScope16.a(Reflection.getOrCreateKotlinClass(Navigator.class), null);
                    return new SiteCategoryViewModel(navigator3, parameterStore, resourceProvider3, (PaymentTypeRegistrationBottomSheetRoute) b, dispatcherProvider, countriesSource, sourceHolder3);
                }
                // If no PaymentTypeRegistrationBottomSheetRoute was passed, construction fails
                // with DefinitionParameterException naming that type.
                throw new DefinitionParameterException(TypeMessages.build(PaymentTypeRegistrationBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            case 23:
                hp7 dependencyScope17 = (hp7) obj;
                h36 parameterHolder16 = (h36) obj2;
                ParameterStore parameterStore2 = (ParameterStore) CommonUtils.get(dependencyScope17, parameterHolder16, ParameterStore.class, null);
                ResourceProvider3 resourceProvider32 = (ResourceProvider3) dependencyScope17.a(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                // FilterOption is checked before String. When both are absent, the exception names
                // FilterOption.
                Object b2 = parameterHolder16.b(Reflection.getOrCreateKotlinClass(FilterOption.class));
                if (b2 != null) {
                    FilterOption filterOption = (FilterOption) b2;
                    Navigator navigator = (Navigator) dependencyScope17.a(Reflection.getOrCreateKotlinClass(Navigator.class), null);
                    Object b3 = parameterHolder16.b(Reflection.getOrCreateKotlinClass(String.class));
                    if (b3 != null) {
                        return new PeriodReducer(navigator, (String) b3, filterOption, resourceProvider32, parameterStore2);
                    }
                    // A FilterOption without an accompanying String parameter still fails here.
                    throw new DefinitionParameterException(TypeMessages.build(String.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(TypeMessages.build(FilterOption.class, new StringBuilder("No value found for type '"), '\''));
            case 24:
                hp7 dependencyScope18 = (hp7) obj;
                h36 parameterHolder17 = (h36) obj2;
                ParameterStore parameterStore3 = (ParameterStore) CommonUtils.get(dependencyScope18, parameterHolder17, ParameterStore.class, null);
                ResourceProvider3 resourceProvider33 = (ResourceProvider3) dependencyScope18.a(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object b4 = parameterHolder17.b(Reflection.getOrCreateKotlinClass(PeriodSettingsBottomSheetRoute.class));
                if (b4 != null) {
                    return new ReportPeriodViewModel((Navigator) dependencyScope18.a(Reflection.getOrCreateKotlinClass(Navigator.class), null), parameterStore3, resourceProvider33, (PeriodSettingsBottomSheetRoute) b4);
                }
                throw new DefinitionParameterException(TypeMessages.build(PeriodSettingsBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            case 25:
                hp7 dependencyScope19 = (hp7) obj;
                h36 parameterHolder18 = (h36) obj2;
                Navigator navigator2 = (Navigator) dependencyScope19.a(Reflection.getOrCreateKotlinClass(Navigator.class), null);
                // Here ParameterStore comes from the first argument alone. In cases 22 to 24 it
                // comes through CommonUtils.get, which also receives the parameters.
                ParameterStore parameterStore4 = (ParameterStore) dependencyScope19.a(Reflection.getOrCreateKotlinClass(ParameterStore.class), null);
                ResourceProvider3 resourceProvider34 = (ResourceProvider3) dependencyScope19.a(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null);
                Object b5 = parameterHolder18.b(Reflection.getOrCreateKotlinClass(PhoneCodeRegistrationBottomSheetRoute.class));
                if (b5 != null) {
                    return new PhoneCodeRegistrationViewModel(navigator2, parameterStore4, resourceProvider34, (PhoneCodeRegistrationBottomSheetRoute) b5, (DispatcherProvider) dependencyScope19.a(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null), (CountriesSource) dependencyScope19.a(Reflection.getOrCreateKotlinClass(CountriesSource.class), null), (PhoneCodesSource) dependencyScope19.a(Reflection.getOrCreateKotlinClass(PhoneCodesSource.class), null));
                }
                throw new DefinitionParameterException(TypeMessages.build(PhoneCodeRegistrationBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            case 26:
                gn7 stateHandle3 = (gn7) obj;
                PinCodeState pinCodeState = (PinCodeState) obj2;
                stateHandle3.getClass();
                pinCodeState.getClass();
                String str = pinCodeState.currentPinCode;
                // The entered code is written under CURRENT_PIN_CODE_KEY, the phase is set to
                // REPEAT and the value is cleared. These writes happen before the new state is
                // returned.
                Logger.save(stateHandle3, str, "CURRENT_PIN_CODE_KEY");
                PinCodeEntryPhase pinCodeEntryPhase = PinCodeEntryPhase.REPEAT;
                Logger.save(stateHandle3, pinCodeEntryPhase, "PIN_CODE_PHASE");
                Logger.save(stateHandle3, "", "PIN_CODE_VALUE");
                // Mask 8110 is 0b1111110101110. Bits 0, 4 and 6 are clear, so phase, the fifth
                // property (the saved code) and the seventh ("") are replaced.
                return PinCodeState.copy$default(pinCodeState, pinCodeEntryPhase, null, false, false, str, false, "", null, false, 8110);
            case 27:
                gn7 stateHandle4 = (gn7) obj;
                PinCodeState pinCodeState2 = (PinCodeState) obj2;
                stateHandle4.getClass();
                pinCodeState2.getClass();
                // Cases 27 and 28 run the same copy, and a change to one is not applied to the
                // other.
                return PinCodeState.copy$default(pinCodeState2, null, null, false, false, null, false, null, null, false, 7167);
            case 28:
                gn7 stateHandle5 = (gn7) obj;
                PinCodeState pinCodeState3 = (PinCodeState) obj2;
                stateHandle5.getClass();
                pinCodeState3.getClass();
                return PinCodeState.copy$default(pinCodeState3, null, null, false, false, null, false, null, null, false, 7167);
            default:
                // This branch also handles every caseIndex outside 0 to 28.
                gn7 stateHandle6 = (gn7) obj;
                PinCodeState pinCodeState4 = (PinCodeState) obj2;
                // The RETRY_FIRST phase is stored and both saved strings are cleared, mirroring
                // the state returned below.
                Logger.save(stateHandle6, PinCodeEntryPhase.RETRY_FIRST, "PIN_CODE_PHASE");
                Logger.save(stateHandle6, "", "CURRENT_PIN_CODE_KEY");
                Logger.save(stateHandle6, "", "PIN_CODE_VALUE");
                // Mask 7948 is 0b1111100001100. Bits 0, 1, 4, 5, 6 and 7 are clear, so
                // RETRY_FIRST, null, "", false, "" and "" replace the first, second, fifth, sixth,
                // seventh and eighth properties.
                return PinCodeState.copy$default(pinCodeState4, PinCodeEntryPhase.RETRY_FIRST, null, false, false, "", false, "", "", false, 7948);
        }
    }
}
