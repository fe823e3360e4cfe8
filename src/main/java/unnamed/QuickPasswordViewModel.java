/*
 * View model that follows two stored preference flags, one for quick password and one for
 * fingerprint use. The constructor gives the base class a ModeTask and the main-immediate and IO
 * dispatchers. It then watches both keys as callback flows, combines them with
 * PasswordFlagsCombiner, and runs a step on this view model for each combined value, launched in
 * the view model's scope.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class QuickPasswordViewModel extends BaseViewModel {
    public static final int stable;
    public final Navigator navigator;
    public final ContextHolder preferences;

    static {
        stable = 0;
    }

    public QuickPasswordViewModel(Navigator navigator, TypeHolder stub, ContextHolder preferences, ValueHolder2 repository, SizeHolder stringsRepository, StyleHolder navStatusStateHolder) {
        super(null, new ModeTask(navStatusStateHolder, 13, stub, stringsRepository), StateHandler.INSTANCE, BaseItem.dispatchers(Dispatchers.getMain().getImmediate(), Dispatchers.getIO()));
        this.navigator = navigator;
        this.preferences = preferences;
        // Both flows read the same preferences store, and combine emits only after each flow has
        // produced a value, then again whenever either changes.
        Flow quickPasswordFlow = FlowKt.callbackFlow(new MultiCaseSuspendLambda(repository.value.store.preferences, "SP_QUICK_PASSWORD_ENABLE", null, 29));
        Flow combined = FlowKt.combine(quickPasswordFlow, FlowKt.callbackFlow(new MultiCaseSuspendLambda(repository.value.store.preferences, "SP_USE_FINGERPRINT_PASSWORD", null, 29)), new PasswordFlagsCombiner(3, null));
        ComposeUiHelpers.launchCollectingFlow(FlowKt.onEach(combined, new MultiStepSuspendLambda(this, null, 13)), CookieMappers.getViewModelScope(this), StackTracePrinter5.INSTANCE);
    }
}
