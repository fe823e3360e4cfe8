/*
 * Decrypts the stored quick password with the given key and compares the result to the entered
 * value by string equality.
 */
package unnamed

class QuickPasswordChecker(val securePrefs: SecurePreferences) {
    
    fun checkQuickPassword(encryptionKey: String?, quickPassword: String): Boolean {
        val encryptedBase64Quick = EncryptedPrefs.decrypt(encryptionKey, securePrefs.getString2("SP_ENCRYPTED_QUICK_PASSWORD", ""))
        return encryptedBase64Quick == quickPassword
    }
}
