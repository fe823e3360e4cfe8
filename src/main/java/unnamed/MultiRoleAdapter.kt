/*
 * Keeps one value whose meaning depends on `kind` and exposes methods that each expect a different
 * type in `state`. The int constructor builds `state` itself for kinds 19 (a TimeoutTracker over
 * ClockSource.DEFAULT) and 23 (an empty HashSet). The two-argument constructor accepts a state
 * that is already built. Each method casts `state` to what it needs: a CompositionContext, a
 * Ref.ObjectRef that receives a bitmap, or an ActionReferenceAdapter that receives biometry
 * events. A method called on an adapter whose state has another type fails with
 * ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason

import kotlin.jvm.internal.Ref

import androidx.compose.runtime.CompositionContext as ComposeRuntimeHost

class MultiRoleAdapter private constructor(
    @JvmField val kind: Int,
    @JvmField var state: Any?
) : BiometryListener,
    PageListener {

    /**
     * The primary constructor leaves state null, and this block then fills it, so no instance from
     * this path keeps a null state.
     */
    constructor(intValue: Int) : this(
        intValue,
        null
    ) {
        when (intValue) {
            19 -> {
                val source = ClockSource.DEFAULT
                this.state = TimeoutTracker(source)
            }
            23 -> this.state = HashSet<Any>()
            // The library kinds (10, 14, 25, 28 and the default) stand in MultiRoleAdapterLibrary.kt.
            else -> throw IllegalArgumentException("MultiRoleAdapter kind $intValue")
        }
    }

    /**
     * The parameters come in the opposite order from the primary constructor, state first and kind
     * second, and neither is checked.
     */
    constructor(objState: Any?, i: Int) : this(i, objState)

    fun ensureHost() {
        val host = state as ComposeRuntimeHost
        null == null
    }

    /**
     * The result goes into the ObjectRef held in state instead of being returned, and a
     * BitmapDrawable without a bitmap stores null there.
     */
    fun toBitmap(drawable: Drawable) {
        val target = state as Ref.ObjectRef<Any?>
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        val bitmap: Bitmap? = when {
            drawable is BitmapDrawable && drawable.bitmap == null -> null
            drawable is BitmapDrawable -> {
                val bitmap2 = drawable.bitmap
                if (bitmap2 == null) {
                    Logger2.fail("bitmap is null")
                    return
                }
                // A bitmap already at the intrinsic size is reused, otherwise a filtered copy is
                // made, so a 100x100 bitmap with a 48x48 intrinsic size gives a new 48x48 bitmap.
                if (intrinsicWidth == bitmap2.width && intrinsicHeight == bitmap2.height) {
                    bitmap2
                } else {
                    Bitmap.createScaledBitmap(bitmap2, intrinsicWidth, intrinsicHeight, true)
                }
            }
            else -> {
                // The bounds are saved first and restored after drawing, because setBounds to the
                // full intrinsic size is needed to fill the new bitmap. Bitmap.createBitmap throws
                // when the intrinsic width or height is not positive.
                val rect = drawable.bounds
                val left = rect.left
                val top = rect.top
                val right = rect.right
                val bottom = rect.bottom
                val bitmap3 = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                drawable.draw(Canvas(bitmap3))
                drawable.setBounds(left, top, right, bottom)
                bitmap3
            }
        }
        target.element = bitmap
    }

    override fun onResult(result: BiometryResult) {
        val listener = state as ActionReferenceAdapter
        val reason: BiometryReason = result.reason()
        listener.invoke(ReasonEvent(reason))
    }

    /**
     * The exception's details are not passed on, so every error produces the same
     * ErrorEvent.INSTANCE.
     */
    override fun onError(e: Exception) {
        val listener = state as ActionReferenceAdapter
        listener.invoke(ErrorEvent.INSTANCE)
    }

    /**
     * The page callbacks ignore their arguments and have no effect.
     */
    override fun onStateChanged(arg: Int) {}

    override fun onSelected(arg: Int) {}

    override fun onScrolled(arg0: Int, arg1: Float) {}
}
