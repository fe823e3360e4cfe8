package unnamed

/**
 * Koin builds it from no arguments beside ResourceProvider3; nothing reads it yet.
 */
class DeviceInfoRepository
