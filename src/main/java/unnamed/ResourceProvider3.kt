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
}
