package unnamed

/*
 * Gaps of the small classes whose string forms ProviderUtils builds: names they use that nothing
 * declares, written from their callers.
 */

/**
 * The players report's events as the first commit names them: ErrorHandler case 0 sends
 * DialogPermissionClicked to the report's view model, FunctionRefDispatcher case 9 hands them to
 * its onEvent.
 */
interface ProfileSettingsEvent

/**
 * The action type of the sheet whose search SearchValueChange2 changes (ComposeLambdaDispatcher
 * case 12 reads the query from it, SwitchInvoker case 15 clears it).
 */
interface PaymentAction
