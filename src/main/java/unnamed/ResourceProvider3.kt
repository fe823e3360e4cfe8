package unnamed

import androidx.annotation.StringRes

/**
 * Gives view models and mappers the app's strings by resource id, outside of composition.
 */
class ResourceProvider3(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val deviceInfoRepository: DeviceInfoRepository,
) {
    fun getString(@StringRes id: Int): String = deviceInfoProvider.context.getString(id)

    /**
     * The string with its format arguments filled in, as Context.getString(id, args) does.
     */
    fun getStringWithFormat(@StringRes id: Int, vararg args: Any?): String =
        deviceInfoProvider.context.getString(id, *args)
}
