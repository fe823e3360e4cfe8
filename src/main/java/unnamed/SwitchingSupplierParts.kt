package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.dordenex.settings.api.domain.model.AppUpdateType
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/*
 * The names SwitchingSupplier's app cases use (its library cases stand in the left-out
 * SwitchingSupplierLibrary.kt). Only the members the cases call.
 */

// ---- Case 0: the update sheet's view model parameters (SwitchingSupplier.kt reads this as Content)

/**
 * Koin's parametersOf(type): the update type of UpdateAvailableBottomSheetRoute, as case 0 hands
 * it to the sheet's view model (AppSettingsModules, ServiceFactory2 case 8 read it).
 */
object UpdateTypeParameters {
    fun forType(type: AppUpdateType): ParametersHolder = parametersOf(type)
}

/**
 * RouteScreenRenderer2's name for case 0 over the update sheet's route: the parameters of its
 * view model, handed on to SwitchingSupplier.
 */
class UpdateRouteParameters(route: Any?, mode: Int) : Function0<Any?> by SwitchingSupplier(route, mode)

// ---- Case 2

/** What case 2 builds over the remote config (a guess: a task of kind 0 over its store; its members are lost). */
class ConfigStoreTask(val store: ConfigStore, val kind: Int)

// ---- Case 4: TransformedState's value, the backing state being its valueState

/** The state TransformedState's value lives in (its lazily made valueState). */
val <T, U> TransformedState<T, U>.backingState: MutableState<T>
    get() = valueState

// ---- Cases 5 and 8 (a guess: their owners are lost; only the called member)

/** Case 5's owner. (a guess: something that schedules its next run and returns it.) */
interface RateLimiter {
    fun scheduleNext(): Any?
}

/** Case 8's owner. (a guess: a factory of a tab's filter model.) */
interface TabFilterModel {
    fun create(): Any?
}

// ---- Cases 7, 12, 22 and the last: a sheet closing itself by its route's class

/**
 * Leaves the screen shown when it is of class route, else nothing moves: so a sheet closes only
 * itself, never the screen that took its place. (a guess: the form in which the sheets' view
 * models dismiss their own route.)
 */
fun Navigator.emit(route: KClass<*>) {
    val current = state.value
    val top = current.backStackMap[current.currentBackStackNavKey]?.lastOrNull()
    if (route.isInstance(top)) back()
}

/** Case 12's owner, the filter sheet's view model. (a guess: not built; only the navigator it reads.) */
interface FilterViewModelBase {
    val navigator: Navigator
}

/** The last case's owner. (a guess: a registration step's view model with its route; not built.) */
interface ReportRegistrationViewModel {
    val viewState: Navigator
    val route: Any
}

// ---- Case 10: DownloadService's view model, resolved from the service scope

typealias DownloadDependency = DownloadViewModel

/** Koin's scope.get(clazz, qualifier) with no parameters. */
fun Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?): Any? = get(clazz, qualifier, null)

// ---- Case 17

/** kotlinx.coroutines' CoroutineContext.job. */
object CoroutineContexts {
    fun jobOf(context: CoroutineContext): Job = context.job
}

// ---- Case 19 (a guess: the owner and its registry are lost; only the members called)

interface SavedStateHolder {
    val registry: SavedStateRegistryState
}

interface SavedStateRegistryState {
    fun isActive(): Boolean
    fun isConsumed(): Boolean
}

// ---- Case 25 (SwitchingSupplier.kt reads this owner as KoinLevelSwitchMap, a name reused for Koin's level switch map)

/** Case 25's owner. (a guess: an application-level owner of the context and a configuration.) */
interface ResourceProviderOwner {
    val applicationContext: Context
    val config: Any?
}

/** What case 25 builds: the application's resources with the owner's configuration. (a guess: members lost.) */
class ResourceProviderImpl(val resources: Resources, val config: Any?)

// ---- Case 26 (SwitchingSupplier.kt reads ProfileActionKind as ProfileAction, a name reused for the profile screen's actions)

/** Case 26's owner. (a guess: something that takes a profile action.) */
interface ProfileHolder {
    fun dispatch(action: Any?)
}

/** An action by its int, as case 26 sends kind 2. (a guess: the kinds are lost.) */
class ProfileActionKind(val kind: Int)

// ---- Case 28: the profile state's first flag is the refreshing flag of StateActionLambdaParts's ProfileState.copy(isRefreshing).
