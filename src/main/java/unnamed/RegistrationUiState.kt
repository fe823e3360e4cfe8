package unnamed

/**
 * All three pages are held together, whatever pageIndex is.
 */
data class RegistrationUiState(
  val pageIndex: Int,
  val loading: Boolean,
  val pullToRefreshEnabled: Boolean,
  val refreshing: Boolean,
  val registrationStepDescription: String?,
  val firstPage: RegistrationPage,
  val secondPage: RegistrationPage,
  val thirdPage: RegistrationPage,
  /** The list place of the field the screen scrolls to on its step (0: none). */
  val focusedFieldIndex: Int = 0
)
