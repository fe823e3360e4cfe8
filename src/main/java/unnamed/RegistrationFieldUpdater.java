/*
 * Computes a new registration view state when one of two boolean registration inputs is toggled.
 * Given a state-update scope and the current RegistrationViewState, it flips the chosen flag and
 * saves the new value in the scope under the field type's name. It then copies the input state
 * with that flag changed and returns a copy of the view state whose error map no longer includes
 * this field. Kind 0 toggles sendEmailNews; any other kind toggles rulesConfirmation.
 */
package unnamed;

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class RegistrationFieldUpdater implements Function2 {
    /**
     * Picks the toggled flag: 0 for email news, anything else for rules confirmation.
     */
    public final int kind;
    public final RegistrationFieldTypeEnum fieldType;
    public final RegistrationViewModel viewModel;

    public RegistrationFieldUpdater(RegistrationFieldTypeEnum registrationFieldTypeEnum, RegistrationViewModel registrationViewModel, int i) {
        this.kind = i;
        this.fieldType = registrationFieldTypeEnum;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        RegistrationViewModel registrationViewModel = this.viewModel;
        RegistrationFieldTypeEnum registrationFieldTypeEnum = this.fieldType;
        switch (i) {
            case 0:
                StateUpdateScope stateHandle = (StateUpdateScope) obj;
                RegistrationViewState passwordFormState = (RegistrationViewState) obj2;
                RegistrationUserInputState registrationUserInputState = passwordFormState.getFields();
                boolean z = !registrationUserInputState.getSendEmailNews();
                StateUpdateScope.saveValue(stateHandle, z, registrationFieldTypeEnum.name());
                RegistrationUserInputState updatedInput = RegistrationUserInputState.copyWith(registrationUserInputState, null, null, null, null, null, null, z, false, null, null, null, null, null, false, null, null, 65471);
                Map map = passwordFormState.getErrors();
                // getClass throws NullPointerException here if the view model is null, before any
                // new state is built.
                registrationViewModel.getClass();
                // Loading, success, step index and options carry over unchanged; only the input
                // state and the error map are replaced.
                return passwordFormState.copy(passwordFormState.isLoading(), passwordFormState.isSuccess(), updatedInput, passwordFormState.getStepIndex(), registrationViewModel.registrationWithoutField(registrationFieldTypeEnum, map), passwordFormState.getOptions());
            default:
                StateUpdateScope stateHandle2 = (StateUpdateScope) obj;
                RegistrationViewState passwordFormState2 = (RegistrationViewState) obj2;
                RegistrationUserInputState registrationUserInputState2 = passwordFormState2.getFields();
                // Same steps as case 0, applied to rulesConfirmation.
                boolean z2 = !registrationUserInputState2.getRulesConfirmation();
                StateUpdateScope.saveValue(stateHandle2, z2, registrationFieldTypeEnum.name());
                RegistrationUserInputState updatedInput2 = RegistrationUserInputState.copyWith(registrationUserInputState2, null, null, null, null, null, null, false, z2, null, null, null, null, null, false, null, null, 65407);
                Map map2 = passwordFormState2.getErrors();
                registrationViewModel.getClass();
                return passwordFormState2.copy(passwordFormState2.isLoading(), passwordFormState2.isSuccess(), updatedInput2, passwordFormState2.getStepIndex(), registrationViewModel.registrationWithoutField(registrationFieldTypeEnum, map2), passwordFormState2.getOptions());
        }
    }
}
