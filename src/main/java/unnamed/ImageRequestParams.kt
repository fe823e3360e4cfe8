/*
 * Carries every option of one Coil image load: the source data and target, the bitmap format,
 * transformations, cache policies for memory, disk and network, the dispatcher for each loading
 * stage, and the factories and listener. Instances only hold read-only properties and define
 * equality and hashing over them. equals compares all fields pairwise, while hashCode folds them
 * into one Int with a 31-based rolling hash and reads some fields through their contents rather
 * than the objects themselves.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Precision
import coil.size.Scale
import java.util.Arrays
import kotlinx.coroutines.CoroutineDispatcher

/**
 * target is the only nullable property.
 */
class ImageRequestParams(
    val context: Context,
    val data: Any,
    val target: MultiRoleAdapter?,
    val bitmapConfig: Bitmap.Config,
    val precision: Precision,
    val transformations: List<*>,
    val colorSpace: ColorSpaceRef,
    val options: HeadersRef,
    val headers: HeadersHolder,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val allowConversionToBitmap: Boolean,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val interceptorDispatcher: CoroutineDispatcher,
    val fetchDispatcher: CoroutineDispatcher,
    val decodeDispatcher: CoroutineDispatcher,
    val transformationDispatcher: CoroutineDispatcher,
    val placeholderFactory: ImageDefaults,
    val errorFactory: ContextKey,
    val scale: Scale,
    val sizeResolver: EnterAdviceOffsetsRef,
    val defaults: Parameters,
    val listener: ImageListener,
) {
    /**
     * An identity check comes first, then the type check, then the 26 fields with ==, stopping at
     * the first mismatch; two null targets count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestParams) return false
        return context == other.context &&
                data == other.data &&
                target == other.target &&
                bitmapConfig == other.bitmapConfig &&
                precision == other.precision &&
                transformations == other.transformations &&
                colorSpace == other.colorSpace &&
                options == other.options &&
                headers == other.headers &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha &&
                allowConversionToBitmap == other.allowConversionToBitmap &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy &&
                interceptorDispatcher == other.interceptorDispatcher &&
                fetchDispatcher == other.fetchDispatcher &&
                decodeDispatcher == other.decodeDispatcher &&
                transformationDispatcher == other.transformationDispatcher &&
                placeholderFactory == other.placeholderFactory &&
                errorFactory == other.errorFactory &&
                scale == other.scale &&
                sizeResolver == other.sizeResolver &&
                defaults == other.defaults &&
                listener == other.listener
    }

    /**
     * Each step adds a field's hash to the running value and multiplies, so the order of steps
     * shapes the result; e.g. context hash 1 and data hash 2 give 31, then (2 + 31) * 31 = 1023.
     */
    override fun hashCode(): Int {
        // The larger multipliers are powers of 31
        var result = context.hashCode() * 31
        result = (data.hashCode() + result) * 31
        // A null target contributes 0.
        result = (result + (target?.hashCode() ?: 0)) * 923521
        result = (bitmapConfig.hashCode() + result) * 961
        result = (precision.hashCode() + result) * 29791
        result = HashMix.hashList(transformations, result, 31)
        // The color space hashes by its class
        result = ((ColorSpaceRef::class.java.hashCode() + result) * 31 + Arrays.hashCode(options.values)) * 31
        // Headers enter through their entries, then the four flags in nesting order allowHardware,
        // allowRgb565, premultipliedAlpha, allowConversionToBitmap; reordering the nesting changes
        // the hash.
        result = HashMix.hashBoolean(
            HashMix.hashBoolean(
                HashMix.hashBoolean(
                    HashMix.hashBoolean(HashMix.hashObject(headers.entries, result, 31), 31, allowHardware),
                    31,
                    allowRgb565,
                ),
                31,
                premultipliedAlpha,
            ),
            31,
            allowConversionToBitmap,
        )
        result = (memoryCachePolicy.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        result = (networkCachePolicy.hashCode() + result) * 31
        result = (interceptorDispatcher.hashCode() + result) * 31
        result = (fetchDispatcher.hashCode() + result) * 31
        result = (decodeDispatcher.hashCode() + result) * 31
        result = (transformationDispatcher.hashCode() + result) * 31
        result = (placeholderFactory.hashCode() + result) * 31
        result = (errorFactory.hashCode() + result) * 31
        result = (scale.hashCode() + result) * 31
        // sizeResolver enters through its entries with its own multiplier.
        result = HashMix.hashObject(sizeResolver.entries, result, -196513505)
        // listener is added without a further multiply. defaults takes part in equals but not
        // here, which keeps equal instances hashing equally.
        return listener.hashCode() + result
    }
}
