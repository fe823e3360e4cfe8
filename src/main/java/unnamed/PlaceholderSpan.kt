/*
 * ReplacementSpan that takes up layout space but paints nothing. getSize records the paint's font
 * metrics, sets the size, and copies the metrics into the caller's fm so the line keeps its
 * height. The measured getters throw until getSize has run once.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * ReplacementSpan that reserves space for an inline placeholder and draws nothing.
 */
class PlaceholderSpan : ReplacementSpan() {
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    private var width: Int = 0
    private var height: Int = 0
    private var laidOut = false
    val measuredHeight: Int
        get() {
            if (!laidOut) {
                Preconditions.throwIllegalState("PlaceholderSpan is not laid out yet.")
            }
            return height
        }
    val measuredWidth: Int
        get() {
            if (!laidOut) {
                Preconditions.throwIllegalState("PlaceholderSpan is not laid out yet.")
            }
            return width
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Do nothing.
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Set before the getters are read at the end of this method, which would otherwise throw.
        laidOut = true
        paint.textSize
        fontMetrics = paint.getFontMetricsInt()
        // Metrics whose descent is not below the ascent are rejected before any size is computed.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Preconditions.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.")
        }
        val contentWidth: Double = 0.0
        // Both sizes come from 0.0 here, so width and height are always 0.
        width = Math.ceil(contentWidth).toFloat().toInt()
        height = Math.ceil(0.0).toFloat().toInt()
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading
            // With height 0 this only clamps a positive ascent to 0; a normal ascent such as -12
            // is kept.
            if (fm.ascent > -measuredHeight) {
                fm.ascent = -measuredHeight
            }
            fm.top = Math.min(fontMetrics.top, fm.ascent)
            fm.bottom = Math.max(fontMetrics.bottom, fm.descent)
        }
        return measuredWidth
    }
}
