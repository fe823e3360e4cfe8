/*
 * Picks the theme to apply by checking the stored theme against the themes the catalog currently
 * offers. The stored value wins only when it is set and listed.
 */
package unnamed;

import com.dordenex.core.models.ThemeEnum;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ThemeResolver {
   public final ThemeCatalog themeCatalog;
   public final ThemeStore themeStore;

   public ThemeResolver(ThemeCatalog themeCatalog, ThemeStore themeStore) {
      super();
      this.themeCatalog = themeCatalog;
      this.themeStore = themeStore;
   }

   public final ThemeEnum resolveTheme() {
      ThemeEnum current = (ThemeEnum) this.themeStore.settings.storage.theme.getValue();
      ThemeCatalog catalog = this.themeCatalog;
      ArrayList themes = catalog.source.resolve().themes;
      // UNSPECIFIED, or a stored theme the catalog no longer lists, falls through to the list
      // value chosen by CollectionsKt.F.
      if (current != ThemeEnum.UNSPECIFIED && themes.contains(current)) {
         return current;
      }
      return (ThemeEnum) CollectionsKt.first(themes);
   }
}
