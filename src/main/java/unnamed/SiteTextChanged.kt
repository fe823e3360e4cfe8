/*
 * Screen event carrying the new text of the site input.
 */
package unnamed

data class SiteTextChanged(val newText: String) : ScreenEvent
