/*
 * Kotlin Function1 that handles one kind of payment-history callback, selected by a branch number
 * fixed at construction. Branch 0 turns a permission result into a retry or request action.
 * Branches 1 to 4 and the default case handle a Throwable by showing a dialog, posting a side
 * effect or routing an error. All of them except the default case then update part of the UI state
 * through a compare-and-set loop. Every branch returns Unit.
 */
package unnamed;

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey;
import com.dordenex.onexservice.exeptions.BadAuthException;
import com.dordenex.onexservice.exeptions.BadAuthTokenException;
import com.dordenex.onexservice.exeptions.BadDataResponseException;
import com.dordenex.reports.api.navigation3.FullReportRoute;
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportErrorHandler implements Function1 {
    public final int branch;
    public final PaymentHistoryViewModel viewModel;

    public ReportErrorHandler(PaymentHistoryViewModel paymentHistoryViewModel, int i) {
        this.branch = i;
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any branch value outside 0 to 4 takes the default case.
        int i = this.branch;
        AuthErrorKind authErrorKind = AuthErrorKind.INSTANCE;
        BadDataErrorKind badDataErrorKind = BadDataErrorKind.INSTANCE;
        PaymentHistoryViewModel paymentHistoryViewModel = this.viewModel;

        switch (i) {
            case 0:
                // p0 must be a Boolean: true selects the retry action and false the request
                // action.
                paymentHistoryViewModel.onAction(((Boolean) p0).booleanValue() ? RetryPermissionAction.INSTANCE : RequestPermissionAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                {
                    ResourceProvider3 resourceProvider = paymentHistoryViewModel.stringProvider;
                    Throwable throwable = (Throwable) p0;
                    // Calling getClass on the argument makes a null throwable fail immediately
                    // with NullPointerException; the same check appears in each error branch.
                    throwable.getClass();
                    Navigator navigator = paymentHistoryViewModel.navigator;
                    // A full external storage gets a caution message, and any other failure gets
                    // the generic download error. Both are shown as action dialogs with empty
                    // first and last fields, and FullReportRoute's class is passed to navigate.
                    if (throwable instanceof ExternalSpaceIsFullException) {
                        AuthNavigationKt.navigate(navigator, new ScreenNavKey.ActionDialog("", resourceProvider.getString(R.string.caution), resourceProvider.getString(R.string.save_report_no_space_description), resourceProvider.getString(R.string.ok), ""), Reflection.getOrCreateKotlinClass(FullReportRoute.class));
                    } else {
                        AuthNavigationKt.navigate(navigator, new ScreenNavKey.ActionDialog("", resourceProvider.getString(R.string.title_error), resourceProvider.getString(R.string.download_report_error_snack), resourceProvider.getString(R.string.ok), ""), Reflection.getOrCreateKotlinClass(FullReportRoute.class));
                    }

                    UiStateHolder stateHolder = paymentHistoryViewModel.stateHolder;
                    stateHolder.getClass();

                    MutableStateFlow mutableStateFlow = stateHolder.state;
                    Object value;
                    PaymentHistoryState paymentHistoryState;
                    // Update loop: read the current state, build a copy from it, and
                    // compareAndSet. If another writer changed the flow in between, the copy is
                    // rebuilt from the newer value, so no concurrent update is lost. The mask
                    // tells copy$default which passed arguments to ignore in favour of the current
                    // field values; this branch uses 383, and branches 2 and 3 use 509.
                    do {
                        value = mutableStateFlow.getValue();
                        paymentHistoryState = (PaymentHistoryState) value;
                        paymentHistoryViewModel.effectHandler.getClass();
                    } while (!mutableStateFlow.compareAndSet(value, PaymentHistoryState.copy$default(paymentHistoryState, 0, false, null, null, null, null, null, false, null, 383)));

                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable throwable = (Throwable) p0;
                    throwable.getClass();
                    // Shows the generic error text as a side effect, then passes the throwable to
                    // handleError before the state update.
                    String stringValue = paymentHistoryViewModel.stringProvider.getString(R.string.common_error_text);
                    paymentHistoryViewModel.postSideEffect(new ShowErrorMessage(stringValue));
                    paymentHistoryViewModel.dispatcherProvider.handleError(throwable);

                    UiStateHolder stateHolder = paymentHistoryViewModel.stateHolder;
                    stateHolder.getClass();

                    MutableStateFlow mutableStateFlow = stateHolder.state;
                    Object value;
                    PaymentHistoryState paymentHistoryState;
                    do {
                        value = mutableStateFlow.getValue();
                        paymentHistoryState = (PaymentHistoryState) value;
                        paymentHistoryViewModel.effectHandler.getClass();
                    } while (!mutableStateFlow.compareAndSet(value, PaymentHistoryState.copy$default(paymentHistoryState, 0, false, null, null, null, null, null, false, null, 509)));

                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Throwable throwable = (Throwable) p0;
                    throwable.getClass();
                    AppComponent appComponent = paymentHistoryViewModel.dispatcherProvider;
                    ErrorSignals serviceModule = appComponent.router;
                    // Branches 3, 4 and the default case share this path. The throwable is printed
                    // and reported, then both bad-auth exception types route to the auth error
                    // kind and bad-data responses to the bad-data kind. Anything else gets a toast
                    // and an error snack.
                    throwable.printStackTrace();
                    appComponent.crashReporter.report(throwable);
                    if ((throwable instanceof BadAuthException) || (throwable instanceof BadAuthTokenException)) {
                        serviceModule.route(authErrorKind);
                    } else if (throwable instanceof BadDataResponseException) {
                        serviceModule.route(badDataErrorKind);
                    } else {
                        appComponent.toaster.show(R.string.common_error_text);
                        paymentHistoryViewModel.showErrorSnack();
                    }

                    UiStateHolder stateHolder = paymentHistoryViewModel.stateHolder;
                    stateHolder.getClass();

                    MutableStateFlow mutableStateFlow = stateHolder.state;
                    Object value;
                    PaymentHistoryState paymentHistoryState;
                    do {
                        value = mutableStateFlow.getValue();
                        paymentHistoryState = (PaymentHistoryState) value;
                        paymentHistoryViewModel.effectHandler.getClass();
                    } while (!mutableStateFlow.compareAndSet(value, PaymentHistoryState.copy$default(paymentHistoryState, 0, false, null, null, null, null, null, false, null, 509)));

                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Throwable throwable = (Throwable) p0;
                    throwable.getClass();
                    AppComponent appComponent = paymentHistoryViewModel.dispatcherProvider;
                    ErrorSignals serviceModule = appComponent.router;
                    throwable.printStackTrace();
                    appComponent.crashReporter.report(throwable);
                    if ((throwable instanceof BadAuthException) || (throwable instanceof BadAuthTokenException)) {
                        serviceModule.route(authErrorKind);
                    } else if (throwable instanceof BadDataResponseException) {
                        serviceModule.route(badDataErrorKind);
                    } else {
                        appComponent.toaster.show(R.string.common_error_text);
                        paymentHistoryViewModel.showErrorSnack();
                    }

                    UiStateHolder stateHolder = paymentHistoryViewModel.stateHolder;
                    stateHolder.getClass();

                    MutableStateFlow mutableStateFlow = stateHolder.state;
                    Object value;
                    PaymentHistoryState paymentHistoryState;
                    do {
                        value = mutableStateFlow.getValue();
                        paymentHistoryState = (PaymentHistoryState) value;
                        paymentHistoryViewModel.effectHandler.getClass();
                    } while (!mutableStateFlow.compareAndSet(value, PaymentHistoryState.copy$default(paymentHistoryState, 0, false, RateDetails.copy$default(paymentHistoryState.rateDetails, null, 0.0d, false, false, 7), null, null, null, null, false, null, 507)));

                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default case reports and routes like branches 3 and 4 but leaves the
                    // state flow unchanged.
                    Throwable th = (Throwable) p0;
                    th.getClass();
                    AppComponent dispatcherProvider2 = paymentHistoryViewModel.dispatcherProvider;
                    ErrorSignals serviceModule2 = dispatcherProvider2.router;
                    th.printStackTrace();
                    dispatcherProvider2.crashReporter.report(th);
                    if ((th instanceof BadAuthException) || (th instanceof BadAuthTokenException)) {
                        serviceModule2.route(authErrorKind);
                    } else if (th instanceof BadDataResponseException) {
                        serviceModule2.route(badDataErrorKind);
                    } else {
                        dispatcherProvider2.toaster.show(R.string.common_error_text);
                        paymentHistoryViewModel.showErrorSnack();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
