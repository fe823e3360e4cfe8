/*
 * Creates and remembers a bottom sheet state for a composable. rememberSheetState remembers, in
 * order, a confirm-change callback, two SheetOffsetLambda providers keyed on density and a size,
 * and a lambda that builds BottomSheetState. It passes that lambda with a saver to
 * rememberSaveable, then remembers a task keyed on the state and three motion specs and runs it
 * through EffectHelpers.runOnMain. The order of these calls matters, because each remembered value
 * takes the next slot in the composer.
 */
package unnamed;

import com.dordenex.navigation.ui.bottom_sheet.material.MotionSchemeKeyTokens;
import com.dordenex.navigation.ui.bottom_sheet.material.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetDefaults {

    public static final BottomSheetState rememberSheetState(
        boolean skipPartiallyExpanded,
        Composer composer,
        int changed) {

        SheetValue initialValue = SheetValue.Hidden;
        // The caller's bits under mask 0xe are kept and 0x30 is added. For example, changed 6
        // gives 6 | 48 = 54.
        int changedFlags = changed & 0xe | 0x30;

        float sheetHeight = SheetDimens.sheetHeight;
        float screenHeight = SheetDimens.sheetOffset;
        ComposerImpl2 currentComposer = (ComposerImpl2) composer;
        Object value = currentComposer.rememberedValue();
        EmptyMarker3 emptyMarker = ComposeDefaults.EMPTY_MARKER;
        if (value == emptyMarker) {
            // This slot has no keys, so the confirm callback is made once and then reused.
            value = new IndexedFunction1(21);
            currentComposer.updateRememberedValue(value);
        }
        final Function1 finalConfirmValueChange = (Function1) value;
        
        Density density = (Density) currentComposer.consume(ModifierLocalKeys.KEY_DENSITY);
        // The provider is rebuilt when density or sheetHeight changes.
        boolean invalid = currentComposer.changed(density) | currentComposer.changed(sheetHeight);
        Object newValue = currentComposer.rememberedValue();
        if (invalid || newValue == emptyMarker) {
            newValue = new SheetOffsetLambda(density, sheetHeight, 0); 
            currentComposer.updateRememberedValue(newValue);
        }
        Function0 heightProvider = (Function0) newValue;

        boolean invalid2 = currentComposer.changed(density) | currentComposer.changed(screenHeight);
        Object newValue2 = currentComposer.rememberedValue();
        if (invalid2 || newValue2 == emptyMarker) {
            newValue2 = new SheetOffsetLambda(density, screenHeight, 1); 
            currentComposer.updateRememberedValue(newValue2);
        }
        Function0 offsetProvider = (Function0) newValue2;

        // These values are the keys handed to rememberSaveable, together with the saver and the
        // initialiser.
        Object[] inputs = new Object[]{
            skipPartiallyExpanded,
            finalConfirmValueChange,
            false
        };
        
        // Calling getClass throws NullPointerException if any of these three is null.
        heightProvider.getClass();
        offsetProvider.getClass();
        finalConfirmValueChange.getClass();

        // The saver's lambda receives the same flag, providers and callback as the initialiser
        // below.
        TaskCompleteListener restorationSaver = new TaskCompleteListener(
            29,
            new DefinitionFactory(3),
            new SheetStateLambda(skipPartiallyExpanded, heightProvider, offsetProvider, finalConfirmValueChange, 2)
        );

        // The composer is asked only when the caller's bits for the flag differ from 6. With 54, 6
        // ^ 6 = 0, so there is no query, and (54 & 6) == 4 is false. With changed 4, the masked
        // bits are 4, 4 ^ 6 = 2, and (52 & 6) == 4 makes cond true.
        boolean invalid3 = ((changedFlags & 14) ^ 6) > 4 && currentComposer.changed(skipPartiallyExpanded);
        boolean cond = invalid3 || (changedFlags & 6) == 4;
        
        boolean invalid4 = cond | currentComposer.changed(heightProvider) | currentComposer.changed(offsetProvider) | currentComposer.changed(finalConfirmValueChange) | currentComposer.changed(false);
        Object initValue = currentComposer.rememberedValue();
        if (invalid4 || initValue == emptyMarker) {
            // The captured initialValue is always Hidden.
            initValue = (Function0) () -> new BottomSheetState(skipPartiallyExpanded, heightProvider, offsetProvider, initialValue, finalConfirmValueChange);
            currentComposer.updateRememberedValue(initValue);
        }

        BottomSheetState sheetState = (BottomSheetState) PointerUtils.rememberSaveable(inputs, restorationSaver, (Function0) initValue, currentComposer, 0);

        MotionSchemeKeyTokens tokens = MotionSchemeKeyTokens.DefaultSpatial;
        // Two separate specs are fetched for the spatial token and one for fast effects; all three
        // are keys of the task below.
        FloatKeyedSpec spatialSpec = Content.motionSpec(tokens);
        FloatKeyedSpec spatialSpec2 = Content.motionSpec(tokens);
        FloatKeyedSpec effectSpec = Content.motionSpec(MotionSchemeKeyTokens.FastEffects);

        // changedInstance compares by identity, so a new spec object rebuilds the task even if it
        // equals the old one.
        boolean invalid5 = currentComposer.changed(sheetState) | currentComposer.changedInstance(spatialSpec2) | currentComposer.changedInstance(effectSpec) | currentComposer.changedInstance(spatialSpec);
        Object syncTask = currentComposer.rememberedValue();
        if (invalid5 || syncTask == emptyMarker) {
            syncTask = new DeferredTask(3, sheetState, spatialSpec2, effectSpec, spatialSpec);
            currentComposer.updateRememberedValue(syncTask);
        }

        Function0 finalAction = (Function0) syncTask;
        EffectHelpers.runOnMain(finalAction, currentComposer);

        return sheetState;
    }

    /**
     * Built once when the class loads, from 300, 2 and the standard easing.
     */
    public static final CacheKey2 SheetSpring = AppUtilsKt.createCircularProgress(300, 2, MotionTokens.standardEasing);
}
