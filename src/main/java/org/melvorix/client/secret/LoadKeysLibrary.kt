package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

/**
 * Загружает нативную библиотеку keys, инициализирует ключи и отмечает их готовность.
 */
internal fun loadKeysLibrary(keysImpl: KeysImpl, keyName: String, keyIndex: Int) {
    System.loadLibrary("keys")
    // isTest is always false here.
    keysImpl.createConfigForLib(keyName, keyIndex, false)
    // Completed last, so suspended await callers resume only after createConfig returns.
    keysImpl.ready.complete(Unit)
}
