/*
 * Exposes a static composition local whose value, when nothing provides one, comes from
 * LocalDefaultFactory.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultHolder {
    
    public static final ProvidableCompositionLocal DEFAULT_INSTANCE = CompositionLocalKt.staticCompositionLocalOf(LocalDefaultFactory.INSTANCE);
}
