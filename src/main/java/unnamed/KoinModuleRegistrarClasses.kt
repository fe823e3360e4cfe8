package unnamed

/*
 * Classes that KoinModuleRegistrar names and no other file declares. The registered ones (the auth
 * module's, case 6, and the app module's, case 12) are just the registered type with its
 * constructor, as their factories' bodies are lost.
 */

class SessionStore

/** Registered by the auth module; SwitchFunction2 case 28 builds it over these. */
class PasswordRecoveryViewModel(
    @JvmField val store: SecurePreferences,
    @JvmField val context: android.content.Context,
    @JvmField val gson: com.google.gson.Gson,
)

class PasswordResetViewModel

class SignUpViewModel

class CredentialsValidator

class ReportPeriodFormatter

class ReportFilterStore

class ReportSummaryCache

class ExceptionUtils {
    companion object {
        /** CommonUtils.resolveByClass under the name DispatchingFunction case 1 calls. */
        @JvmStatic
        fun resolveByClass(holder: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder, cls: Class<*>, qualifier: org.koin.core.qualifier.Qualifier?): Any? =
            CommonUtils.resolveByClass(holder, parameters, cls, qualifier)
    }
}

class ErrorTypes

class ModifierNode

/**
 * The app module's singleton of this name (Continuation2(13)). Not androidx's SavedStateHandle,
 * which each view model gets from its own creation extras: one registered for the app would stand
 * before those for every view model that asks Koin for its handle.
 */
class SavedStateHandle

/** What ViewStateHolder holds (ReportItem(1) builds one for the app module). */
class ScreenStateHolder

/**
 * The full-screen banner's view model, registered in its scope (case 27, BannerImageQualifiers);
 * ActionReferenceAdapter kind 11 reads it under the same name.
 */
typealias DataSourceAdapter = BannerViewModel

/** What case 9 tells apart: an AppWidget from the other entries. */
interface WidgetEntry

class AppWidget : WidgetEntry

/** What case 24 hands back unchanged. */
interface Payload

/** The first page of a pager (case 22), which case 23 turns into its state. */
class PageIndex(@JvmField val index: Int)

class PageState(@JvmField val index: Int)
