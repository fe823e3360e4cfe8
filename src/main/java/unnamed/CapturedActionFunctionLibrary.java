package unnamed;

/**
 * The library lambdas R8 gathered with the app's error callbacks as CapturedActionFunction, moved
 * out of it as they stood (checked with javap on activity-compose-1.12.0.aar): case 0 is
 * activity-compose 1.12.0's private BackHandlerKt.BackHandler$lambda$4$0(ComposeBackHandler,
 * boolean, LifecycleStartStopEffectScope), case 2 its private
 * PredictiveBackHandlerKt.PredictiveBackHandler$lambda$4$0(ComposePredictiveBackHandler, boolean,
 * LifecycleStartStopEffectScope): setBackEnabled(enabled), then the onStopOrDispose result. The
 * library constructs them.
 */
final class CapturedActionFunctionLibrary {
    static Object invoke(int i, Object obj2, boolean z, Object obj) {
        switch (i) {
            case 0:
                {
                    ActionHandlerBase clickActionHandler = (ClickActionHandler) obj2;
                    EffectScope effectScope = (EffectScope) obj;
                    ((DelegatingCallback) clickActionHandler.state).setEnabled(z);
                    ((ControlItems) clickActionHandler.data).setEnabled(z);
                    // The returned disposer runs when the effect leaves, with the owner it needs
                    // to restore.
                    return new ControlsDisabler(effectScope, clickActionHandler, 0);
                }
            case 2:
                {
                    ToggleController toggleController = (ToggleController) obj2;
                    EffectScope effectScope = (EffectScope) obj;
                    toggleController.applyState(z);
                    return new ControlsDisabler(effectScope, toggleController, 1);
                }
            default:
                // Cases 1 and 3 are the app's, in CapturedActionFunction.
                throw new IllegalArgumentException("not a library case: " + i);
        }
    }
}
