package unnamed

/**
 * Event carrying an error message to show.
 *
 * @property message The error message
 */
data class ShowError4(
  val message: String,
) {
  /**
   * Prints "ShowError" rather than the class name.
   */
  override fun toString(): String = "ShowError(message=$message)"
}
