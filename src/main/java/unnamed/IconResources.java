/*
 * Gives the app's drawable resource ids a second home: each constant copies the id of the
 * R.drawable entry with the same name, and callers read the icon from here instead of from
 * R.drawable. The constants fall into three groups: generic glyphs, social-circle badges and a
 * flag placeholder. No logic runs beyond these assignments, and the class cannot be instantiated.
 */
package unnamed;

/**
 * The drawables the first commit's mappers name through IconResources (the holder of R.drawable's
 * ids, as StringResources holds R.string's), handed on to R.drawable.
 */
public final class IconResources {
    /**
     * Each field takes the id of the R.drawable entry with the same name. Removing or renaming
     * that drawable therefore breaks compilation here, and every caller of the constant breaks
     * with it.
     */
    public static final int ic_glyph_chevron_right_small = R.drawable.ic_glyph_chevron_right_small;
    public static final int ic_glyph_copy = R.drawable.ic_glyph_copy;
    public static final int ic_glyph_filter_line_active = R.drawable.ic_glyph_filter_line_active;
    public static final int ic_glyph_filter_line_inactive = R.drawable.ic_glyph_filter_line_inactive;
    /**
     * The social-circle badges, one per messaging or social network. The group ends with
     * ic_social_circle_other, a badge with no network of its own.
     */
    public static final int ic_social_circle_skype = R.drawable.ic_social_circle_skype;
    public static final int ic_social_circle_telegram = R.drawable.ic_social_circle_telegram;
    public static final int ic_social_circle_whatsapp = R.drawable.ic_social_circle_whatsapp;
    public static final int ic_social_circle_facebook = R.drawable.ic_social_circle_facebook;
    public static final int ic_social_circle_twitter = R.drawable.ic_social_circle_twitter;
    public static final int ic_social_circle_instagram = R.drawable.ic_social_circle_instagram;
    public static final int ic_social_circle_line = R.drawable.ic_social_circle_line;
    public static final int ic_social_circle_wechat = R.drawable.ic_social_circle_wechat;
    public static final int ic_social_circle_viber = R.drawable.ic_social_circle_viber;
    public static final int ic_social_circle_qq = R.drawable.ic_social_circle_qq;
    public static final int ic_social_circle_linkedin = R.drawable.ic_social_circle_linkedin;
    public static final int ic_social_circle_other = R.drawable.ic_social_circle_other;
    /**
     * The flag placeholder is the only flag id here, so this class holds no per-country flag
     * drawables.
     */
    public static final int ic_flag_placeholder = R.drawable.ic_flag_placeholder;
    /**
     * The remaining glyph ids continue the glyph group begun at the top. Their order has no
     * meaning, and new drawables can be added anywhere in the list.
     */
    public static final int ic_glyph_profile_circle = R.drawable.ic_glyph_profile_circle;
    public static final int ic_glyph_authenticator = R.drawable.ic_glyph_authenticator;
    public static final int ic_glyph_calendar_inactive = R.drawable.ic_glyph_calendar_inactive;
    public static final int ic_glyph_cashback = R.drawable.ic_glyph_cashback;
    public static final int ic_glyph_chart = R.drawable.ic_glyph_chart;
    public static final int ic_glyph_chevron_down_small = R.drawable.ic_glyph_chevron_down_small;
    public static final int ic_glyph_chevron_right = R.drawable.ic_glyph_chevron_right;
    public static final int ic_glyph_chevron_up_small = R.drawable.ic_glyph_chevron_up_small;
    public static final int ic_glyph_circle_cashback = R.drawable.ic_glyph_circle_cashback;
    public static final int ic_glyph_circle_check = R.drawable.ic_glyph_circle_check;
    public static final int ic_glyph_device = R.drawable.ic_glyph_device;
    public static final int ic_glyph_edit = R.drawable.ic_glyph_edit;
    public static final int ic_glyph_favourite_active = R.drawable.ic_glyph_favourite_active;
    public static final int ic_glyph_lock = R.drawable.ic_glyph_lock;
    public static final int ic_glyph_money = R.drawable.ic_glyph_money;
    public static final int ic_glyph_night_theme = R.drawable.ic_glyph_night_theme;
    public static final int ic_glyph_notification_active = R.drawable.ic_glyph_notification_active;
    public static final int ic_glyph_settings = R.drawable.ic_glyph_settings;
    public static final int ic_glyph_share = R.drawable.ic_glyph_share;
    public static final int ic_glyph_team = R.drawable.ic_glyph_team;
    // Placeholder art (res/drawable): the previews of DispatchingFunction draw these.
    public static final int ic_glyph_plus_small = R.drawable.ic_glyph_plus_small;
    public static final int ic_glyph_refresh = R.drawable.ic_glyph_refresh;
    public static final int ic_glyph_search = R.drawable.ic_glyph_search;

    /**
     * The private constructor leaves the static constants as the class's only use.
     */
    private IconResources() {
    }
}
