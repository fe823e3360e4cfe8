package unnamed

import androidx.compose.ui.graphics.Color

/** The ui kit's status colours: each ticket status has its own so the states stay apart. */
object ColorTokens {
    val statusDarkBlue: Color = Color(0xFF1F4E9E)
    val statusGreen: Color = Color(0xFF2E9E5B)
    val statusOrange: Color = Color(0xFFE8871E)
}
