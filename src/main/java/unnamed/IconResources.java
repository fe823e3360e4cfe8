package unnamed;

/**
 * The drawables the first commit's mappers name through IconResources (the holder of R.drawable's
 * ids, as StringResources holds R.string's), handed on to R.drawable.
 */
public final class IconResources {
    public static final int ic_glyph_filter_line_active = R.drawable.ic_glyph_filter_line_active;
    public static final int ic_glyph_filter_line_inactive = R.drawable.ic_glyph_filter_line_inactive;

    private IconResources() {
    }
}
