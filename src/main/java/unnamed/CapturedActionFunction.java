/*
 * Wraps one of several error callbacks as a Kotlin Function1, chosen by kind, around a captured
 * view model and a boolean flag. Kind 1 hands the Throwable to the affiliate-links clipboard
 * helper and logs an analytics event unless flag is set. Kinds 0 and 2 always throw. Every other
 * kind updates the notification-settings state and then passes the error to the router.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CapturedActionFunction implements Function1 {
    /**
     * Selects the branch of invoke; it must agree with the runtime type of captured, because each
     * branch casts it.
     */
    public final int kind;
    public final Object captured;
    public final boolean flag;

    public CapturedActionFunction(int i, Object obj, boolean z) {
        this.kind = i;
        this.captured = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = this.flag;
        Object obj2 = this.captured;
        switch (i) {
            case 1:
                {
                    AffiliateLinksViewModel affiliateLinksViewModel = (AffiliateLinksViewModel) obj2;
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    affiliateLinksViewModel.clipboardHelper.handle(th);
                    // The analytics event is logged only when flag is false.
                    if (!z) {
                        affiliateLinksViewModel.analytics.tracker.logEvent("affiliate_link_show_error");
                    }
                    return Unit.INSTANCE;
                }
            case 0:
            case 2:
                // activity-compose 1.12.0's BackHandler and PredictiveBackHandler lambdas, which the
                // library constructs (CapturedActionFunctionLibrary.java, left out).
                throw new IllegalStateException("activity-compose lambda " + i);
            default:
                {
                    NotificationsSettingsViewModel notificationsSettingsViewModel = (NotificationsSettingsViewModel) obj2;
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    // The copied state's third boolean receives the inverse of flag; the other
                    // arguments are passed through as written.
                    boolean z2 = !z;
                    notificationsSettingsViewModel.getClass();
                    UiStateHolder stateHolder = notificationsSettingsViewModel.stateHolder;
                    stateHolder.getClass();
                    MutableStateFlow mutableStateFlow = stateHolder.state;
                    Object value;
                    NotificationsSettingsState notificationsSettingsState;
                    // Compare-and-set loop: it rereads the current state and retries whenever
                    // another writer replaced it in between, so a concurrent update is never
                    // overwritten.
                    do {
                        value = mutableStateFlow.getValue();
                        value.getClass();
                        StateUpdateScope eventCallbackScope = notificationsSettingsViewModel.effectHandler;
                        notificationsSettingsState = (NotificationsSettingsState) value;
                        eventCallbackScope.getClass();
                    } while (!mutableStateFlow.compareAndSet(value, NotificationsSettingsState.copy$default(notificationsSettingsState, false, false, z2, null, false, null, 123)));
                    // The router is told about the error only after the state update has
                    // succeeded.
                    notificationsSettingsViewModel.getRouter().onError(th2);
                    return Unit.INSTANCE;
                }
        }
    }
}
