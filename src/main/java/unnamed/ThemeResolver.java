/*
 * Picks the theme to apply by checking the stored theme against the themes the catalog currently
 * offers. The stored value wins only when it is set and listed.
 */
package unnamed;

import com.dordenex.core.models.ThemeEnum;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ThemeResolver {
   public final GsonContextHolder themeCatalog;
   public final ApiSettings themeStore;

   public ThemeResolver(GsonContextHolder themeCatalog, ApiSettings themeStore) {
      super();
      this.themeCatalog = themeCatalog;
      this.themeStore = themeStore;
   }

   public final ThemeEnum resolveTheme() {
      ThemeEnum current = AppTheme.INSTANCE.read(this.themeStore);
      GsonContextHolder catalog = this.themeCatalog;
      ArrayList themes = ((CommonConfig2) catalog.secondaryLazy.getValue()).getAvailableThemes();
      // UNSPECIFIED, or a stored theme the catalog no longer lists, falls through to the list
      // value chosen by CollectionsKt.F.
      if (current != ThemeEnum.UNSPECIFIED && themes.contains(current)) {
         return current;
      }
      return (ThemeEnum) CollectionsKt.first(themes);
   }
}
