/*
 * Fixed sheet sizes in dp: 320 wide, 56 high and an offset of 125.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class SheetDimens {
    public static final float sheetWidth;
    public static final float sheetHeight;
    public static final float sheetOffset;

    static {
        Dp.Companion density = Dp.Companion;
        sheetWidth = 320.0F;
        sheetHeight = 56.0F;
        sheetOffset = 125.0F;
    }
}
