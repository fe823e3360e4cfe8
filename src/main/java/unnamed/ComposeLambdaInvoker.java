package unnamed;

import com.dordenex.marketing.impl.navigation3.BannerImageRoute;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of many composables, chosen by kind. Each branch casts receiver and argument to its
 * own types, so a kind that does not match the objects it was built with fails with
 * ClassCastException when invoked.
 */
public final class ComposeLambdaInvoker implements Function2 {
    public final int kind;
    public final Object receiver;
    public final int changed;
    public final Object argument;

    /**
     * Always builds kind 16, the item-provider branch that decides about skipping itself.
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
        // Any kind without its own case, including a newly added value, falls into the default
        // branch, so a new kind needs an explicit case.
        switch (kind) {
            case 0:
                AffiliateLinkDetailsUiState affiliateLinkDetailsUiState = (AffiliateLinkDetailsUiState) receiver;
                Function1 function1 = (Function1) argument;
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).intValue();
                // Sets the lowest bit of the captured flags before updating them, as every
                // two-parameter case does.
                int flags = ChangedFlags.updateChangedFlags(changed | 1);
                AppUtilsKt.MarketingSettingsContent(affiliateLinkDetailsUiState, function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
                HintTextComposables.HintTextList((HintText) receiver, (List) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeUtils.BannerImagePreview((BannerImageRoute) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                CommonHelpers.CardItem((EventSink3) receiver, (CardItemComponentParams) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                ComposeUtils.CompanySelectorItem((CompanyUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                ((ContentSlot) receiver).Content(argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            case 6:
                ((Integer) flagsObj).intValue();
                int providedFlags = ChangedFlags.updateChangedFlags(changed | 1);
                CommonHelpers.ProvideValue((ProvidedEntry) receiver, (Function2) argument, (Composer) composerObj, providedFlags);
                return Unit.INSTANCE;
            case 7:
                ((Integer) flagsObj).intValue();
                int providedArrayFlags = ChangedFlags.updateChangedFlags(changed | 1);
                CommonHelpers.ProvideValues((ProvidedEntry[]) receiver, (Function2) argument, (Composer) composerObj, providedArrayFlags);
                return Unit.INSTANCE;
            case 8:
                UiHelpers.CountrySelectorField((CountrySelectorState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                PaddingUtils.PaddedContent((PaddedContentState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                PermissionHelper.PermissionContent((PermissionUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                ScreenComposables.ScreenContent((ScreenUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                ProtoComposeUtils.ToggleCheckbox((EventSink3) receiver, (ToggleModel) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                PermissionHelper.PermissionPrompt((PermissionPromptState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                SharedUtils.LanguageChooser((LanguageChooserState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((LazyItemProvider) receiver).Item(changed, argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer currentComposer = (Composer) composerObj;
                int flagsValue = (Integer) flagsObj;
                // The item body runs unless the composer is allowed to skip it
                boolean shouldRun = (flagsValue & 3) != 2;
                ComposerState composerState = (ComposerState) currentComposer;
                // Example: flags 6 gives 6 & 3 = 2, so shouldRun is false, while flags 7 gives 3,
                // so it is true. Bit 0 is passed in separately.
                if (composerState.shouldExecute(flagsValue & 1, shouldRun)) {
                    ((ItemProvider2) receiver).Item(changed, argument, composerState, 0);
                } else {
                    // A skipped call still has to close its group, so the composer's position
                    // lines up with the next sibling.
                    composerState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ((ScrollEffect) receiver).Item(changed, argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ProtoComposeUtils.SourceFieldsSection((MarketingPromoCodeUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                ComposeUtils3.PromoMaterialsFilter((PromoMaterialsFilterState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                ChangedFlags.MediaTypeSelector((MediaTypeUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                ComposeUtils2.MessengerChooserRow((MessengerRegistrationUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) flagsObj).intValue();
                int numberFlags = ChangedFlags.updateChangedFlags(changed | 1);
                HttpClientConfigurer.NumberButton((com.dordenex.auth.pin_code.impl.presentation.component.Number) receiver, (Function1) argument, (Composer) composerObj, numberFlags);
                return Unit.INSTANCE;
            case 23:
                ((PageItemProvider) receiver).Item(changed, argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                PaymentComposables.PaymentTypeItem((PaymentTypeItemState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 25:
                Logger.PeriodChips((PeriodChipsUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                BaseItem.BaseItemRow((BaseItemState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 27:
                UiComponentsKt.CountryCodeField((CountryCodeFieldState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 28:
                AppUtilsKt.ProfileContent((ProfileUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                RequestFactory.PromoCodeBottomSheet((PromoCodeBottomSheetUiState) receiver, (Function1) argument, (Composer) composerObj, ChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeLambdaInvoker(ItemProvider2 receiver, int changed, Object argument, int unusedFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * Fixed to kind 18, the source-fields section.
     */
    public ComposeLambdaInvoker(MarketingPromoCodeUiState receiver, Function1 argument, int changed) {
        this.kind = 18;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * General form. Kind selects the branch in invoke and must agree with the runtime types of
     * receiver and argument.
     */
    public ComposeLambdaInvoker(Object receiver, Object argument, int changed, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }
}
