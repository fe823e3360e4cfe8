package org.melvorix.client.secret

import org.galtalin.secret.impl.SecurityImpl

// Loads the native library and signals that it is ready for use.
fun LoadSecurityLibrary() {
    // If loading throws, initialized is never completed and waiters keep waiting.
    System.loadLibrary("security")
    // Signalled only after loadLibrary returns, never before the library is loaded.
    SecurityImpl.initialized.complete(Unit)
}
