/*
 * A one-argument callback for PlayersReportViewModel whose branch is fixed by caseIndex at
 * construction. Case 0 forwards a boolean to onAction. The other cases take a Throwable and report
 * it through a snackbar event, the error processor's signals, messages and logger, or an action
 * dialog. Cases 1 to 4 then replace the state flow's value with a copy made by
 * PlayersReportState.copy, each passing its own final argument.
 */
package unnamed;

import com.dordenex.navigation.core.model.nav_key.ScreenNavKey;
import com.dordenex.onexservice.exeptions.BadAuthException;
import com.dordenex.onexservice.exeptions.BadAuthTokenException;
import com.dordenex.onexservice.exeptions.BadDataResponseException;
import com.dordenex.reports.api.navigation3.PlayersReportRoute;
import com.dordenex.ui_common.exception.ExternalSpaceIsFullException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorHandler implements Function1 {
    public final int caseIndex;
    public final PlayersReportViewModel viewModel;

    public ErrorHandler(PlayersReportViewModel accountViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = accountViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // obj must be a Boolean here; any other type throws ClassCastException.
                boolean checked = ((Boolean) obj).booleanValue();
                this.viewModel.onAction(new DialogPermissionClicked(checked));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1: {
                Throwable error2 = (Throwable) obj;
                // Case 1 first sends an error snackbar with the common error text, then passes the
                // error to the processor's handle method, and only then updates the state.
                String string = this.viewModel.resources.getString(StringRes.common_error_text);
                this.viewModel.sendUiEvent(new ErrorSnackbarEvent(string));
                this.viewModel.errorProcessor.handle(error2);
                // The flow belongs to the view model's state holder, so the new value reaches
                // every collector of that StateFlow.
                MutableStateFlow state = this.viewModel.stateHolder.state;
                Object value;
                // compareAndSet succeeds only if no other writer changed the value since getValue.
                // On failure the copy is rebuilt from the fresh value, so a concurrent update is
                // not overwritten.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, PlayersReportState.copy((PlayersReportState) value, null, null, false, false, null, false, null, null, 223)));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
            case 2: {
                Throwable error3 = (Throwable) obj;
                ErrorSignals signals = this.viewModel.errorProcessor.signals;
                error3.printStackTrace();
                this.viewModel.errorProcessor.logger.log(error3);
                // Either auth exception type becomes a BadAuthSignal, and a bad data response
                // becomes a BadDataSignal. Any other error shows the common error text and calls
                // onLoadFailed, so only that branch reports a failed load to the view model.
                if (error3 instanceof BadAuthException ? true : error3 instanceof BadAuthTokenException) {
                    signals.send(BadAuthSignal.INSTANCE);
                } else if (error3 instanceof BadDataResponseException) {
                    signals.send(BadDataSignal.INSTANCE);
                } else {
                    this.viewModel.errorProcessor.messages.show(StringRes.common_error_text);
                    this.viewModel.onLoadFailed();
                }
                MutableStateFlow state = this.viewModel.stateHolder.state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, PlayersReportState.copy((PlayersReportState) value, null, null, false, false, null, false, null, null, 219)));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            case 3: {
                ResourceProvider3 resourceProvider = this.viewModel.resources;
                Throwable error5 = (Throwable) obj;
                // Case 3 chooses only the dialog text. A full external storage error gets the
                // caution and no-space texts, and any other error gets the error title and
                // download error texts. Both dialogs are opened for PlayersReportRoute with an OK
                // button.
                if (error5 instanceof ExternalSpaceIsFullException) {
                    AuthNavigationKt.navigate(this.viewModel.navigator, new ScreenNavKey.ActionDialog("", resourceProvider.getString(StringRes.caution), resourceProvider.getString(StringRes.save_report_no_space_description), resourceProvider.getString(StringRes.ok), ""), Reflection.getOrCreateKotlinClass(PlayersReportRoute.class));
                } else {
                    AuthNavigationKt.navigate(this.viewModel.navigator, new ScreenNavKey.ActionDialog("", resourceProvider.getString(StringRes.title_error), resourceProvider.getString(StringRes.download_report_error_snack), resourceProvider.getString(StringRes.ok), ""), Reflection.getOrCreateKotlinClass(PlayersReportRoute.class));
                }
                MutableStateFlow state = this.viewModel.stateHolder.state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, PlayersReportState.copy((PlayersReportState) value, null, null, false, false, null, false, null, null, 247)));
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            }
            // Case 4 follows case 2 step by step and differs only in the last argument it passes
            // to copy.
            case 4: {
                Throwable error = (Throwable) obj;
                ErrorSignals signals = this.viewModel.errorProcessor.signals;
                error.printStackTrace();
                this.viewModel.errorProcessor.logger.log(error);
                if (error instanceof BadAuthException ? true : error instanceof BadAuthTokenException) {
                    signals.send(BadAuthSignal.INSTANCE);
                } else if (error instanceof BadDataResponseException) {
                    signals.send(BadDataSignal.INSTANCE);
                } else {
                    this.viewModel.errorProcessor.messages.show(StringRes.common_error_text);
                    this.viewModel.onLoadFailed();
                }
                MutableStateFlow state = this.viewModel.stateHolder.state;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, PlayersReportState.copy((PlayersReportState) value, null, null, false, false, null, false, null, null, 223)));
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            }
            // Any index above 4 classifies the error the same way as cases 2 and 4. Each branch
            // returns Unit without touching the state flow.
            default: {
                Throwable failure = (Throwable) obj;
                ErrorSignals signals = this.viewModel.errorProcessor.signals;
                failure.printStackTrace();
                this.viewModel.errorProcessor.logger.log(failure);
                if (failure instanceof BadAuthException ? true : failure instanceof BadAuthTokenException) {
                    signals.send(BadAuthSignal.INSTANCE);
                    return Unit.INSTANCE;
                }
                if (failure instanceof BadDataResponseException) {
                    signals.send(BadDataSignal.INSTANCE);
                    return Unit.INSTANCE;
                }
                this.viewModel.errorProcessor.messages.show(StringRes.common_error_text);
                this.viewModel.onLoadFailed();
                return Unit.INSTANCE;
            }
        }
    }
}
