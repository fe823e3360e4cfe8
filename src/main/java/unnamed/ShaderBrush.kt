package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.AndroidPaint

/**
 * ShaderBrush represents a [CursorBrush]
 * which uses a [Shader] to fill drawn elements.
 */
abstract class ShaderBrush : CursorBrush() {

    var cachedShader: DecorViewHelper? = null

    // starts out as the unspecified size
    var cachedSize: Long = 9205357640488583168L

    override fun applyTo(alpha: Float, size: Long, paint: DrawingPaint) {
        var shader: DecorViewHelper? = cachedShader
        // The shader is rebuilt only when none is cached or the size changed; the same size reuses
        // the cached one.
        if (shader == null || !sizeEquals(cachedSize, size)) {
            if (isEmptySize(size)) {
                // Utilize a null shader since there is no area to be drawn in
                cachedShader = null
                cachedSize = 9205357640488583168L
                // With cachedShader null, the next call always rebuilds, whatever cachedSize
                // holds.
                shader = null
            } else {
                shader = cachedShader
                if (shader == null) {
                    // The holder is created once and reused; later sizes only replace its value.
                    shader = DecorViewHelper(27, false)
                    cachedShader = shader
                }
                shader.value = createShader(size)
                cachedShader = shader
                cachedSize = size
            }
        }
        val androidPaint = paint as AndroidPaint
        val nativePaint = androidPaint.nativePaint
        val currentColor = colorFromArgb(nativePaint.color)
        val black = ColorValues.black
        // The color is set to black only when it differs, which avoids a needless write to the
        // paint.
        if (!ColorValues.sameColor(currentColor, black)) {
            androidPaint.applyColor(black)
        }
        if (androidPaint.currentShader != (shader?.value as Shader?)) {
            androidPaint.applyShader(shader?.value as Shader?)
        }
        // Paint alpha is 0 to 255, scaled here to 0 to 1, so 255 matches 1.0 and skips the write.
        if (nativePaint.alpha / 255f == alpha) {
            return
        }
        androidPaint.applyAlpha(alpha)
    }

    /**
     * Returns a shader for the specified [size].
     */
    abstract fun createShader(size: Long): Shader
}
