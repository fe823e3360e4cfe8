package unnamed

/**
 * The messenger chosen in the registration form and the account in it; messengerId -1 means none.
 */
data class Messenger2(
    val messengerId: Int,
    val messengerAccount: String,
)
