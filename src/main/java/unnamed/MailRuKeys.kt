/*
 * Holds an id, a private key and a callback URL as plain strings.
 */
package unnamed

data class MailRuKeys(
    val id: String,
    val privateKey: String,
    val callbackUrl: String,
)
