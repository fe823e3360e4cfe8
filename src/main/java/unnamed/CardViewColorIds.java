/*
 * Holds integer resource identifiers for the CardView background and shadow colors as mutable
 * static fields.
 */
package unnamed;

public abstract class CardViewColorIds {
    public static int cardview_dark_background = 2131099692;
    public static int cardview_light_background = 2131099693;
    public static int cardview_shadow_end_color = 2131099694;
    public static int cardview_shadow_start_color = 2131099695;
}
