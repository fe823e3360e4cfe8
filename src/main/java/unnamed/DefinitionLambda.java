/*
 * Packs many unrelated two-argument lambdas into one Function2, and classId chooses which one
 * runs. Most branches are Koin definitions: they take a Scope and a ParametersHolder, resolve
 * collaborators from the scope by class and construct one object. Others are state reducers: they
 * take a SavedStateHandle and a screen state and return a modified copy, and some also save the
 * changed value into the handle under a string key. The rest return a field type, draw a
 * placeholder card or build a theme factory, and any id without a case throws
 * IllegalArgumentException.
 */
package unnamed;

import android.content.Context;

import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Regex;

import kotlinx.coroutines.flow.internal.SafeCollector;

import org.koin.core.error.DefinitionParameterException;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentTransitionScope;

public final class DefinitionLambda implements Function2 {
    public final int classId;

    /**
     * Ignores its argument and always selects case 20, the placeholder card.
     */
    public DefinitionLambda(int i) {
        this.classId = 20;
    }

    /**
     * The byte only tells this overload apart from the other. i becomes classId without a check,
     * so an id of 14, of 28 or above, or a negative id fails only when invoke runs.
     */
    public DefinitionLambda(byte b, int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                PinCodeState pinCodeState = (PinCodeState) second;
                // An empty value short-circuits to "" without compiling a Regex; otherwise only
                // the ASCII digits change, so "12a3" becomes "••a•".
                String value = pinCodeState.getPinCodeValue();
                // Every digit of the entered value is masked
                return PinCodeState.copy(pinCodeState, null, null, false, false, null, false, null, value.length() != 0 ? new Regex("[0-9]").replace(value, "•") : "", false, 8063);
            }
            case 1: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                // These getClass calls, repeated in most branches, only turn a null argument into
                // a NullPointerException. The ProfileRepository is then looked up with no
                // qualifier and no parameters.
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new ReportGenerationRepository((ProfileRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
            }
            // Cases 2, 3 and 4 differ only in which filter slot of the copy receives a fresh
            // EmptyString(-1L, ""). The rest of the players report state is copied over, and
            // nothing is saved to the handle.
            case 2: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                PlayersReportState playersReportState = (PlayersReportState) second;
                stateHandle.getClass();
                playersReportState.getClass();
                PlayersReportFilterState params = PromoCodeParams.copy(playersReportState.getFilterState(), null, null, null, 0, null, new EmptyString(-1L, ""), null, 479);
                return PlayersReportState.copy(playersReportState, params, null, false, false, null, false, null, null, 254);
            }
            case 3: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                PlayersReportState playersReportState = (PlayersReportState) second;
                stateHandle.getClass();
                playersReportState.getClass();
                PlayersReportFilterState params = PromoCodeParams.copy(playersReportState.getFilterState(), null, new EmptyString(-1L, ""), null, 0, null, null, null, 509);
                return PlayersReportState.copy(playersReportState, params, null, false, false, null, false, null, null, 254);
            }
            case 4: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                PlayersReportState playersReportState = (PlayersReportState) second;
                stateHandle.getClass();
                playersReportState.getClass();
                PlayersReportFilterState params = PromoCodeParams.copy(playersReportState.getFilterState(), null, null, null, 0, new EmptyString(-1L, ""), null, null, 495);
                return PlayersReportState.copy(playersReportState, params, null, false, false, null, false, null, null, 254);
            }
            case 5: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Both the Context and the package name come from androidContext, which is called
                // twice; a null package name fails at getClass before SecurePreferences is built.
                Context context = ModuleExtKt.androidContext(dependencyScope);
                String packageName = ModuleExtKt.androidContext(dependencyScope).getPackageName();
                packageName.getClass();
                return new SecurePreferences(context, packageName);
            }
            case 6: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Same construction as case 5, but it produces ApiSettings from the context and
                // its package name.
                Context context = ModuleExtKt.androidContext(dependencyScope);
                String packageName = ModuleExtKt.androidContext(dependencyScope).getPackageName();
                packageName.getClass();
                return new ApiSettings(context, packageName);
            }
            case 7: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Cases 7 to 10 build on each other by type. SessionUseCase needs a
                // SessionRepository, TokenRefresher needs a SessionUseCase and an AuthSession, and
                // ChangePasswordInteractor needs a TokenRefresher plus three more types. Each one
                // resolves only if the scope can supply the types it needs.
                return new SessionRepository((PartnerPassApi) dependencyScope.get(Reflection.getOrCreateKotlinClass(PartnerPassApi.class), null, null));
            }
            case 8: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new SessionUseCase((SessionRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
            }
            case 9: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // AuthSession is resolved separately here and in case 10, each time by class with
                // no qualifier.
                return new TokenRefresher((SessionUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null, null), (AuthSession) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null));
            }
            case 10: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new ChangePasswordInteractor((TokenRefresher) dependencyScope.get(Reflection.getOrCreateKotlinClass(TokenRefresher.class), null, null), (AuthRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (AuthSession) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null), (SecurityPrefsCleaner) dependencyScope.get(Reflection.getOrCreateKotlinClass(SecurityPrefsCleaner.class), null, null));
            }
            case 11: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                // The resource provider goes through CommonUtils.resolveByClass with the
                // parameters, while the route must come from the ParametersHolder itself rather
                // than from the scope.
                ResourceProvider3 resourceProvider = (ResourceProvider3) CommonUtils.resolveByClass(dependencyScope, parameterHolder, ResourceProvider3.class, null);
                Object found = parameterHolder.getOrNull(Reflection.getOrCreateKotlinClass(PromoCodeBottomSheetRoute.class));
                // A route missing from the parameters ends in the exception built below, whose
                // message names the missing type, instead of a view model with a null route.
                if (found != null) {
                    return new PromoCodeBottomSheetViewModel((PromoCodeBottomSheetRoute) found, resourceProvider, (AnalyticsParams) dependencyScope.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null));
                }
                throw DefinitionDispatcherPartsKt.parameterMissing(ProviderUtils.appendKotlinClassName(PromoCodeBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            }
            case 12: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                FilterUiState filterUiState = (FilterUiState) second;
                stateHandle.getClass();
                filterUiState.getClass();
                // (a guess: the first commit's ReportFilterDate(false, "") is the built date filter with no dates)
                ReportFilterDate reportFilterDate = new ReportFilterDate("", "");
                ReportFilterCompany company = new ReportFilterCompany(-1L, "", false);
                ReportFilterRange optionFilter = new ReportFilterRange(-1L, "", false);
                ReportFilterLanguage rangeFilter = new ReportFilterLanguage(-1, "", false);
                SelectableSize selectableSize = new SelectableSize("", "", false);
                // The current currency filter is the only value read from the incoming state;
                // every other filter is rebuilt empty, with -1 ids and blank strings.
                ReportFilterRange currentOptionFilter = filterUiState.getFilters().getCurrency();
                // Copy mask 0x3b: only the option filter is taken over from the current filters
                if ((1 & 0x3b) == 0) {
                    reportFilterDate = null;
                }
                if ((0x3b & 2) == 0) {
                    company = null;
                }
                if ((0x3b & 4) == 0) {
                    optionFilter = currentOptionFilter;
                }
                if ((0x3b & 8) == 0) {
                    rangeFilter = null;
                }
                if ((0x3b & 0x10) == 0) {
                    selectableSize = null;
                }
                // 0x3b is binary 111011, so only the test against 4 succeeds. The other four
                // locals keep their fresh values, and none of these null checks can fail.
                reportFilterDate.getClass();
                company.getClass();
                optionFilter.getClass();
                rangeFilter.getClass();
                selectableSize.getClass();
                FilterState filterState = new FilterState(reportFilterDate, company, optionFilter, rangeFilter, selectableSize, false, null);
                // The reset filters are stored in the handle under REPORT_FILTERS_KEY as well as
                // placed in the returned state.
                ReportScenePartsKt.save(stateHandle, filterState, "REPORT_FILTERS_KEY");
                return FilterUiState.copy(filterUiState, false, false, false, false, false, false, filterState, null, null, null, null, null, 0, false, null, 32703);
            }
            case 13: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                FilterUiState filterUiState = (FilterUiState) second;
                stateHandle.getClass();
                filterUiState.getClass();
                // Unlike case 12, no filters are built or saved here; only default arguments go to
                // copy.
                return FilterUiState.copy(filterUiState, false, false, false, false, false, false, null, null, null, null, null, null, 0, false, null, 32735);
            }
            case 15: {
                ((Integer) first).getClass();
                RegistrationFieldUi registrationFieldUi = (RegistrationFieldUi) second;
                // The Integer first argument is only cast; the result depends only on the
                // registration field and is its field type.
                registrationFieldUi.getClass();
                return registrationFieldUi.getFieldType();
            }
            case 16: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Resolves its three collaborators from the scope in argument order; the
                // parameters are not consulted.
                return new RegistrationDataSource((SharedEventHolder) dependencyScope.get(Reflection.getOrCreateKotlinClass(SharedEventHolder.class), null, null), (PasswordValidator) dependencyScope.get(Reflection.getOrCreateKotlinClass(PasswordValidator.class), null, null), (DeviceInfo) dependencyScope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null));
            }
            case 17: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                RegistrationViewState passwordFormState = (RegistrationViewState) second;
                stateHandle.getClass();
                passwordFormState.getClass();
                // Reads the current fields once and rebuilds them with copyWith, so only the
                // password slot changes.
                RegistrationUserInputState inputState = passwordFormState.getFields();
                PasswordFieldValue password = inputState.getPassword();
                // The text is kept and only the hidden flag flips, from true to false and back on
                // each call; the new value is saved under "PASSWORD" before the state is copied.
                PasswordFieldValue toggled = password.copy(password.getText(), !password.getHidden());
                ReportScenePartsKt.save(stateHandle, toggled, "PASSWORD");
                return PasswordFormState.copy(passwordFormState, false, false, false, false, RegistrationUserInputState.copyWith(inputState, null, null, null, null, toggled, null, false, false, null, null, null, null, null, false, null, null, 65519), 0, null, null, 2031);
            }
            case 18: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                RegistrationViewState passwordFormState = (RegistrationViewState) second;
                stateHandle.getClass();
                passwordFormState.getClass();
                RegistrationUserInputState inputState = passwordFormState.getFields();
                PasswordFieldValue repeatPassword = inputState.getRepeatPassword();
                // Same toggle as case 17, applied to the repeat-password field and saved under
                // "REPEAT_PASSWORD".
                PasswordFieldValue toggled = repeatPassword.copy(repeatPassword.getText(), !repeatPassword.getHidden());
                ReportScenePartsKt.save(stateHandle, toggled, "REPEAT_PASSWORD");
                return PasswordFormState.copy(passwordFormState, false, false, false, false, RegistrationUserInputState.copyWith(inputState, null, null, null, null, null, toggled, false, false, null, null, null, null, null, false, null, null, 65503), 0, null, null, 2031);
            }
            case 19: {
                SavedStateHandle stateHandle = (SavedStateHandle) first;
                RegistrationViewState passwordFormState = (RegistrationViewState) second;
                stateHandle.getClass();
                passwordFormState.getClass();
                RegistrationUserInputState inputState = passwordFormState.getFields();
                // Flips the flag for whether the requirements block is expanded, saves the boolean
                // under "PASSWORD_REQUIREMENTS_EXPANDED" and copies it into the fields.
                boolean expanded = !inputState.getPasswordRequirementBlockExpanded();
                ReportScenePartsKt.save(stateHandle, expanded, "PASSWORD_REQUIREMENTS_EXPANDED");
                return PasswordFormState.copy(passwordFormState, false, false, false, false, RegistrationUserInputState.copyWith(inputState, null, null, null, null, null, null, false, false, null, null, null, null, null, expanded, null, null, 57343), 0, null, null, 2031);
            }
            case 20: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The Integer argument is only cast; the placeholder is drawn through the given
                // Composer, and Unit is returned.
                ComposeUtils2.CardPlaceholder(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // DownloadsWriter receives the Android context directly; case 23 resolves a
                // DownloadsWriter by type to build a FileSaver.
                return new DownloadsWriter(ModuleExtKt.androidContext(dependencyScope));
            }
            case 22: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Resolves NetworkInfoRepository by type and wraps it in the factory.
                return new NetworkInfoViewModelFactory((NetworkInfoRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(NetworkInfoRepository.class), null, null));
            }
            case 23: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new FileSaver((DownloadsWriter) dependencyScope.get(Reflection.getOrCreateKotlinClass(DownloadsWriter.class), null, null));
            }
            case 24: {
                // (a guess: FactoryScope, named nowhere else, is compose animation's transition scope, as
                // ThemeViewModelFactory has the shape of its ContentTransform)
                AnimatedContentTransitionScope factoryScope = (AnimatedContentTransitionScope) first;
                ((Integer) second).getClass();
                factoryScope.getClass();
                // Neither argument changes the result: each call returns a new
                // ThemeViewModelFactory over the shared default color and typography instances.
                return new ThemeViewModelFactory(DefaultColorScheme.INSTANCE, DefaultTypographyScheme.INSTANCE);
            }
            case 25: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Like case 21, this passes the Android context straight to the constructor.
                return new DeviceInfoProvider(ModuleExtKt.androidContext(dependencyScope));
            }
            case 26: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // The context is fetched and null-checked, but DeviceInfoRepository is built
                // without it.
                ModuleExtKt.androidContext(dependencyScope).getClass();
                return new DeviceInfoRepository();
            }
            case 27: {
                Scope dependencyScope = (Scope) first;
                ParametersHolder parameterHolder = (ParametersHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // Combines the types that cases 25 and 26 build, and produces the same type that
                // case 11 resolves.
                return new ResourceProvider3((DeviceInfoProvider) dependencyScope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null), (DeviceInfoRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class), null, null));
            }
            // The library lambdas (cases 14, 28 and the default) stand in DefinitionLambdaLibrary.java.
            default:
                // The message carries the unknown id, so a bad constructor argument shows up here
                // on the first invoke.
                throw new IllegalArgumentException("DefinitionLambda case " + this.classId);
        }
    }
}
