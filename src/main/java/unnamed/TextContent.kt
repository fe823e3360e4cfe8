/*
 * A single static composable forwards its arguments to material3's Text. Only the modifier is
 * changed on the way: a null one becomes the empty Modifier. The font family, weight, alignment
 * and style are never forwarded, so Text falls back to its own defaults for them.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3's Text with the parameters the route renderers pass from Java (Kotlin gives the real
 * one a mangled JVM name); what is left out takes the theme's text style.
 */
object TextContent {
    /**
     * These annotations make the function callable from Java as TextContent.text. Java cannot see
     * Kotlin's default arguments, so a Java caller must supply every parameter itself.
     */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = null,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    ) {
        // The nullable fontStyle, textDecoration and onTextLayout are passed through as they
        // arrive.
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
        )
    }
}
