/*
 * Groups a color state list, a configuration and a theme hash; with no equals or hashCode
 * override, instances compare by identity.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeCacheKey {

    public final ColorStateList colors;

    public final Configuration configuration;

    public final int themeHash;

    public ThemeCacheKey(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        // A null theme is recorded as 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
