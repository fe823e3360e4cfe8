package unnamed;

/**
 * The drawables the first commit's mappers name through IconResources (the holder of R.drawable's
 * ids, as StringResources holds R.string's), handed on to R.drawable.
 */
public final class IconResources {
    public static final int ic_glyph_filter_line_active = R.drawable.ic_glyph_filter_line_active;
    public static final int ic_glyph_filter_line_inactive = R.drawable.ic_glyph_filter_line_inactive;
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

    private IconResources() {
    }
}
