package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlinx.coroutines.CoroutineScope;

/** Compose's rememberCoroutineScope with an explicit composer: the composition's own scope. */
public final class CompositionScopes {
    private CompositionScopes() {
    }

    public static CoroutineScope scopeOf(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }
}
