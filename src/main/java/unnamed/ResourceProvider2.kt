package unnamed

/**
 * Holds the MediaImageSaver that MediaSaver saves promo material images with.
 */
class ResourceProvider2(val saver: MediaImageSaver)
