/*
 * Decodes an image source into a Drawable with the platform ImageDecoder and, if the result is an
 * AnimatedImageDrawable, applies repeat count, start and end callbacks and scaling taken from
 * options. decode runs the blocking decodeDrawable under runInterruptible, then passes the
 * drawable through wrapDrawable. An ImageHeaderListener writes into a shared BooleanRef while
 * decoding, and decode reads that flag only after decoding has returned, reporting it with the
 * image.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

internal class AnimatedDrawableLoader(
    private val source: FileArchive,
    private val options: Options,
    private val animated: Boolean,
) : ImageLoader {

    companion object {

        @JvmStatic
        fun decodeDrawable(loader: AnimatedDrawableLoader, isSampled: Ref.BooleanRef): Drawable {
            // The archive is gunzipped only when needed for the animated flag, and use closes it
            // once the drawable is decoded, including when decoding throws.
            return loader.source.gunzipIfNeeded(loader.animated).use { archive ->
                // Without a direct decoder source, the whole stream is copied into a direct buffer.
                val imageSource = archive.toImageSource(loader.options, true)
                    ?: ImageDecoder.createSource(
                        archive.getRoot().use { root ->
                            root.request(Long.MAX_VALUE)
                            // request(Long.MAX_VALUE) makes Okio buffer the whole stream first, so
                            // buffer.size is the full length here. toInt keeps it within the Int
                            // range that allocateDirect takes.
                            val buffer = ByteBuffer.allocateDirect(root.buffer.size.toInt())
                            while (!root.buffer.exhausted()) {
                                root.buffer.read(buffer)
                            }
                            // flip sets the limit to the bytes copied and the position to 0, so
                            // the decoder reads from the start of the data.
                            buffer.flip()
                            buffer
                        },
                    )
                ImageDecoder.decodeDrawable(imageSource, ImageHeaderListener(loader, isSampled, 0))
            }
        }
    }

    override suspend fun decode(): DecodedImageResult {
        val isSampled = Ref.BooleanRef()
        // runInterruptible lets coroutine cancellation interrupt the blocking decode. isSampled is
        // filled by the header listener during the call and read only afterwards.
        val drawable = runInterruptible { decodeDrawable(this, isSampled) }
        return DecodedImageResult(wrapDrawable(drawable).toImage(), isSampled.element)
    }

    suspend fun wrapDrawable(drawable: Drawable): Drawable {
        // Still images come back as decoded, with no repeat count, callbacks or ScaledDrawable
        // wrapper.
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // -2: leave the drawable's repeat count unchanged
        if ((options.extra(animationRepeatCountKey) as Number).toInt() != -2) {
            drawable.repeatCount = (options.extra(animationRepeatCountKey) as Number).toInt()
        }
        val onStart = options.extra(animationStartCallbackKey) as Function0<*>?
        val onEnd = options.extra(animationEndCallbackKey) as Function0<*>?
        if (onStart != null || onEnd != null) {
            // Callbacks are registered on the main dispatcher. immediate skips the redispatch when
            // the caller is already on the main thread.
            withContext(Dispatchers.Main.immediate) {
                drawable.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                    override fun onAnimationStart(animatedDrawable: Drawable?) {
                        onStart?.invoke()
                    }

                    override fun onAnimationEnd(animatedDrawable: Drawable?) {
                        onEnd?.invoke()
                    }
                })
            }
        }
        // Only animated drawables reach this wrapper, which is given the options' scale.
        return ScaledDrawable(drawable, options.scale)
    }
}
