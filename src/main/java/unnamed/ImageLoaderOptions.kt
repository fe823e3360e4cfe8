/*
 * Holds the settings an image loader is built from and gives them value equality. equals compares
 * the six constructor properties. hashCode and toString also fold in a fixed event listener
 * factory and a null logger.
 */
package unnamed

import android.content.Context

/**
 * Configuration options for the image loader.
 */
class ImageLoaderOptions(
    val application: Context,
    val defaults: ImageDefaults,
    val mainCoroutineContextLazy: LazyProvider,
    val memoryCacheLazy: LazyProvider,
    val diskCacheLazy: LazyProvider,
    val componentRegistry: u81,
) {
    /**
     * Each provider is compared with its own equals. Two options built from distinct provider
     * instances are therefore unequal unless those providers define equality.
     */
    override fun equals(other: Any?) = this === other || other is ImageLoaderOptions &&
        application == other.application &&
        defaults == other.defaults &&
        mainCoroutineContextLazy == other.mainCoroutineContextLazy &&
        memoryCacheLazy == other.memoryCacheLazy &&
        diskCacheLazy == other.diskCacheLazy &&
        componentRegistry == other.componentRegistry

    override fun hashCode(): Int {
        var result = application.hashCode()
        result = 31 * result + defaults.hashCode()
        result = 31 * result + mainCoroutineContextLazy.hashCode()
        result = 31 * result + memoryCacheLazy.hashCode()
        result = 31 * result + diskCacheLazy.hashCode()
        // The factory is not a field, and it is the same for every instance. It shifts every hash
        // equally, so equal options still hash alike.
        result = 31 * result + NoneEventListenerFactory.hashCode()
        result = 31 * result + componentRegistry.hashCode()
        // The logger is always null and contributes 0.
        return 31 * result
    }

    override fun toString() = "Options(" +
        "application=$application, " +
        "defaults=$defaults, " +
        "mainCoroutineContextLazy=$mainCoroutineContextLazy, " +
        "memoryCacheLazy=$memoryCacheLazy, " +
        "diskCacheLazy=$diskCacheLazy, " +
        "eventListenerFactory=$NoneEventListenerFactory, " +
        "componentRegistry=$componentRegistry, " +
        "logger=null)"
}
