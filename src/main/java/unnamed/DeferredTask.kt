/*
 * A no-argument task whose behaviour depends on kind. Kinds 0 to 3 always throw
 * UnsupportedOperationException. Any other kind casts its four captured values to their expected
 * types, so a wrong type throws ClassCastException. It then builds a ToggleState from three stored
 * preferences and the deeplink scheme string.
 */
package unnamed

import kotlin.Unit

import unnamed.ResourceProvider3 as ResourceProvider

class DeferredTask(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : Function0<Any?> {
    override fun invoke(): Any {
        return when (this.kind) {
            0, 1, 2, 3 -> throw UnsupportedOperationException("library lambdas: DeferredTaskLibrary")
            else -> {
                val get = this.first as FakeLettersSetting
                val get2 = this.second as TestServerSetting
                val get3 = this.third as ResourceProvider
                val get4 = this.fourth as TestLettersSetting
                // A null from getString is turned into an empty string, so value is never null.
                val value = get.source.storage.preferences.getString("SP_FAKE_LETTERS", "") ?: ""
                // The last flag is true only when the fake letters value has at least one
                // character, for example "ab" gives true.
                ToggleState(false, get2.source.storage.preferences.getBoolean("SP_TEST_SERVER", false), get3.getString(StringRes.deeplink_scheme), value, get4.source.storage.preferences.getBoolean("SP_USE_TEST_LETTERS", false), value.length > 0)
            }
        }
    }
}
