package unnamed

/**
 * The app's preferences as CashierLimits reads them (the test section's SP_FAKE_LETTERS and
 * SP_USE_TEST_LETTERS).
 */
class SettingsStore(@JvmField val apiSettings: ApiSettings)
