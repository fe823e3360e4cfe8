package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Materializes a modifier for a layout node the way Layout does (composed modifiers resolved,
 * composition locals injected), for Kotlin code: the library function is not visible to Kotlin
 * callers and is public in bytecode. Java code calls ComposedModifierKt directly.
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
