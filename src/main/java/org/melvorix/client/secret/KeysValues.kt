package org.melvorix.client.secret

import org.galtalin.secret.impl.KeysImpl

/*
 * The names under which the awaits of this package (KeysAwait*Continuation, SecretKeyAwaitU/V) read
 * KeysImpl. Nothing else in the tree names them; each hands on to the native library as KeysImpl does.
 */

/** The ready signal, which loadKeysLibrary completes after createConfigForLib. */
val KeysImpl.keys get() = ready

/*
 * The numbered values (a guess: KeysImpl's one numbered native value, the config key of that number,
 * which AwaitKeyByIndex reads too).
 */
val KeysImpl.value6: String get() = getNativeConfigKey(6)
val KeysImpl.value10: String get() = getNativeConfigKey(10)
val KeysImpl.value12: String get() = getNativeConfigKey(12)
val KeysImpl.value13: String get() = getNativeConfigKey(13)
val KeysImpl.value16: String get() = getNativeConfigKey(16)
val KeysImpl.value18: String get() = getNativeConfigKey(18)
val KeysImpl.value19: String get() = getNativeConfigKey(19)
val KeysImpl.value23: String get() = getNativeConfigKey(23)
val KeysImpl.value38: String get() = getNativeConfigKey(38)
val KeysImpl.value39: String get() = getNativeConfigKey(39)
val KeysImpl.value48: String get() = getNativeConfigKey(48)
val KeysImpl.value68: String get() = getNativeConfigKey(68)
val KeysImpl.value84: String get() = getNativeConfigKey(84)

/*
 * The SIP values beside sipMain that nothing else reads (a guess: the XCare pair, its test value
 * being the one sip value named for tests), as the lazy values the first commit's awaits read.
 */
val KeysImpl.sipSecondary: Lazy<String> get() = lazy { sipXCare }
val KeysImpl.sipTest: Lazy<String> get() = lazy { sipXCareTest }
