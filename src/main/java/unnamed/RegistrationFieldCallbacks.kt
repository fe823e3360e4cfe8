package unnamed

// The registration screen's field callbacks (RegistrationFieldHandler, RegistrationFieldLambda):
// the names they give the registration contract's events.

/**
 * Which icon of a kit text field was tapped, as the field's icon callback hands it on. The
 * password fields' and the text fields' callbacks (RegistrationFieldHandler, RegistrationFieldLambda
 * kind 1) act on ValidState alone, the trailing icon: show/hide of a password, the email's info.
 */
sealed interface FormState

/** The trailing icon of a kit text field. */
object ValidState : FormState

/** The name RegistrationFieldLambda gives the icon state. */
typealias KeyboardActionEvent = FormState

/** The name RegistrationFieldLambda gives the trailing icon. */
typealias DoneKeyboardAction = ValidState

/** The name RegistrationViewModel gives the trailing icon's event. */
typealias SetFieldTypeEnum = SetFieldTypeEvent

/** The name RegistrationFieldLambda gives the trailing icon's event. */
typealias FieldDoneEvent = SetFieldTypeEvent

/** The name RegistrationFieldLambda gives the registration screen's actions. */
typealias RegistrationFieldManagerUiEvent2 = SettingsAction

/** The name RegistrationViewModel gives the checkbox reducers. */
typealias CheckboxToggleReducer = RegistrationFieldUpdater
