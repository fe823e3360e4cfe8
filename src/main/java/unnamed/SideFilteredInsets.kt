/*
 * Wraps another insets source and passes each side through only when its bit in sides is set,
 * reporting zero otherwise. Equality, hashing and the text form all follow the source and the
 * mask.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Insets that report the values of [insets] only for the sides set in [sides].
 */
class SideFilteredInsets(
    val insets: InsetsSource,
    val sides: Int,
) : InsetsSource {
    override fun getLeft(density: ScreenDensity, layoutDirection: LayoutDirection): Int {
        // Left and right depend on layout direction. Left reads bit 8 in Ltr and bit 2 otherwise;
        // right reads bit 4 in Ltr and bit 1 otherwise. So sides = 8 shows the left inset in Ltr
        // but zero in Rtl.
        return if ((sides and if (layoutDirection == LayoutDirection.Ltr) 8 else 2) != 0) {
            insets.getLeft(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getTop(density: ScreenDensity): Int {
        // Top and bottom ignore direction: 0x10 selects top and 0x20 bottom, so sides = 0x30
        // reports only those two.
        return if ((sides and 0x10) != 0) {
            insets.getTop(density)
        } else {
            0
        }
    }

    override fun getRight(density: ScreenDensity, layoutDirection: LayoutDirection): Int {
        return if ((sides and if (layoutDirection == LayoutDirection.Ltr) 4 else 1) != 0) {
            insets.getRight(density, layoutDirection)
        } else {
            0
        }
    }

    override fun getBottom(density: ScreenDensity): Int {
        return if ((sides and 0x20) != 0) {
            insets.getBottom(density)
        } else {
            0
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is SideFilteredInsets &&
            insets == other.insets &&
            sides == other.sides)

    /**
     * Agrees with equals: both use the source and the mask.
     */
    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = result * 31 + sides.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("(")
        builder.append(insets)
        builder.append(" only ")
        val sideNames = StringBuilder()
        // A name is added only when every bit of its constant is set, in the order Start, Left,
        // Top, End, Right, Bottom.
        if ((sides and InsetSides.START) == InsetSides.START) {
            InsetSides.appendSide("Start", sideNames)
        }
        if ((sides and InsetSides.LEFT) == InsetSides.LEFT) {
            InsetSides.appendSide("Left", sideNames)
        }
        if ((sides and 0x10) == 16) {
            InsetSides.appendSide("Top", sideNames)
        }
        if ((sides and InsetSides.END) == InsetSides.END) {
            InsetSides.appendSide("End", sideNames)
        }
        if ((sides and InsetSides.RIGHT) == InsetSides.RIGHT) {
            InsetSides.appendSide("Right", sideNames)
        }
        if ((sides and 0x20) == 32) {
            InsetSides.appendSide("Bottom", sideNames)
        }
        builder.append(
            StringBuilder("WindowInsetsSides(").append(sideNames.toString()).append(')').toString(),
        )
        builder.append(")")
        return builder.toString()
    }
}
