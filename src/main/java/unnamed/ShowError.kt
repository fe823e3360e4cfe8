/*
 * Carries an error message to show, compared and copied as a data class.
 */
package unnamed

data class ShowError(val message: String)
