/*
 * Collects static helpers: several composable functions and small mappers. Each composable follows
 * one pattern. It opens a restart group, folds each argument's change state into a dirty mask, and
 * skips its body when every argument reports unchanged and the force bit is clear. On leaving, it
 * registers a restart object built from the same arguments. ProfileScaffold composes its content
 * and then ShimmerOverlay inside a single box node, while ShimmerBackground and ShimmerOverlay
 * share the same drawing setup. The remaining methods map enums or error states to library values
 * or localized strings, build a reflective method signature, search the view tree, and write into
 * the top frame of an OperationStack.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import com.dordenex.profile.impl.domain.model.ChangePasswordState;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ComposeUtils3 {
    /**
     * Fades a bordered box in and out as isActive changes. In defaultMask, bit 1 means modifier
     * was omitted, 4 means borderColor was omitted and 8 means backgroundColor was omitted. Each
     * argument owns three bits of the dirty mask: modifier bits 1-3, isActive bits 4-6,
     * borderColor bits 7-9 and backgroundColor bits 10-12.
     */
    public static final void AnimatedBorderBox(Modifier modifier, boolean isActive, long borderColor, long backgroundColor, Composer composer, int changed, int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int dirty;
        Modifier modifier2;
        composerImpl.startRestartGroup(66397399);
        if ((defaultMask & 1) != 0) {
            // An omitted modifier gets 6, which sets both flag bits of its slot, so it is never
            // compared.
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2);
        }
        // isActive is compared only when the caller left its slot empty, that is, bits 4 and 5 of
        // changed are zero.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isActive) ? 32 : 16;
        }
        // An omitted borderColor is recorded as unchanged with 128 instead of being compared,
        // because it is re-resolved from the palette below.
        int dirty2 = dirty | ((defaultMask & 4) == 0 && composerImpl.changed(borderColor) ? 256 : 128);
        int defaultMask2 = defaultMask & 8;
        int dirty3 = defaultMask2 != 0 ? dirty2 | 3072 : dirty2 | (composerImpl.changed(backgroundColor) ? 2048 : 1024);
        long borderColor2 = borderColor;
        long backgroundColor2 = backgroundColor;
        // 1171 selects bit 0 plus the lowest bit of each of the four slots, and 1170 means all
        // four report unchanged with no force bit. With that value the whole body is skipped.
        if (composerImpl.shouldExecute((dirty3 & 1171) != 1170, dirty3 & 1)) {
            composerImpl.startDefaults();
            // Defaults are recomputed unless bit 0 of changed is set and the composer says the
            // previous defaults are still valid. In that case the defaults group is skipped and
            // the passed values stand.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                Modifier modifier3 = (defaultMask & 1) != 0 ? Modifier.Companion : modifier2;
                if ((defaultMask & 4) != 0) {
                    ((AppPalette) composerImpl.consume(PaletteLocals.palette)).getClass();
                    borderColor2 = AppPalette.highlight;
                    // -897 is ~896, which clears bits 7-9. The palette-derived border colour then
                    // carries no change claim into the calls below.
                    dirty3 &= -897;
                }
                backgroundColor2 = defaultMask2 != 0 ? ColorValue.DEFAULT : backgroundColor;
                modifier2 = modifier3;
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    dirty3 &= -897;
                }
            }
            composerImpl.endDefaults();
            boolean b = isActive;
            // dirty3 >> 3 & 14 moves isActive's slot from bits 4-6 down to bits 1-3, the slot of
            // animatedVisibility's first argument, so its change state passes through. The
            // constant ORed in supplies fixed flags for the other arguments.
            ComposeSupport.animatedVisibility(b, null, FadeTransitions.fadeIn(UiBuilders.tween(0, 7, null), 2), FadeTransitions.fadeOut(UiBuilders.tween(0, 7, null), 2), null, ComposableSupport.lambda(1265189631, new BorderBoxContent(modifier2, isActive, backgroundColor2, borderColor2), composerImpl), composerImpl, dirty3 >> 3 & 14 | 0x30d80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object receives the resolved modifier and colours but the original
            // changed and defaultMask.
            scope.updateScope(new BorderBoxRestart(modifier2, isActive, borderColor2, backgroundColor2, changed, defaultMask));
        }
    }

    /**
     * Builds a full-width, surface-coloured, rounded panel holding a column with a title, a width
     * field, a height field and an apply button. Text and the button's enabled state come from
     * values, and every callback is built around onChange.
     */
    public static final void PromoMaterialsFilter(ButtonSizeUiState values, Function1 onChange, Composer composer, int changed) {
        int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1530157403);
        // values is compared only when the caller supplied no state for its slot. onChange is
        // compared by instance, so an equal but new lambda still counts as changed.
        if ((changed & 6) == 0) {
            i = changed | (composerImpl.changed(values) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composerImpl.changedInstance(onChange) ? 32 : 16;
        }
        // 19 checks the force bit and the lowest bit of both argument slots, and 18 means both are
        // unchanged, so the panel is skipped.
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            long panelColor = ((SchemeColors) composerImpl.consume(SchemeLocals.colors)).surface;
            SpacingTokens spacing = SpacingDefaults.tokens;
            Modifier panelModifier = PaddingModifiers.padding(Backgrounds.background(UiBuilders.constrain(UiBuilders.decorate(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f))), panelColor, Shapes.rounded(16.0f, 16.0f, 12)), 12.0f, 0.0f, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            UiNodeType.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node, creating it on first insertion and reusing the
            // existing one afterwards. The setters that follow run in both cases, so policy,
            // locals, key hash and modifier stay current on recomposition.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnContext column = ColumnContext.INSTANCE;
            Spacers.spacer(column, column.scoped(modifierCompanion), composerImpl, 6, 0);
            Labels.sectionTitle(PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 12.0f, 7), StringResources_androidKt.stringResource(R.string.marketing_promo_materials_filter_media_size, composerImpl, 0), composerImpl, 0);
            Modifier widthModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifierCompanion, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            String width = values.getWidth();
            // Keeps onChange's slot, bits 4-6. The value 32 means onChange was reported changed.
            int callbackBits = i & 112;
            // Callbacks are re-created only when onChange changed or nothing is remembered yet
            boolean widthCallbackStale = callbackBits == 32;
            // Each rememberedValue call reads the next slot in order. The four callbacks therefore
            // occupy four fixed slots, and skipping or reordering one would hand the others the
            // wrong cached object.
            Object widthCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (widthCallbackStale || widthCallback == empty) {
                // The leading 1, 2 and 3 distinguish the width, height and done callbacks, and all
                // three wrap the same onChange.
                widthCallback = new FilterFieldCallback(1, onChange);
                composerImpl.updateRememberedValue(widthCallback);
            }
            TextFields.outlinedField(widthModifier, width, (Function1) widthCallback, 0, false, false, false, StringResources_androidKt.stringResource(R.string.marketing_promo_materials_media_width_hint, composerImpl, 0), false, null, null, false, null, null, new KeyboardSettings(3, 6, 115), null, null, null, null, null, composerImpl, 0, 196608, 4161272);
            Modifier heightModifier = PaddingModifiers.padding(PaddingModifiers.padding(modifierCompanion, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            String height = values.getHeight();
            boolean heightCallbackStale = callbackBits == 32;
            Object heightCallback = composerImpl.rememberedValue();
            if (heightCallbackStale || heightCallback == empty) {
                heightCallback = new FilterFieldCallback(2, onChange);
                composerImpl.updateRememberedValue(heightCallback);
            }
            Function1 onHeightChange = (Function1) heightCallback;
            String heightHint = StringResources_androidKt.stringResource(R.string.marketing_promo_materials_media_height_hint, composerImpl, 0);
            KeyboardSettings heightKeyboard = new KeyboardSettings(3, 0, 123);
            boolean doneCallbackStale = callbackBits == 32;
            Object doneCallback = composerImpl.rememberedValue();
            if (doneCallbackStale || doneCallback == empty) {
                doneCallback = new FilterFieldCallback(3, onChange);
                composerImpl.updateRememberedValue(doneCallback);
            }
            Function1 onDone = (Function1) doneCallback;
            // Only the height field gets KeyboardHandlers, which carry the remembered done
            // callback.
            TextFields.outlinedField(heightModifier, height, onHeightChange, 0, false, false, false, heightHint, false, null, null, false, null, null, heightKeyboard, new KeyboardHandlers(62, onDone), null, null, null, null, composerImpl, 0, 196608, 4095736);
            Modifier buttonModifier = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // The button label is the shared apply string, and enabling it is left entirely to
            // values.
            ButtonState buttonState = new ButtonState(StringResources_androidKt.stringResource(R.string.apply, composerImpl, 0), values.getButtonEnabled());
            boolean applyCallbackStale = callbackBits == 32;
            Object applyCallback = composerImpl.rememberedValue();
            if (applyCallbackStale || applyCallback == empty) {
                applyCallback = new ApplyCallback(17, onChange);
                composerImpl.updateRememberedValue(applyCallback);
            }
            Controls.actionButton(buttonModifier, buttonState, null, null, (Function0) applyCallback, composerImpl, 0, 12);
            // Closes the column node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaInvoker(values, onChange, changed, 19));
        }
    }

    /**
     * Paints a shimmer on a canvas covering modifier. It uses a neutral, surfaceVariant, neutral
     * colour list and a float animated from -1 to 1 with a linear tween that repeats by
     * restarting.
     */
    public static final void ShimmerBackground(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-663963179);
        // modifier is always compared, whatever state the caller passed, and the result is ORed
        // with changed.
        int i = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            // Configuration reports 1 for right-to-left layout, which the drawing receives as
            // isRtl.
            boolean isRtl = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLayoutDirection() == 1;
            ProvidableCompositionLocal paletteLocal = PaletteLocals.palette;
            ((AppPalette) composerImpl.consume(paletteLocal)).getClass();
            ColorValue[] colors = new ColorValue[3];
            long neutral = AppPalette.neutral;
            colors[0] = new ColorValue(neutral);
            long highlight = ((SchemeColors) composerImpl.consume(SchemeLocals.colors)).surfaceVariant;
            colors[1] = new ColorValue(highlight);
            ((AppPalette) composerImpl.consume(paletteLocal)).getClass();
            colors[2] = new ColorValue(neutral);
            List colorList = Lists.listOf(colors);
            State progress = InfiniteTransitions.animateFloat(InfiniteTransitions.remember(composerImpl, 0), -1.0f, 1.0f, UiBuilders.repeatable(UiBuilders.tween(2500, 2, Easings.linear), RepeatMode.Restart, 4), composerImpl, 29064, 0);
            // Non-short-circuit | makes every changed call run, so each consumes its slot even
            // when an earlier one already returned true. changed compares with equals, so a
            // freshly built list with the same colours counts as unchanged.
            boolean invalid = composerImpl.changed(progress) | composerImpl.changed(isRtl) | composerImpl.changed(colorList);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // The trailing 1 is what separates this drawing from ShimmerOverlay's, which
                // passes 0.
                cached = new ShimmerDraw(progress, isRtl, colorList, 1);
                composerImpl.updateRememberedValue(cached);
            }
            // i & 14 forwards modifier's change slot to the canvas.
            ComposableSupport.canvas(modifier, (Function1) cached, composerImpl, i & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, changed, 3));
        }
    }

    /**
     * Stacks content and a shimmer inside one top-start box. The shimmer is clipped to shape and
     * sized to the box.
     */
    public static final void ProfileScaffold(Shape shape, Modifier modifier, Function2 content, Composer composer, int changed) {
        Modifier modifierB;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2057651999);
        // 48 fixes modifier's slot as never compared. The 147 test below therefore turns on shape,
        // content and the force bit.
        int i2 = (composerImpl.changed(shape) ? 4 : 2) | changed | 48;
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The box node is built from Modifier.Companion, not from the modifier argument.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            UiNodeType.COMPANION.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Content is composed first, so the overlay that follows is drawn above it in the box.
            content.invoke(composerImpl, 6);
            modifierB = modifierCompanion;
            // matchParentSize takes the box's size after the content has set it, and the clip
            // makes the shimmer follow the outline of shape.
            ShimmerOverlay(BoxScopeInstance.INSTANCE.matchParentSize(ClipKt.clip(modifierCompanion, shape)), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // After a skip the restart keeps the caller's modifier. After a full run it receives
            // Modifier.Companion.
            modifierB = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldRestart(changed, 25, shape, modifierB, content));
        }
    }

    /**
     * Same drawing as ShimmerBackground, except that ShimmerDraw gets 0 and the restart object
     * gets 2.
     */
    public static final void ShimmerOverlay(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2103873467);
        int i = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            boolean isRtl = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLayoutDirection() == 1;
            ProvidableCompositionLocal paletteLocal = PaletteLocals.palette;
            ((AppPalette) composerImpl.consume(paletteLocal)).getClass();
            ColorValue[] colors = new ColorValue[3];
            long neutral = AppPalette.neutral;
            colors[0] = new ColorValue(neutral);
            long highlight = ((SchemeColors) composerImpl.consume(SchemeLocals.colors)).surfaceVariant;
            colors[1] = new ColorValue(highlight);
            ((AppPalette) composerImpl.consume(paletteLocal)).getClass();
            colors[2] = new ColorValue(neutral);
            List colorList = Lists.listOf(colors);
            State progress = InfiniteTransitions.animateFloat(InfiniteTransitions.remember(composerImpl, 0), -1.0f, 1.0f, UiBuilders.repeatable(UiBuilders.tween(2500, 2, Easings.linear), RepeatMode.Restart, 4), composerImpl, 29064, 0);
            boolean invalid = composerImpl.changed(progress) | composerImpl.changed(isRtl) | composerImpl.changed(colorList);
            Object cached = composerImpl.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                cached = new ShimmerDraw(progress, isRtl, colorList, 0);
                composerImpl.updateRememberedValue(cached);
            }
            ComposableSupport.canvas(modifier, (Function1) cached, composerImpl, i & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestart(modifier, changed, 2));
        }
    }

    /**
     * Composes one lazy item inside SaveableStateProvider under key, so saved state is kept per
     * key. All four arguments are compared without regard to changed. holder must be a
     * SaveableStateHolder, or the cast throws ClassCastException.
     */
    public static final void MappedContent(LazyLayoutItemProvider items, Object holder, int i, Object key, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1439843069);
        int i2 = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changed(holder) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changed(key) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            ((SaveableStateHolder) holder).SaveableStateProvider(key, (Function2) ComposableSupport.lambda(980966366, new ComposableCall(i, items, key), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MappedContentRestart(items, holder, i, key, changed));
        }
    }

    public static final void StyledSurface(int i, Composer composer, Modifier modifier, SurfaceColors colors, Function1 function1, boolean isChecked, boolean isEnabled) {
        SurfaceColors colors2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-944045705);
        // The modifier slot and a later slot get fixed never-compared flags. isChecked, function1
        // and isEnabled are compared, and the constant adds flags for the remaining slots.
        int i2 = 6 | i | (composerImpl.changed(isChecked) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | 3072 | (composerImpl.changed(isEnabled) ? 16384 : 8192) | 0x190000;
        // 599187 selects the force bit and the lowest bit of seven slots. The body is skipped only
        // when all seven report unchanged.
        if (composerImpl.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                long neutral;
                long contrast;
                // The default colours are built from the current theme colours and two palette
                // constants. Some entries are primary or onSurface reduced to alpha 0.5 or 0.3.
                colors2 = new SurfaceColors(ThemeAccess.colorsOf(composerImpl).surface, ThemeAccess.colorsOf(composerImpl).primary, neutral = AppPalette.neutral, contrast = AppPalette.contrast, ThemeAccess.colorsOf(composerImpl).outline, neutral, ThemeAccess.colorsOf(composerImpl).outline, ThemeAccess.colorsOf(composerImpl).onSurface, ThemeAccess.colorsOf(composerImpl).surface, ColorValue.withAlpha(ThemeAccess.colorsOf(composerImpl).primary, 0.5f), neutral, contrast, ColorValue.withAlpha(ThemeAccess.colorsOf(composerImpl).onSurface, 0.3f), neutral, ColorValue.withAlpha(ThemeAccess.colorsOf(composerImpl).onSurface, 0.3f), contrast);
                // ~458752 clears bits 16-18. That drops the change claim on the slot filled by the
                // resolved colours.
                i2 &= -458753;
                // Whenever defaults are resolved, the modifier is replaced by Modifier.Companion
                // whatever was passed.
                modifier = Modifier.Companion;
            } else {
                composerImpl.skipToGroupEnd();
                i2 &= -458753;
                colors2 = colors;
            }
            composerImpl.endDefaults();
            // Keeps isEnabled's slot, bits 13-15, in place. isChecked and function1 move down
            // three bits into slots 1-6, and fixed flags fill the rest.
            Surfaces.styledSurface(i2 & 0xe000 | (i2 >> 3 & 0x7e | 0xd80) | 0x180000, composerImpl, modifier, colors2, function1, isChecked, isEnabled);
        } else {
            composerImpl.skipToGroupEnd();
            colors2 = colors;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledSurfaceRestart(i, modifier, colors2, function1, isChecked, isEnabled));
        }
    }

    /**
     * Returns the method name, then its parameter types joined with no separator inside
     * parentheses, then the return type's descriptor. The getClass calls only force a
     * NullPointerException on null arrays or types.
     */
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        parameterTypes.getClass();
        String params = ArrayStrings.joinToString(parameterTypes, "", "(", ")", DescriptorFunctions.PARAMETER_DESCRIPTOR, 24);
        Class<?> returnType = method.getReturnType();
        returnType.getClass();
        return name + params + ClassDescriptors.descriptorOf(returnType);
    }

    /**
     * For each anchor in nullableItems it finds the group's first slot and, if that slot holds a
     * RestartScope, sets the scope's owner. An empty list does nothing.
     */
    public static void applyOwnerToGroups(SlotTableWriter lineLayout, List nullableItems, ScopeOwner owner) {
        Collection collection = (Collection) nullableItems;
        if (!collection.isEmpty()) {
            int size = collection.size();
            for (int i = 0; i < size; i++) {
                int index = lineLayout.anchorIndex((SlotAnchor) nullableItems.get(i));
                int address = lineLayout.groupAddress(index);
                int slot = lineLayout.slotStart(lineLayout.groups, address);
                // The first slot of the group holds its restart scope, if any
                Object next;
                // The group has a slot only when its first slot lies before the data start of the
                // next group. Otherwise the empty marker is used, and it is never a RestartScope.
                if (slot < lineLayout.dataStart(lineLayout.groups, lineLayout.groupAddress(index + 1))) {
                    next = lineLayout.slots[lineLayout.dataAddress(slot)];
                } else {
                    next = Composer.Companion.getEmpty();
                }
                RestartScope scope = next instanceof RestartScope ? (RestartScope) next : null;
                if (scope != null) {
                    scope.owner = owner;
                }
            }
        }
    }

    /**
     * Only the three Variance constants are mapped. Any other value reaches Unreachable.fail and
     * then returns null.
     */
    public static final TypeVariance toTypeVariance(Variance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            case INVARIANT:
                return TypeVariance.INV;
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static final boolean longsEqual(long a, long b) {
        return a == b;
    }

    /**
     * Picks the spec for token from specs. Each getClass call throws NullPointerException if specs
     * or the returned spec is null, so a null spec never leaves this method.
     */
    public static final FiniteAnimationSpec getMotionScheme(MotionScheme specs, MotionSchemeKeyTokens token) {
        switch (token) {
            case FastSpatial:
                specs.getClass();
                FiniteAnimationSpec spec = specs.fastSpatialSpec();
                spec.getClass();
                return spec;
            case FastEffects:
                specs.getClass();
                FiniteAnimationSpec spec2 = specs.fastEffectsSpec();
                spec2.getClass();
                return spec2;
            case SlowSpatial:
                specs.getClass();
                FiniteAnimationSpec spec3 = specs.slowSpatialSpec();
                spec3.getClass();
                return spec3;
            case DefaultSpatial:
                specs.getClass();
                FiniteAnimationSpec spec4 = specs.defaultSpatialSpec();
                spec4.getClass();
                return spec4;
            case SlowEffects:
                specs.getClass();
                FiniteAnimationSpec spec5 = specs.slowEffectsSpec();
                spec5.getClass();
                return spec5;
            case DefaultEffects:
                specs.getClass();
                FiniteAnimationSpec spec6 = specs.defaultEffectsSpec();
                spec6.getClass();
                return spec6;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Walks from view through its View ancestors and returns the first owner stored under the
     * saved-state tag. It returns null when it reaches a parent that is not a View, or the root. A
     * null view throws at getClass.
     */
    public static final androidx.savedstate.SavedStateRegistryOwner findSavedStateOwner(View view) {
        view.getClass();
        View next = view;
        while (next != null) {
            Object tag = next.getTag(ViewIds.view_tree_saved_state_registry_owner);
            androidx.savedstate.SavedStateRegistryOwner owner = tag instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewTree.parentOf(next);
            next = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Returns the stored entry, or the default supplier's result if there is none. The computed
     * value is not stored, and a stored null looks the same as an absent key.
     */
    public static final Object getOrCompute(KeyedStore store, StoreKey key) {
        Function0 fallback = FunctionRef.defaultSupplier;
        Object obj = store.entries.get(key);
        return obj == null ? fallback.invoke() : obj;
    }

    /**
     * True only when a layout holder and its coordinates both exist and the requested handle's
     * position lies within the visible bounds of those coordinates.
     */
    public static final boolean isEnabledFor(SelectionState state, boolean isStartHandle) {
        LayoutHolder holder = state.layoutHolder;
        if (holder != null) {
            LayoutCoordinates coordinates = holder.coordinates();
            if (coordinates != null) {
                return BoundsMath.contains(BoundsMath.visibleBounds(coordinates), state.handlePosition(isStartHandle));
            }
        }
        return false;
    }

    /**
     * CORRECT maps to the empty_string resource, not to a literal, so its text comes from
     * localization like the other states.
     */
    public static final String changePasswordErrorMessage(ChangePasswordState changePasswordState, StringProvider localization) {
        changePasswordState.getClass();
        localization.getClass();
        switch (changePasswordState) {
            case MISS_REQUIREMENTS:
                return localization.get(R.string.change_password_requirement_error);
            case ERROR:
                return localization.get(R.string.change_password_old_incorrect);
            case MISMATCH:
                return localization.get(R.string.change_password_mismatch);
            case REQUIRED_FIELD:
                return localization.get(R.string.required_field_error);
            case CORRECT:
                return localization.get(R.string.empty_string);
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Throws if any argument is null, then returns at once for the do-nothing tracker.
     */
    public static final void recordLookup(LookupTracker tracker, NoLookupLocation location, PackageFragmentDescriptor scope, Name position) {
        tracker.getClass();
        location.getClass();
        scope.getClass();
        position.getClass();
        String name = scope.getFqName().asString();
        position.asString().getClass();
        name.getClass();
        if (tracker == LookupTracker.DO_NOTHING.INSTANCE) {
            return;
        }
        location.getLocation();
    }

    /**
     * Turns source into a State. stateIn runs in the composition's coroutine scope and is seeded
     * with the flow's current value, so the first read does not wait for an emission.
     */
    public static final State rememberValueState(StateFlow source, Composer composer) {
        source.getClass();
        return StateCollectors.collect(FlowStates.stateIn(CompositionScopes.scopeOf(composer), source.getValue(), source), composer);
    }

    // Writes an object argument of the topmost pending operation.
    public static final void setSlotValue(OperationStack stack, int i, Object obj) {
        // The top frame's arguments start at objectArgsSize minus its objectArgCount. For example,
        // size 10 and count 3 give start 7, so i = 1 writes index 8. i is not checked against the
        // count.
        stack.objectArgs[stack.objectArgsSize - stack.frames[stack.frameCount - 1].objectArgCount + i] = obj;
    }

    public static final void setTwoSlotValues(OperationStack stack, int i, Object obj, int i2, Object obj2) {
        // Same start computation as setSlotValue. Both writes are offsets from that start.
        int start = stack.objectArgsSize - stack.frames[stack.frameCount - 1].objectArgCount;
        Object[] objArr = stack.objectArgs;
        objArr[i + start] = obj;
        objArr[i2 + start] = obj2;
    }

    public static final void setThreeSlotValues(OperationStack stack, Object obj, Object obj2, Object obj3) {
        // Fills the first three argument positions of the top frame, so it needs a frame with at
        // least three object arguments.
        int start = stack.objectArgsSize - stack.frames[stack.frameCount - 1].objectArgCount;
        Object[] objArr = stack.objectArgs;
        objArr[start] = obj;
        objArr[start + 1] = obj2;
        objArr[start + 2] = obj3;
    }

    /**
     * Empty and blank fields share one message. Any other error, and a null error, since
     * instanceof is false for null, returns a literal empty string.
     */
    public static final String authFieldErrorMessage(AuthFieldError error, StringProvider localization) {
        localization.getClass();
        if (error instanceof EmptyFieldError) {
            return localization.get(R.string.auth_empty_field);
        }
        if (error instanceof BlankFieldError) {
            return localization.get(R.string.auth_empty_field);
        }
        return "";
    }

    public static String pointerIdToString(long j) {
        // For example, 5 gives "PointerId(value=5)".
        return "PointerId(value=" + j + ")";
    }

    public static final FiniteAnimationSpec rememberMotionScheme(MotionSchemeKeyTokens token, Composer composer) {
        // Reads the current MaterialTheme motion scheme through composer, then picks the spec with
        // getMotionScheme.
        MotionScheme scheme = MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        return getMotionScheme(scheme, token);
    }
}
