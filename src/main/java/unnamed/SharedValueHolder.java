/*
 * Creates one static composition local around DefaultValueProvider(4) at class initialization and shares it.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedValueHolder {
    public static final ProvidableCompositionLocal VALUE;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(4);
        VALUE = new StaticProvidableCompositionLocal(provider);
    }
}
