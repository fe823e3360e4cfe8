package unnamed

// Names the left-out files of the reports, settings, start, auth and marketing parts use and no
// file declares, written from their callers with only what those callers reach.

/** The tokens half of ResourcePair (a full report Koin definition); no caller reads a member. */
interface AuthTokens

/** PinCodeActionHandler's step provider; no caller reads a member. */
interface OptionsStepperProvider

/** PinCodeActionHandler's state listener; no caller reads a member. */
interface PinCodeStateListener

/** What PinCodeActionHandler hands its arguments to, in their order. */
abstract class PinCodeHandlerBase(
    val optionsStepperProvider: OptionsStepperProvider?,
    val getOnPinCodeStateChanged: Function0<*>?,
    val onStartPinVerification: Function1<*, *>?,
    val onPinCodeStateChanged: PinCodeStateListener?,
)
