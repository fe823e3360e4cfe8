package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

/**
 * Ожидает готовности JNI-либы и возвращает значение [KeysImpl.value19].
 */
suspend fun KeysImpl.awaitK(): String {
    // Suspends until keys completes, which loadKeysLibrary does after createConfig.
    keys.await()
    return value19
}
