/*
 * Supplies remembered defaults for a component built on the Compose runtime. rememberRenderParams
 * keeps each derived object in the composer's slots and rebuilds it only when its keys change or
 * no value is stored yet. It builds, in order, a saveable Viewport made by a remembered factory, a
 * remembered supplier, a motion spec and a style provider, then a RenderParams from those four.
 * rememberDensityInsets builds insets from the current and target values on each call. The static
 * block sets DefaultHeight to 64.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public abstract class ComponentDefaults {

    public static final float DefaultHeight;

    static {
        // The token holders are read so that they are initialised together with this class.
        TypographyKeyTokens typography = TypographyTokens.DEFAULT;
        DefaultHeight = 64.0f;
        int color = ColorTokens.DEFAULT;
        int shape = ShapeTokens.DEFAULT;
        int elevation = ElevationTokens.DEFAULT;
        int spacing = SpacingTokens.DEFAULT;
    }

    public static RenderParams rememberRenderParams(Composer composer) {
        LazyStateHolder viewportAnimator = Animator.DEFAULT;
        Object[] keys = new Object[0];
        TaskCompleteListener saver = Viewport.SAVER;
        
        ComposerImpl2 currentComposer = (ComposerImpl2) composer;
        // These three keys are constants, so after the first composition only the empty marker
        // leads to a new factory.
        boolean invalid = currentComposer.changed(-3.4028235E38F) | currentComposer.changed(0.0f) | currentComposer.changed(0.0f);
        Object value = currentComposer.rememberedValue();
        EmptyMarker3 emptyMarker = ComposeDefaults.EMPTY_MARKER;
        // The empty marker means nothing has been remembered in this slot yet.
        if (invalid || value == emptyMarker) {
            value = new FactorySupplier(2);
            currentComposer.updateRememberedValue(value);
        }
        
        Viewport navigationState = (Viewport) PointerUtils.rememberSaveable(keys, saver, (Function0) value, currentComposer, 0);
        
        ComposerImpl2 currentComposer2 = (ComposerImpl2) composer;
        Object value2 = currentComposer2.rememberedValue();
        // This slot has no keys, so the supplier is made once and then reused for as long as the
        // slot exists.
        if (value2 == emptyMarker) {
            value2 = new IndexedFunction0(4);
            currentComposer2.updateRememberedValue(value2);
        }
        
        Function0 mapSupplier = (Function0) value2;

        FloatKeyedSpec styleDispatcher = MotionSpecs.motionSpec(MotionSchemeKeyTokens.DefaultEffects, composer);
        StyleProvider styleProvider = StateKeys.rememberStyleProvider(composer);

        // RenderParams is rebuilt when any of its four inputs differs from the value seen in the
        // last composition. A new viewport, supplier, spec or style provider therefore reaches the
        // result.
        boolean invalid2 = ((ComposerImpl2) composer).changed(navigationState) | ((ComposerImpl2) composer).changed(mapSupplier);
        ComposerImpl2 currentComposer4 = (ComposerImpl2) composer;
        boolean invalid3 = invalid2 | currentComposer4.changed(styleDispatcher) | currentComposer4.changed(styleProvider);
        Object renderParams = currentComposer4.rememberedValue();
        
        if (invalid3 || renderParams == emptyMarker) {
            renderParams = new RenderParams(navigationState, styleDispatcher, styleProvider, mapSupplier);
            currentComposer4.updateRememberedValue(renderParams);
        }
        return (RenderParams) renderParams;
    }

    public static ElementInsets rememberDensityInsets(Composer composer) {
        WeakHashMap cache = WeakCache.map;
        Insets currentInsets = LocalInsets.of(composer).current;
        Insets targetInsets = LocalInsets.of(composer).target;
        // Nothing in this method is remembered, so every call gives new InsetsState and
        // ElementInsets objects.
        InsetsState insetsState = new InsetsState(currentInsets, targetInsets);
        // The 0x10 bit is ORed into the default flags before they go to ElementInsets.
        int state = AnnotationUtils.DEFAULT_FLAGS | 0x00000010;
        
        return new ElementInsets(insetsState, state);
    }
}
