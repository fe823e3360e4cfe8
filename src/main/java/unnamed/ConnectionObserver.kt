package unnamed

/**
 * Takes the starter's refresh for a signed-in start (AppUpdateNavigationLambda). Nothing in the
 * app waits for it: the screens load their data when they open.
 */
class ConnectionObserver {
    val handler: ConnectionObserver get() = this

    fun handle(event: Any) {
    }
}
