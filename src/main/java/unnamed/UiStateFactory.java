/*
 * Builds the initial UI state for one screen from a SavedStateHandle, with kind choosing the
 * result. Kind 0 gives ChangePasswordScreenState, 1 gives LoginState, 2 gives
 * PasswordRestoreState, 3 gives FilterUiState, 4 gives AuthenticatorState and 5 gives
 * SummaryReportState. Any other value gives ProfileSpec. The values are read from the handle given
 * at construction, while the invoke argument is only cast and null-checked. Missing saved strings
 * fall back to the empty string, so every text value starts either restored or empty. All other
 * flags, ids and lists start at fixed values.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.auth.password_restore.domain.model.PasswordRestoreEnum;
import com.dordenex.core.models.ReportPeriod;
import com.dordenex.profile.impl.domain.model.ChangePasswordState;
import com.dordenex.profile.impl.domain.model.PasswordRequirementsEnum;
import com.dordenex.reports.impl.domain.common.models.ReportGenerationStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class UiStateFactory implements Function1 {
    public final int kind;
    public final SavedStateHandle savedState;

    public UiStateFactory(SavedStateHandle parameterStore, int kind) {
        this.kind = kind;
        this.savedState = parameterStore;
    }

    @Override
    public final Object invoke(Object inResult) {
        int kind = this.kind;
        // This is the empty-string fallback. Some branches overwrite it with their last saved
        // value once no later read needs the fallback.
        String str = "";
        SavedStateHandle savedStateValues = this.savedState;
        switch (kind) {
            case 0: {
                ((SavedStateHandle) inResult).getClass();
                savedStateValues.getClass();
                // Restores three password texts from OLD_PASSWORD, NEW_PASSWORD and
                // REPEAT_PASSWORD. Each text field starts in the CORRECT state with false as its
                // flag.
                String oldPasswordValue = (String) savedStateValues.get("OLD_PASSWORD");
                if (oldPasswordValue == null) {
                    oldPasswordValue = str;
                }
                ChangePasswordState correctState = ChangePasswordState.CORRECT;
                PasswordTextFieldModel oldPassword = new PasswordTextFieldModel(oldPasswordValue, correctState, false);
                String newPasswordValue = (String) savedStateValues.get("NEW_PASSWORD");
                if (newPasswordValue == null) {
                    newPasswordValue = str;
                }
                PasswordTextFieldModel newPassword = new PasswordTextFieldModel(newPasswordValue, correctState, false);
                String repeatedPasswordValue = (String) savedStateValues.get("REPEAT_PASSWORD");
                if (repeatedPasswordValue != null) {
                    str = repeatedPasswordValue;
                }
                PasswordTextFieldModel repeatedPassword = new PasswordTextFieldModel(str, correctState, false);
                // The requirements list is a copy of every PasswordRequirementsEnum entry, so all
                // requirements are listed from the start.
                List passwordRequirements = CollectionsKt.toList(PasswordRequirementsEnum.getEntries());
                return new ChangePasswordScreenState(false, oldPassword, newPassword, repeatedPassword, false, passwordRequirements);
            }
            case 1: {
                ((SavedStateHandle) inResult).getClass();
                savedStateValues.getClass();
                // Only the LOGIN and PASSWORD texts are restored. The two strings passed between
                // them start empty, and the remaining arguments are fixed.
                String loginValue = (String) savedStateValues.get("LOGIN");
                if (loginValue == null) {
                    loginValue = str;
                }
                String passwordValue = (String) savedStateValues.get("PASSWORD");
                if (passwordValue != null) {
                    str = passwordValue;
                }
                return new LoginState(loginValue, "", str, "", true, true, 0, false);
            }
            case 2: {
                ((SavedStateHandle) inResult).getClass();
                savedStateValues.getClass();
                // Reads the same LOGIN key that the login branch uses, plus EMAIL, and the restore
                // status starts as UNKNOWN.
                String phoneValue = (String) savedStateValues.get("LOGIN");
                if (phoneValue == null) {
                    phoneValue = str;
                }
                String emailValue = (String) savedStateValues.get("EMAIL");
                if (emailValue == null) {
                    emailValue = str;
                }
                return new PasswordRestoreState(false, phoneValue, "", emailValue, "", PasswordRestoreEnum.UNKNOWN);
            }
            case 3: {
                ((SavedStateHandle) inResult).getClass();
                savedStateValues.getClass();
                // Only the banner URI is restored, through getOrDefault with Uri.EMPTY as the
                // fallback. Every filter starts with an empty text and a false flag, and filters
                // that take an id start at -1.
                Uri bannerUri = (Uri) ReportViewModelLambdaPartsKt.getOrDefault(savedStateValues, "ACCESSIBLE_BANNER_URI", Uri.EMPTY);
                boolean isDateSelected = false;
                ReportFilterDate dateFilterMode = new ReportFilterDate(str, str);
                ReportFilterCompany company = new ReportFilterCompany(-1L, str, false);
                ReportFilterRange selectedItem = new ReportFilterRange(-1L, str, false);
                ReportFilterLanguage companyTypeFilter = new ReportFilterLanguage(-1, str, false);
                SelectableSize selectedSize = new SelectableSize(str, str, false);
                FilterState filterState = new FilterState(dateFilterMode, company, selectedItem, companyTypeFilter, selectedSize, false, null);
                // A single empty list instance serves as both companies and reportTypes.
                EmptyList reportTypes = EmptyList.INSTANCE;
                EmptyList companies = reportTypes;
                boolean isFilterEnabled = true;
                boolean isAdvertiserScreen = false;
                boolean isFromTemplate = false;
                boolean isFavoriteFilterApplied = false;
                String screenUid = str;
                String adInfo = str;
                return new FilterUiState(false, false, isFilterEnabled, isAdvertiserScreen, isFromTemplate, isFavoriteFilterApplied, filterState, companies, reportTypes, bannerUri, screenUid, adInfo, 1, isDateSelected, null);
            }
            case 4: {
                ((SavedStateHandle) inResult).getClass();
                savedStateValues.getClass();
                // CODE is restored through getOrDefault with an empty default and becomes the
                // sixth constructor argument. The auth type starts as DEFAULT.
                String oldPasswordValue = (String) ReportViewModelLambdaPartsKt.getOrDefault(savedStateValues, "CODE", str);
                AuthType selectedAuthType = AuthType.DEFAULT;
                return new AuthenticatorState(selectedAuthType, false, true, false, str, oldPasswordValue, false);
            }
            case 5: {
                ((SavedStateHandle) inResult).getClass();
                savedStateValues.getClass();
                EmptyList filters = EmptyList.INSTANCE;
                ReportGenerationStatus generationStatus = ReportGenerationStatus.IN_PROGRESS;
                // All totals start at zero, and the last run is marked IN_PROGRESS with an empty
                // string.
                ReportTotals emptyTotals = new ReportTotals(0, 0, 0, 0.0, 0, 0.0, 0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                ReportGenerationResult reportLastRun = new ReportGenerationResult(generationStatus, emptyTotals, "");
                // The current and previous report data are built from identical values in separate
                // objects: options with id -1 and empty text, plus the YESTERDAY period.
                EmptyString secondOption = new EmptyString(-1L, "");
                ReportPeriod period = ReportPeriod.YESTERDAY;
                PeriodDate periodDate = new PeriodDate(period);
                EmptyString firstOption = new EmptyString(-1L, "");
                ReportDataBundle reportData = new ReportDataBundle(firstOption, secondOption, periodDate);
                EmptyString previousSecondOption = new EmptyString(-1L, "");
                PeriodDate previousPeriodDate = new PeriodDate(period);
                EmptyString previousFirstOption = new EmptyString(-1L, "");
                ReportDataBundle previousReportData = new ReportDataBundle(previousFirstOption, previousSecondOption, previousPeriodDate);
                // Only the summary-expanded flag is restored, and it defaults to false when the
                // key is absent.
                boolean isSummaryExpanded = (Boolean) ReportViewModelLambdaPartsKt.getOrDefault(savedStateValues, "SUMMARY_EXPANDED_KEY", Boolean.FALSE);
                return new SummaryReportState(true, false, filters, reportLastRun, reportData, isSummaryExpanded, previousReportData);
            }
            default: {
                ((SavedStateHandle) inResult).getClass();
                // Reads ONE_TIME_PASSWORD_ERROR and ONE_TIME_PASSWORD_VALUE. ProfileSpec receives
                // the value first and the error second.
                String stateValue = (String) savedStateValues.get("ONE_TIME_PASSWORD_ERROR");
                if (stateValue == null) {
                    stateValue = str;
                }
                String reportPeriod = (String) savedStateValues.get("ONE_TIME_PASSWORD_VALUE");
                if (reportPeriod != null) {
                    str = reportPeriod;
                }
                return new ProfileSpec(str, stateValue, false);
            }
        }
    }
}
