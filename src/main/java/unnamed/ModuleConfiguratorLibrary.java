package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The library lambda R8 gathered with the app's one-argument lambdas as ModuleConfigurator, moved
 * out of it as it stood (checked with javap against the class path's libraries; see its line in
 * excluded-sources.txt). The library constructs it.
 */
public final class ModuleConfiguratorLibrary implements Function1 {
    public final int mode;

    public ModuleConfiguratorLibrary(int i) {
        mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode2 = mode;
        // Stays null unless case 12 finds overscroll settings.
        EdgeEffectOverscroll overscroll = null;

        switch (mode2) {
            case 12:
                int res;
                ThreadLocalComposition composition = (ThreadLocalComposition) obj;
                res = UiFlags.flags;
                ProvidedLocal contextCompositionLocal = ContextLocal.local;
                composition.getClass();
                Context component = (Context) ComposeUiHelpers.getCompositionLocalValue(composition, contextCompositionLocal);
                ScreenDensity density = (ScreenDensity) ComposeUiHelpers.getCompositionLocalValue(composition, ModifierLocalKeys.localDensity);

                OverscrollSettings overscrollSettings = (OverscrollSettings) ComposeUiHelpers.getCompositionLocalValue(composition, OverscrollLocals.localSettings);
                // Without overscroll settings in the composition this returns null instead of an
                // overscroll effect.
                if (overscrollSettings != null) {
                    overscroll = new EdgeEffectOverscroll(component, density, overscrollSettings.glowColor, overscrollSettings.drawPadding);
                }
                return overscroll;
            default:
                throw new IllegalArgumentException("ModuleConfiguratorLibrary mode " + mode2);
        }
    }
}
