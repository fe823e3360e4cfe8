/*
 * Four text styles sized in sp, each with a fixed line height, reach composables through a static
 * composition local; headline is body's size with medium weight.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The ui kit's text styles that composables read from LocalAppTypography. */
@Immutable
data class AppTypography(
    val title: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val headline: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
)

/**
 * Readers with no provider above them get these defaults; being static, a newly provided value
 * recomposes everything below it.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }
