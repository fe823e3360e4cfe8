/*
 * Reads a key and an IV from native code, each in a default and a fallback form. The suspend
 * getters return them only after waiting on a deferred that every instance shares.
 */
package org.galtalin.secret.impl

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.melvorix.client.secret.LoadSecurityLibrary

class SecurityImpl(private val applicationId: String) {

    /**
     * The third flag selects the default form (true) or the fallback form (false), and both forms
     * come from the same two native functions.
     */
    val defaultKey by lazy<String> { getNativeKey(applicationId, false, true) }

    private external fun getNativeKey(applicationId: String, isTest: Boolean, defaultKey: Boolean): String

    val defaultIv by lazy<String> {  getNativeIV(applicationId, false, true) }

    private external fun getNativeIV(applicationId: String, isTest: Boolean, defaultV: Boolean): String

    val fallbackKey by lazy<String> { getNativeKey(applicationId, false, false) }

    val fallbackIv by lazy<String> {  getNativeIV(applicationId, false, false) }

    suspend fun getKey(fallback: Boolean = false): String {
        initialized.await()
        return if (fallback) {
            fallbackKey
        } else {
            this.defaultKey
        }
    }

    suspend fun getIv(fallback: Boolean = false): String {
        initialized.await()
        return if (fallback) {
            fallbackIv
        } else {
            this.defaultIv
        }
    }

    companion object {

        /**
         * Held in the companion, so every instance waits on this one deferred; the init below
         * launches LoadSecurityLibrary when the class is first used, and nothing in this file
         * completes the deferred.
         */
        val initialized = CompletableDeferred<Unit>()

        init {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            scope.launch {
                LoadSecurityLibrary()
            }
        }
    }
}
