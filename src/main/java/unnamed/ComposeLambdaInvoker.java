/*
 * Bundles many composable call sites into one Function2. Each instance stores a kind code, a
 * receiver, an argument and the caller's changed bitmask, and invoke switches on the kind to call
 * the matching composable with the receiver, the argument, the Composer passed in as the first
 * parameter and updated flags. Every branch that returns gives Unit. Kinds 1, 5, 6, 7, 15, 16, 17
 * and 23 throw IllegalArgumentException, and any kind without its own case falls to the promo code
 * bottom sheet. The four constructors differ only in parameter order and in whether kind is fixed
 * or passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.dordenex.marketing.impl.navigation3.BannerImageRoute;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Receiver and argument are kept as Object and cast per kind inside invoke.
     */
    public final Object receiver;
    /**
     * The caller's changed bitmask. Invoke sets its low bit (value 1) and passes the result
     * through ChangedFlags.updateChangedFlags before handing it on.
     */
    public final int changed;
    public final Object argument;

    /**
     * Fixes kind at 16 and takes the changed bitmask as its first parameter.
     */
    public ComposeLambdaInvoker(int changed, ItemProvider2 receiver, Object argument) {
        this.kind = 16;
        this.receiver = receiver;
        this.changed = changed;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        int changed = this.changed;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each branch casts the stored receiver and argument to the types its composable expects.
        // If an instance is built with objects that do not match its kind, invoke fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                AffiliateLinkDetailsUiState affiliateLinkDetailsUiState = (AffiliateLinkDetailsUiState) receiver;
                Function1 function1 = (Function1) argument;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // The incoming flags are unboxed only as a cast, so a non-Integer throws here. The
                // value passed on is built from the stored field instead, e.g. changed 4 becomes
                // updateChangedFlags(5).
                int flags = ChangedFlags.updateChangedFlags(changed | 1);
                AffiliateLinkDetailsScreens.affiliateLinkDetailsSheet(affiliateLinkDetailsUiState, function1, composer, flags);
                return Unit.INSTANCE;
            case 2:
                BannerImageUi.bannerImageScreen((BannerImageRoute) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                // Here the receiver is a Modifier and the argument a parameter object rather than
                // a Function1 callback.
                CommonHelpers.CardItem((Modifier) receiver, (CardItemComponentParams) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                CompanySheetUi.companyBottomSheet((CompanyUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                UiHelpers.CountrySelectorField((CountryUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // R8 merged these lambdas in the order of their classes' names (8 Country..., 15 Lazy..., 25
            // PeriodChips, 27 PhoneCodeRegistration): 9-11, 13, 14 and 26 are the sheets whose names fall
            // between (a guess by that order and by 10 and 13 sharing one holder, as the currency and
            // language sheets do in NavContentRenderer).
            case 9:
                RegistrationSheetsUi.countryRegistrationSheet((CountryRegistrationState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                ListingSheets.currencyBottomSheet((CurrencyUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ScreenComposables.dashboardPeriodBottomSheet((DashboardPeriodUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                // Like kind 3, the receiver is a Modifier and the argument a model object, not a
                // callback.
                ProtoComposeUtils.ToggleCheckbox((Modifier) receiver, (ToggleModel) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                ListingSheets.languageBottomSheet((LanguageUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                RegistrationSheetsUi.languageRegistrationBottomSheet((LanguageRegistrationUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                ProtoComposeUtils.PromoCodeFields((MarketingPromoCodeUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                ComposeUtils3.PromoMaterialsFilter((ButtonSizeUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                MediaTypeBottomSheetUi.mediaTypeBottomSheet((MediaTypeUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                ComposeUtils2.MessengerChooserRow((MessengerRegistrationUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) flagsObj).intValue();
                // As in kind 0, the boxed flags are cast and discarded; only the stored changed
                // value reaches NumberButton.
                int numberFlags = ChangedFlags.updateChangedFlags(changed | 1);
                ComposableItemRendererPartsKt.NumberButton((com.dordenex.auth.pin_code.impl.presentation.component.Number) receiver, (Function1) argument, (Composer) composerObj, numberFlags);
                return Unit.INSTANCE;
            case 24:
                ComposeUtils4.PaymentTypeItem((PaymentTypeUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 25:
                CellItem.PeriodChipsContent((PeriodChipsUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                // The period settings sheet as the build draws its route (a guess: the first commit's
                // PeriodSelectionSheet restarts with kind 11, which this order gives the dashboard period).
                ComposeScreenHelpers.PeriodSelectionSheet((PeriodSettingsState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 27:
                UiComponentsKt.CountryCodeField((PhoneCodeState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 28:
                AppUtilsKt.ProfileContent((ProfileUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // The library lambdas (kinds 1, 5, 6, 7, 15, 16, 17 and 23) stand in ComposeLambdaInvokerLibrary.java.
            case 1: case 5: case 6: case 7: case 15: case 16: case 17: case 23:
                // The message carries the kind, e.g. kind 5 gives "ComposeLambdaInvoker kind 5".
                throw new IllegalArgumentException("ComposeLambdaInvoker kind " + kind);
            default:
                // Any kind without its own case, for example 29 or -1, lands here and needs a
                // PromoCodeBottomSheetUiState receiver.
                PromoCodeBottomSheetUi.promoCodeBottomSheet((PromoCodeBottomSheetUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind as its last parameter; the fourth int is accepted but never stored.
     */
    public ComposeLambdaInvoker(ItemProvider2 receiver, int changed, Object argument, int unusedFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * Fixed to kind 18, the promo code fields branch, with a typed receiver and callback.
     */
    public ComposeLambdaInvoker(MarketingPromoCodeUiState receiver, Function1 argument, int changed) {
        this.kind = 18;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * General form with an explicit kind; the caller must pair receiver and argument with the
     * types that kind's branch casts to.
     */
    public ComposeLambdaInvoker(Object receiver, Object argument, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }
}
