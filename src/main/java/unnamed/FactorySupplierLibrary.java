/*
 * A no-argument function whose invoke builds a value picked by the kind fixed at construction: a
 * random int, a random UUID string, a Viewport, a LongHolder around a keyed instance, a
 * CharDirectionality result, or a whole ColorScheme assembled from ColorTokens. Kinds 0 and 1 draw
 * a fresh random value on each call. Only kinds 0, 1, 2, 17, 23 and 24 have a case; any other kind
 * is accepted by the constructor and fails only when invoke runs.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;

/**
 * The library lambdas R8 gathered with the app's no-argument lambdas as FactorySupplier, moved out
 * of it as they stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The libraries construct them.
 */
public final class FactorySupplierLibrary implements Function0 {
    /**
     * Set once by the constructor and read on every invoke to choose the case below.
     */
    public final int kind;

    public FactorySupplierLibrary(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 up to
                // 2147483647 (Integer.MAX_VALUE) and never anything lower.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 1:
                // A new random UUID per call, returned as its 36-character text form.
                return UUID.randomUUID().toString();
            case 2:
                // The first argument is -Float.MAX_VALUE, the most negative finite float.
                return new Viewport(-3.4028235E38F, 0.0F, 0.0F);
            case 17:
                return new LongHolder(KeyedInstances.forKey(1308617531));
            case 23:
                return CharDirectionality.a();
            case 24:
                // The surface tint reuses the primary color
                return new ColorScheme(ColorTokens.primary, ColorTokens.onPrimary, ColorTokens.primaryContainer,
                        ColorTokens.onPrimaryContainer, ColorTokens.inversePrimary, ColorTokens.secondary,
                        ColorTokens.onSecondary, ColorTokens.secondaryContainer, ColorTokens.onSecondaryContainer,
                        ColorTokens.tertiary, ColorTokens.onTertiary, ColorTokens.tertiaryContainer,
                        ColorTokens.onTertiaryContainer, ColorTokens.background, ColorTokens.onBackground,
                        ColorTokens.surface, ColorTokens.onSurface, ColorTokens.surfaceVariant,
                        ColorTokens.onSurfaceVariant, ColorTokens.primary, ColorTokens.inverseSurface,
                        ColorTokens.inverseOnSurface, ColorTokens.error, ColorTokens.onError,
                        ColorTokens.errorContainer, ColorTokens.onErrorContainer, ColorTokens.outline,
                        ColorTokens.outlineVariant, ColorTokens.scrim, ColorTokens.surfaceBright,
                        ColorTokens.surfaceDim, ColorTokens.surfaceContainer, ColorTokens.surfaceContainerHigh,
                        ColorTokens.surfaceContainerHighest, ColorTokens.surfaceContainerLow,
                        ColorTokens.surfaceContainerLowest, ColorTokens.primaryFixed, ColorTokens.primaryFixedDim,
                        ColorTokens.onPrimaryFixed, ColorTokens.onPrimaryFixedVariant, ColorTokens.secondaryFixed,
                        ColorTokens.secondaryFixedDim, ColorTokens.onSecondaryFixed,
                        ColorTokens.onSecondaryFixedVariant, ColorTokens.tertiaryFixed, ColorTokens.tertiaryFixedDim,
                        ColorTokens.onTertiaryFixed, ColorTokens.onTertiaryFixedVariant);
            default:
                // An unmatched kind throws an IllegalArgumentException, and the message carries
                // the kind.
                throw new IllegalArgumentException("FactorySupplierLibrary kind " + this.kind);
        }
    }
}
