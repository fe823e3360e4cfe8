/*
 * Static reflective handles to Drawable.getOpticalInsets and to the left, top, right and bottom
 * fields of android.graphics.Insets. They are resolved once when the class loads, and the
 * available flag records whether all of them were found.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class DrawableOpticalInsets {
    public static Method opticalInsetsMethod;
    public static Field insetLeftField;
    public static Field insetTopField;
    public static Field insetRightField;
    public static Field insetBottomField;
    public static boolean available;

    // Resolves the optical insets API reflectively; everything stays null unless every lookup succeeds.
    static {
        boolean ok;
        Method m = null;
        Field l = null;
        Field t = null;
        Field r = null;
        Field b = null;
        // Results go into locals first, so a lookup that fails halfway leaves no static field
        // partly set.
        try {
            Class<?> insetsClass = Class.forName("android.graphics.Insets");
            m = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
            l = insetsClass.getField("left");
            t = insetsClass.getField("top");
            r = insetsClass.getField("right");
            b = insetsClass.getField("bottom");
            ok = true;
        } catch (NoSuchMethodException e) {
            ok = false;
        } catch (ClassNotFoundException e2) {
            ok = false;
        } catch (NoSuchFieldException e3) {
            ok = false;
        }
        if (ok) {
            opticalInsetsMethod = m;
            insetLeftField = l;
            insetTopField = t;
            insetRightField = r;
            insetBottomField = b;
            // Callers must check available before using any handle, because each handle is null
            // whenever it is false.
            available = true;
        } else {
            opticalInsetsMethod = null;
            insetLeftField = null;
            insetTopField = null;
            insetRightField = null;
            insetBottomField = null;
            available = false;
        }
    }
}
