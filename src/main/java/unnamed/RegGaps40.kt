package unnamed

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

/*
 * The names the first commit's RegistrationViewModel.kt calls that RegGaps39 left written (s40
 * reg). The view model imports the reg40-prefixed declarations under the called names; its import
 * aliases join the rest: SubmitUseCase, CheckUseCase, RegistrationCounterStore,
 * RegistrationStateStore and RegistrationStateKeeper = RegistrationStepCounter (the first commit's
 * counter use cases and stores are all over the one step counter: the step tasks move it, the
 * restore keeps it, the completed registration sets it back), PhoneCodesSource = PhonesCodesSource,
 * RouterHolder = Reg40ErrorHandler.
 */

/** The submit's error handler: the view models' error handler (DispatcherProvider). */
typealias Reg40ErrorHandler = DispatcherProvider

/**
 * The head's ui-state mapper (UiStateMapper case 16 in the first commit). The built screen makes
 * its paged state from the form itself (RegistrationViewModel.collectState, whose paged state is
 * what case 16 maps), so the form's state is handed on as the ui state.
 */
@Suppress("UNUSED_PARAMETER")
fun reg40UiStateMapper(resources: ResourceProvider3, kind: Int): (RegistrationViewState) -> RegistrationViewState = { state -> state }

/**
 * The submit's failure handed to its callback with the failure's message (the callback,
 * RequestCallbacks' error variant, shows a server's field errors or the generic error).
 */
@Suppress("UnusedReceiverParameter")
fun DispatcherProvider.reg40Handle(error: Throwable, callback: Function2<Throwable, String, Any?>) {
    callback(error, error.message.orEmpty())
}

/**
 * A typed field's text: RegistrationActionLambda case 4. The built screen's traffic source field
 * sends its text as a typed field's (TextInput), where the first commit's sent TrafficSourceInput,
 * which case 2 reduces; so that text goes to case 2.
 */
fun reg40InputReducer(kind: Int, input: Any?, owner: RegistrationViewModel): RegistrationActionLambda =
    if (kind == 4 && input is TextInput && input.type == RegistrationFieldTypeEnum.TRAFFIC_SOURCE) {
        regInputReducer(2, input.text, owner)
    } else {
        regInputReducer(kind, input, owner)
    }

/**
 * The settings the registration's links (terms, privacy) are opened on, read through the phone
 * codes' source as the first commit does (a guess: its settings held the site's address; the
 * build keeps that address in Urls).
 */
@Suppress("UnusedReceiverParameter")
val PhonesCodesSource.reg40Settings: Reg40SiteSettings get() = Reg40SiteSettings

/** The settings as they are now. */
object Reg40SiteSettings {
    fun current(): Reg40SiteConfig = Reg40SiteConfig(Urls.getChampUnauthorizeBaseUrl())
}

/** The site's address the links are opened on. */
class Reg40SiteConfig(val siteUrl: String)
