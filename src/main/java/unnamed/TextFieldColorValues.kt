package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/**
 * The cursor colours of material3's TextFieldColors as packed values, for Java: their getters
 * carry mangled names Java cannot call. RangeDurationSupplier picks the error one when the field
 * is in error (TextFieldColors.cursorColor(isError)).
 */
object TextFieldColorValues {
    @JvmStatic
    fun cursorColor(colors: TextFieldColors): Long = colors.cursorColor.value.toLong()

    @JvmStatic
    fun errorCursorColor(colors: TextFieldColors): Long = colors.errorCursorColor.value.toLong()
}

/** Compose's Color boxed from its packed value, for Java: the box's constructor is mangled. */
object PackedColors {
    @JvmStatic
    fun box(packed: Long): Any = Color(packed.toULong())
}
