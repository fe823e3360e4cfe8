/*
 * Function2 whose variant selects one of three registration callbacks that share a
 * RegistrationViewModel. Variant 0 renders the registration screen for a composer, and variant 1
 * fills in an empty traffic-source field in a view state. Any other variant handles a request
 * failure. Validation errors with field-level entries launch a coroutine on the view model's
 * scope, while a lone general error key or any non-validation error shows the generic error. The
 * second constructor sets the variant explicitly; its byte argument only tells the two
 * constructors apart.
 */
package unnamed;

import com.dordenex.onexservice.exeptions.ServerErrorField;
import com.dordenex.onexservice.exeptions.ValidationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestCallbacks implements Function2 {
    public final int variant;
    public final RegistrationViewModel viewModel;

    // Always builds the composable callback; the index argument is not used.
    public RequestCallbacks(RegistrationViewModel registrationViewModel, int index) {
        this.variant = 0;
        this.viewModel = registrationViewModel;
    }

    public RequestCallbacks(RegistrationViewModel registrationViewModel, int variant, byte marker) {
        this.variant = variant;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                Throwable throwable = (Throwable)object;
                String message = (String)object2;
                // Calling getClass on each argument acts as a null check and throws
                // NullPointerException before any handling starts.
                throwable.getClass();
                message.getClass();
                boolean isValidation = throwable instanceof ValidationException;
                ValidationException validationException;
                // Example: a map with exactly one entry, keyed ERROR, shows the generic error. A
                // map with two entries, or with one entry under another key, goes to the coroutine
                // branch.
                if (isValidation && (validationException = (ValidationException)throwable).getErrorMap().size() == 1 && validationException.getErrorMap().containsKey(ServerErrorField.ERROR)) {
                    this.viewModel.showGenericError();
                } else if (isValidation) {
                    ValidationException exception = (ValidationException)throwable;
                    RegistrationViewModel registrationViewModel = this.viewModel;
                    registrationViewModel.getClass();
                    // The launched coroutine receives the exception and the view model, and runs
                    // with the registration context on the view model's scope.
                    ComposeUiHelpers.launch(ViewModelScopes.getScope(registrationViewModel), RegistrationContext.DEFAULT, null, null, new MultiStateCoroutine(exception, registrationViewModel, null, 7), 6);
                } else {
                    // Any throwable that is not a ValidationException, network errors included,
                    // shows only the generic error.
                    this.viewModel.showGenericError();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StateUpdateScope stateOwner = (StateUpdateScope)object;
                RegistrationViewState input = (RegistrationViewState)object2;
                stateOwner.getClass();
                input.getClass();
                RegistrationUserInputState registrationUserInputState = input.getFields();
                String trafficSource = registrationUserInputState.getTrafficSource();
                // Only an empty field is prefilled, with the default protocol string (the form
                // holds the text only, so no cursor range goes with it).
                if (trafficSource.length() == 0) {
                    String protocol = this.viewModel.registrationResources().getString(R.string.reg_traffic_source_default_protocol);
                    int length = protocol.length();
                    input = PasswordFormState.copy(input, false, false, false, false,
                            RegistrationUserInputState.copyWith(registrationUserInputState, null, null, null, null, null, null, false, false, null, null, null, null, null,
                            false, null, protocol, 32767), 0, null, null, 2031);
                }
                // When the field already holds text, the same state object is returned unchanged.
                return input;
            }
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                ((Integer)object2).getClass();
                // The Integer argument is only null-checked; the screen gets fixed flags from the
                // helper rather than the value that was passed in.
                RegistrationComponentsKt.registrationScreen(this.viewModel, composer, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
