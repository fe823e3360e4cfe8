/*
 * Holds a fixed set of image-loading defaults as public fields: an immediate main dispatcher,
 * three IO dispatchers, a no-transition factory, automatic precision, a bitmap config, hardware
 * allowed and three cache policies. Every field has a fixed initializer and there is no
 * constructor parameter, and equals and hashCode both run over all eleven fields, so instances
 * compare by these values rather than by identity.
 */
package unnamed

import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Precision
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

public class ImageDefaults2 {
    @JvmField
    public val hash: MainCoroutineDispatcher = Dispatchers.Main.immediate

    @JvmField
    public val isCached: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    public val localParty: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    public val next: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    public val isClientChatReserved: NoneTransitionFactory = NoneTransitionFactory.INSTANCE

    @JvmField
    public val lastSeq: Precision = Precision.AUTOMATIC

    @JvmField
    public val relation: Bitmap.Config = BitmapDefaults.DEFAULT_CONFIG

    @JvmField
    public val allowHardware: Boolean = true

    @JvmField
    public val topMarginExtensionVisible: CachePolicy = CachePolicy.ENABLED

    /**
     * Initialized from the field above, so it relies on declaration order; primaryCompat and
     * networkCachePolicy therefore both hold ENABLED.
     */
    @JvmField
    public val primaryCompat: CachePolicy = topMarginExtensionVisible

    @JvmField
    public val networkCachePolicy: CachePolicy = primaryCompat

    public override fun equals(key: Any?): Boolean {
        if (this === key)
            return true
        else
            return key is ImageDefaults2 && this.hash == key.hash && this.isCached == key.isCached && this.localParty == key.localParty && this.next == key.next && this.isClientChatReserved == key.isClientChatReserved && this.lastSeq == key.lastSeq && this.relation == key.relation && this.allowHardware == key.allowHardware && this.topMarginExtensionVisible == key.topMarginExtensionVisible && this.primaryCompat == key.primaryCompat && this.networkCachePolicy == key.networkCachePolicy
    }

    public override fun hashCode(): Int {
        // Standard 31-multiplier hash over the fields in declaration order; Int overflow simply
        // wraps.
        var result: Int = this.hash.hashCode() * 31
        result = (this.isCached.hashCode() + result) * 31
        result = (this.localParty.hashCode() + result) * 31
        result = (this.next.hashCode() + result) * 31
        // Hashes the transition factory's class, not the instance, so any two objects of that
        // class add the same amount.
        result = (this.isClientChatReserved.javaClass.hashCode() + result) * 31
        result = (this.lastSeq.hashCode() + result) * 31
        // 923521 is 31 to the fourth power; the inner call mixes in allowHardware, the outer one a
        // constant false.
        result = CommonUtils.mixBoolean(
            CommonUtils.mixBoolean((this.relation.hashCode() + result) * 31, 31, this.allowHardware),
            923521,
            false
        )
        result = (this.topMarginExtensionVisible.hashCode() + result) * 31
        result = (this.primaryCompat.hashCode() + result) * 31
        return this.networkCachePolicy.hashCode() + result
    }
}
