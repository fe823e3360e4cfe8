package unnamed

import android.os.Build

/**
 * Holds a [TestEnvironmentInstance] when running under Robolectric, otherwise null.
 */
public object TestEnvironmentHolder {
    /**
     * Set once on first access; null unless the lowercased fingerprint is exactly "robolectric".
     */
    public val robolectricInstance: TestEnvironmentInstance?

    init {
        // Robolectric is recognised by its build fingerprint
        robolectricInstance = Build.FINGERPRINT?.lowercase()
            ?.takeIf { it == "robolectric" }
            ?.let {
                TestEnvironmentInstance()
            }
    }
}
