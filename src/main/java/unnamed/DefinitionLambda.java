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

/**
 * Function2 whose behaviour is chosen by classId. Each case casts both arguments to the types it
 * expects, so arguments of any other type throw ClassCastException.
 */
public final class DefinitionLambda implements Function2 {
    public final int classId;

    /**
     * The argument is ignored. This constructor always selects case 20.
     */
    public DefinitionLambda(int i) {
        this.classId = 20;
    }

    /**
     * The byte only gives this constructor a distinct signature. The int picks the case, and any
     * value outside 0 to 28 runs the default branch.
     */
    public DefinitionLambda(byte b, int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0: {
                StateHandle stateHandle = (StateHandle) first;
                PinCodeState pinCodeState = (PinCodeState) second;
                // Masking leaves non-digit characters as they are and keeps the length. An empty
                // value skips the regex and yields "". Copy mask 8063 (0x1F7F) clears only bit 7,
                // the masked value.
                String value = pinCodeState.pinCodeValue;
                // Every digit of the entered value is masked
                return PinCodeState.copy(pinCodeState, null, null, false, false, null, false, null, value.length() != 0 ? new Regex("[0-9]").replace(value, "•") : "", false, 8063);
            }
            case 1: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new ReportGenerationRepository((ProfileRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null));
            }
            case 2: {
                StateHandle stateHandle = (StateHandle) first;
                PlayersReportState playersReportState = (PlayersReportState) second;
                stateHandle.getClass();
                playersReportState.getClass();
                // Mask 479 (0x1DF) has only bit 5 clear, the position of the EmptyString argument,
                // so only that parameter is reset. Mask 254 (0xFE) below clears only bit 0, so
                // only the filter params are replaced.
                PromoCodeParams params = PromoCodeParams.copy(playersReportState.filterState, null, null, null, 0, null, new EmptyString(-1L, ""), null, 479);
                return PlayersReportState.copy(playersReportState, params, null, false, false, null, false, null, null, 254);
            }
            case 3: {
                StateHandle stateHandle = (StateHandle) first;
                PlayersReportState playersReportState = (PlayersReportState) second;
                stateHandle.getClass();
                playersReportState.getClass();
                // Mask 509 (0x1FD) clears only bit 1, so only the second parameter is reset to the
                // EmptyString value.
                PromoCodeParams params = PromoCodeParams.copy(playersReportState.filterState, null, new EmptyString(-1L, ""), null, 0, null, null, null, 509);
                return PlayersReportState.copy(playersReportState, params, null, false, false, null, false, null, null, 254);
            }
            case 4: {
                StateHandle stateHandle = (StateHandle) first;
                PlayersReportState playersReportState = (PlayersReportState) second;
                stateHandle.getClass();
                playersReportState.getClass();
                // Mask 495 (0x1EF) clears only bit 4, so only the fifth parameter is reset.
                PromoCodeParams params = PromoCodeParams.copy(playersReportState.filterState, null, null, null, 0, new EmptyString(-1L, ""), null, null, 495);
                return PlayersReportState.copy(playersReportState, params, null, false, false, null, false, null, null, 254);
            }
            case 5: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                Context context = ContextHolder2.getContext(dependencyScope);
                // The package name comes from the same context. A null name throws here, before
                // construction.
                String packageName = ContextHolder2.getContext(dependencyScope).getPackageName();
                packageName.getClass();
                return new SecurePreferences(context, packageName);
            }
            case 6: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                Context context = ContextHolder2.getContext(dependencyScope);
                String packageName = ContextHolder2.getContext(dependencyScope).getPackageName();
                packageName.getClass();
                return new ApiSettings(context, packageName);
            }
            case 7: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new SessionRepository((ErrorState) dependencyScope.get(Reflection.getOrCreateKotlinClass(ErrorState.class), null));
            }
            case 8: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new SessionUseCase((SessionRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null));
            }
            case 9: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new TokenRefresher((SessionUseCase) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionUseCase.class), null), (AuthSession) dependencyScope.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null));
            }
            case 10: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new ChangePasswordInteractor((TokenRefresher) dependencyScope.get(Reflection.getOrCreateKotlinClass(TokenRefresher.class), null), (CredentialsProvider) dependencyScope.get(Reflection.getOrCreateKotlinClass(CredentialsProvider.class), null), (AnalyticsTracker) dependencyScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (SecurityPrefsCleaner) dependencyScope.get(Reflection.getOrCreateKotlinClass(SecurityPrefsCleaner.class), null));
            }
            case 11: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                ResourceProvider3 resourceProvider = (ResourceProvider3) CommonUtils.resolve(dependencyScope, parameterHolder, ResourceProvider3.class, null);
                // The route must be passed as a definition parameter. Without it, a
                // DefinitionParameterException naming PromoCodeBottomSheetRoute is thrown.
                Object found = parameterHolder.findOfType(Reflection.getOrCreateKotlinClass(PromoCodeBottomSheetRoute.class));
                if (found != null) {
                    return new PromoCodeViewModel((PromoCodeBottomSheetRoute) found, resourceProvider, (NavigationController) dependencyScope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null));
                }
                throw new DefinitionParameterException(ProviderUtils.appendKotlinClassName(PromoCodeBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\''));
            }
            case 12: {
                StateHandle stateHandle = (StateHandle) first;
                FilterUiState filterUiState = (FilterUiState) second;
                stateHandle.getClass();
                filterUiState.getClass();
                ReportFilterDate reportFilterDate = new ReportFilterDate(false, "");
                Company company = new Company(-1L, false, "");
                OptionFilter optionFilter = new OptionFilter(-1L, false, "");
                RangeFilter rangeFilter = new RangeFilter(-1, "", false);
                SelectableSize selectableSize = new SelectableSize("", "", false);
                OptionFilter currentOptionFilter = filterUiState.filters.optionFilter;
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
                // With mask 0x3b none of the null branches above run. The only value these checks
                // can reject is the current option filter, which throws NullPointerException if
                // null.
                reportFilterDate.getClass();
                company.getClass();
                optionFilter.getClass();
                rangeFilter.getClass();
                selectableSize.getClass();
                FilterState filterState = new FilterState(reportFilterDate, company, optionFilter, rangeFilter, selectableSize, false);
                // The new filters are stored under REPORT_FILTERS_KEY before the UI state is
                // returned, so the saved state and the returned state agree.
                Logger.store(stateHandle, filterState, "REPORT_FILTERS_KEY");
                // Mask 32703 (0x7FBF) clears only bit 6, the filterState argument.
                return FilterUiState.copy(filterUiState, false, false, false, false, false, false, filterState, null, null, null, null, null, 0, false, null, 32703);
            }
            case 13: {
                StateHandle stateHandle = (StateHandle) first;
                FilterUiState filterUiState = (FilterUiState) second;
                stateHandle.getClass();
                filterUiState.getClass();
                // Mask 32735 (0x7FDF) clears only bit 5, so only the sixth boolean is set to false
                // and everything else is kept.
                return FilterUiState.copy(filterUiState, false, false, false, false, false, false, null, null, null, null, null, null, 0, false, null, 32735);
            }
            case 14: {
                ScopeResolver scopeResolver = (ScopeResolver) first;
                // Returns the holder's current float. The resolver is not used.
                return (Float) ((ValueHolder5) second).state.getValue();
            }
            case 15: {
                ((Integer) first).getClass();
                RegistrationFieldUi registrationFieldUi = (RegistrationFieldUi) second;
                registrationFieldUi.getClass();
                // The Integer argument is only null-checked. The result depends on the field
                // alone.
                return registrationFieldUi.getFieldType();
            }
            case 16: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new RegistrationDataSource((SharedEventHolder) dependencyScope.get(Reflection.getOrCreateKotlinClass(SharedEventHolder.class), null), (PasswordValidator) dependencyScope.get(Reflection.getOrCreateKotlinClass(PasswordValidator.class), null), (DeviceInfo) dependencyScope.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null));
            }
            case 17: {
                StateHandle stateHandle = (StateHandle) first;
                PasswordFormState passwordFormState = (PasswordFormState) second;
                stateHandle.getClass();
                passwordFormState.getClass();
                RegistrationUserInputState inputState = passwordFormState.inputState;
                PasswordFieldValue password = inputState.password;
                // Mask 1 keeps the stored value and replaces only the visibility flag, which is
                // inverted.
                PasswordFieldValue toggled = PasswordFieldValue.copy(password, null, !password.visible, 1);
                Logger.store(stateHandle, toggled, "PASSWORD");
                // Mask 65519 (0xFFEF) replaces only the password field (bit 4), and 2031 (0x7EF)
                // replaces only the input state (bit 4).
                return PasswordFormState.copy(passwordFormState, false, false, false, false, RegistrationUserInputState.copy(inputState, null, null, null, null, toggled, null, false, false, null, null, null, null, null, false, null, null, 65519), 0, null, null, 2031);
            }
            case 18: {
                StateHandle stateHandle = (StateHandle) first;
                PasswordFormState passwordFormState = (PasswordFormState) second;
                stateHandle.getClass();
                passwordFormState.getClass();
                RegistrationUserInputState inputState = passwordFormState.inputState;
                PasswordFieldValue repeatPassword = inputState.repeatPassword;
                // The toggled value is saved under REPEAT_PASSWORD first. Mask 65503 (0xFFDF) then
                // clears only bit 5, the repeat-password field.
                PasswordFieldValue toggled = PasswordFieldValue.copy(repeatPassword, null, !repeatPassword.visible, 1);
                Logger.store(stateHandle, toggled, "REPEAT_PASSWORD");
                return PasswordFormState.copy(passwordFormState, false, false, false, false, RegistrationUserInputState.copy(inputState, null, null, null, null, null, toggled, false, false, null, null, null, null, null, false, null, null, 65503), 0, null, null, 2031);
            }
            case 19: {
                StateHandle stateHandle = (StateHandle) first;
                PasswordFormState passwordFormState = (PasswordFormState) second;
                stateHandle.getClass();
                passwordFormState.getClass();
                RegistrationUserInputState inputState = passwordFormState.inputState;
                boolean expanded = !inputState.passwordRequirementsExpanded;
                // Saved before the state is rebuilt. Mask 57343 (0xDFFF) clears only bit 13, the
                // expanded flag.
                Logger.store(stateHandle, expanded, "PASSWORD_REQUIREMENTS_EXPANDED");
                return PasswordFormState.copy(passwordFormState, false, false, false, false, RegistrationUserInputState.copy(inputState, null, null, null, null, null, null, false, false, null, null, null, null, null, expanded, null, null, 57343), 0, null, null, 2031);
            }
            case 20: {
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).getClass();
                ComposeUtils2.render(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 21: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new DownloadsWriter(ContextHolder2.getContext(dependencyScope));
            }
            case 22: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new NetworkInfoViewModelFactory((NetworkInfoRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(NetworkInfoRepository.class), null));
            }
            case 23: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new NetworkInfoUseCase((DownloadsWriter) dependencyScope.get(Reflection.getOrCreateKotlinClass(DownloadsWriter.class), null));
            }
            case 24: {
                FactoryScope factoryScope = (FactoryScope) first;
                ((Integer) second).getClass();
                factoryScope.getClass();
                return new ThemeViewModelFactory(DefaultColorScheme.INSTANCE, DefaultTypographyScheme.INSTANCE);
            }
            case 25: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new DeviceInfoProvider(ContextHolder2.getContext(dependencyScope));
            }
            case 26: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                // The context is fetched only so that a missing one throws NullPointerException.
                // The repository itself takes no arguments.
                ContextHolder2.getContext(dependencyScope).getClass();
                return new DeviceInfoRepository();
            }
            case 27: {
                DependencyScope dependencyScope = (DependencyScope) first;
                ParameterHolder parameterHolder = (ParameterHolder) second;
                dependencyScope.getClass();
                parameterHolder.getClass();
                return new ResourceProvider3((DeviceInfoProvider) dependencyScope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null), (DeviceInfoRepository) dependencyScope.get(Reflection.getOrCreateKotlinClass(DeviceInfoRepository.class), null));
            }
            case 28:
                // Both arguments are passed on unchanged.
                return SafeCollector.a((Integer) first, (CoroutineContext.Element) second);
            default: {
                // The default branch asks every registered entry to save its state and writes the
                // results into savedStates.
                ScopeResolver scopeResolver = (ScopeResolver) first;
                ScopeInstances scopeInstances = (ScopeInstances) second;
                Map map = scopeInstances.savedStates;
                ScopeTable scopeTable = scopeInstances.registries;
                Object[] keys = scopeTable.keys;
                Object[] values = scopeTable.values;
                long[] metadata = scopeTable.metadata;
                // Each long in metadata holds one control byte per slot, eight slots per group.
                // With fewer than two longs no group is scanned, and the method goes straight to
                // the empty-map check.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Groups whose slots are all empty or deleted are skipped
                        if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before lastGroup scan all 8 slots, and the group at lastGroup
                            // scans 7. At lastGroup the difference is 0 and ~0 >>> 31 is 1; for
                            // any earlier group the difference is negative, so the shift gives 0.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A low byte below 128 marks an occupied slot. The word is shifted
                                // by 8 after every slot, which brings the next slot's byte into
                                // the low position.
                                if ((255 & word) < 128) {
                                    // Slot index is group * 8 + slot; for example, group 2 slot 3
                                    // is index 19, in both keys and values.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((ScopeEntry) values[index]).performSave();
                                    // An entry that saves nothing has its key removed, so an
                                    // earlier non-empty save for that key does not linger in
                                    // savedStates.
                                    if (saved.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, saved);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the shorter last group ends the scan here. Full groups go on to
                            // the group counter check.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                // Returns null rather than an empty map when no entry saved anything.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            }
        }
    }
}
