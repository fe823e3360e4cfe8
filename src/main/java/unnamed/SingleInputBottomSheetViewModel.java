/*
 * Keeps the navigator, route and result handler and passes BaseViewModel the saved-state handle, a
 * RouteStateFactory built from the route, a StateReducerLambda, and a context that
 * ContextUtils.plus makes from the main immediate dispatcher and the IO dispatcher.
 */
package unnamed;

import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.SavedStateHandle;

public final class SingleInputBottomSheetViewModel extends BaseViewModel {
	public static final int $stable;
	public final Navigator repository;
	public final SingleInputBottomSheetRoute route;
	public final ResourceProvider3 resultHandler;

	static {
		$stable = 0;
	}

	public SingleInputBottomSheetViewModel(Navigator repository, SingleInputBottomSheetRoute route, ResourceProvider3 resultHandler, SavedStateHandle dependencies) {
		super(dependencies, new RouteStateFactory(route, 26), new StateReducerLambda(23),
				ContextUtils.plus(Dispatchers.getMain().getImmediate(), Dispatchers.getIO()));
		this.repository = repository;
		this.route = route;
		this.resultHandler = resultHandler;
	}
}
