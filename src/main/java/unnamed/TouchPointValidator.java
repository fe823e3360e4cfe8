package unnamed;

import android.view.MotionEvent;

public final class TouchPointValidator {
    public static final TouchPointValidator INSTANCE = new TouchPointValidator();

    // True when both raw coordinates of the pointer are finite.
    public final boolean isPointerValid(MotionEvent event, int i) {
        // 2139095040 is 0x7F800000, the all-ones exponent. Clearing the sign bit and comparing
        // below it rejects NaN and both infinities, e.g. -Infinity 0xFF800000 masks to 0x7F800000.
        return (Float.floatToRawIntBits(event.getRawX(i)) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(event.getRawY(i)) & Integer.MAX_VALUE) < 2139095040;
    }
}
