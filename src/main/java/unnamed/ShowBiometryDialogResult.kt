package unnamed

/**
 * Data class representing the result of showing a biometry dialog.
 * @property result The result of the biometry dialog
 * @property openDashboardIfCancelBiometry Whether to open the dashboard if the user cancels biometry
 */
data class ShowBiometryDialogResult(
  val result: BiometryResult,
  val openDashboardIfCancelBiometry: Boolean
) : PinCodeUiEvent
