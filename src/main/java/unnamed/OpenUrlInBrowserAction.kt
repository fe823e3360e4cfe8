/*
 * Link state holding a link, printed as OpenUrlInBrowser.
 */
package unnamed

data class OpenUrlInBrowserAction(val link: String) : LinkState {
    override fun toString(): String = "OpenUrlInBrowser(link=$link)"
}
