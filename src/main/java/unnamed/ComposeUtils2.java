/*
 * Builds four pieces of Compose UI by driving ComposerImpl directly: a rounded column for choosing
 * a messenger, a 56-high row with an icon, a title and a subtitle, a shimmering card placeholder,
 * and a settings cell whose layout depends on its left, middle and right sections. Each of the
 * four opens a restart group and folds per-argument change bits into a dirty mask. It then either
 * emits layout nodes or skips to the group end when nothing changed. Every node here follows one
 * order: start a reusable node, create or reuse it, set the measure policy, composition locals,
 * key hash, attach hook and modifier, emit the children, then endNode. Colours come from the
 * ThemeColors read through SharedServices.sharedInstance, and after endRestartGroup each of the
 * four registers a lambda that recomposes it with its original arguments.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.compose.foundation.text.input.internal.IndexTransformationType;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.melvorix.uikit.core.CellCornersType;


/**
 * The ui kit's composables of this file: the messenger sheet's MessengerChooserRow, the settings row
 * titleSubtitleRow, the card placeholder CardPlaceholder and the list cell CellRow. The library helpers
 * the decompiler gathered with them are in ComposeUtils2Library.java (left out). The kit's colours are
 * read from SharedServices.sharedInstance as ThemeColors (a guess: its textPrimary as onSurface, its
 * textSecondary and iconTint as onSurfaceVariant).
 */
public abstract class ComposeUtils2 {
    /**
     * Emits a surface-coloured column with a top-rounded shape holding a header, a label, a
     * divider and a section whose content lambda is built from viewModelParams and presenter.
     */
    public static final void MessengerChooserRow(MessengerRegistrationUiState viewModelParams, Function1 presenter, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2014066199);
        // viewModelParams owns the 0x6 slot of the dirty mask: 4 means changed and 2 means same;
        // the caller's changedFlags are OR'ed in so the bits it already knows are kept.
        int dirty = (composerImpl.changed(viewModelParams) ? 4 : 2) | changedFlags;
        // presenter owns the 0x30 slot (32 changed, 16 same) and is compared only when the caller
        // left that slot zero; the comparison is by instance, so a new lambda object counts as
        // changed.
        int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (composerImpl.changedInstance(presenter) ? 32 : 16) : dirty;
        // 0x13 keeps both 'same' bits plus the force bit 1, and 18 (16 | 2) means both arguments
        // are unchanged and nothing is forced, so the body may be skipped. Example: a changed
        // viewModelParams gives 4 | 16 = 20, and 20 & 0x13 = 16, which is not 18, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            Modifier modifierBase = EmptyModifier.INSTANCE;
            Modifier modifier = AppUtilsKt.withInsets(ColorConverter.withClip(AppUtilsKt.wrapStartModifier(ModifierFactory.fillMaxWidth(modifierBase, 1.0F)), null, 3));
            CompositionLocal colorsLocal = SharedServices.sharedInstance;
            long surface = ((ThemeColors) composerImpl.consume(colorsLocal)).surface;
            DimenToken spacing = AppDimens.SPACING;
            Modifier background = BackgroundModifiers.background(modifier, surface, CornerShapes.topRounded(16.0F, 16.0F, 12));
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.columnTop, AlignmentValues.START, composerImpl, 0);
            // The key hash, local map and materialized modifier are taken before the node starts,
            // so they describe this position in the composition and can be written into the node
            // below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materializeModifier(composerImpl, background);
            ComposeNodeOwner.Companion.getClass();
            NodeConstructor constructor = ComposeNodeHolder.CONSTRUCTOR;
            // On first insertion a node is built from the constructor; on recomposition the node
            // already at this slot is reused, and the setters below write only the values that
            // differ.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters run in this fixed order for every node here, with ON_ATTACH initialised
            // between the key hash and the modifier.
            ComposeNodeFactory.set(composerImpl, columnPolicy, ComposeNodeHolder.SET_MEASURE_POLICY);
            ComposeNodeFactory.set(composerImpl, currentCompositionLocalMap, ComposeNodeHolder.SET_LOCAL_MAP);
            ComposeNodeFactory.set(composerImpl, hashCode, ComposeNodeHolder.SET_KEY_HASH);
            ComposeNodeFactory.init(composerImpl, ComposeNodeHolder.ON_ATTACH);
            ComposeNodeFactory.set(composerImpl, materialized, ComposeNodeHolder.SET_MODIFIER);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Children are emitted inside the column in display order: a horizontally centred
            // header, the chooser label from the string resource, then a full-width divider in the
            // onSurface colour.
            RegistrationHeader.Header(columnScope, columnScope.centerHorizontally(modifierBase), composerImpl, 6, 0);
            ComposeUtils.ChipLabel(PaddingModifiers.paddingOf(modifierBase, 0.0f, 0.0f, 0.0f, 16.0f, 7), ContextHolder2.stringResource(composerImpl, StringRes.reg_choose_messenger), composerImpl, 0);
            long dividerColor = ((ThemeColors) composerImpl.consume(colorsLocal)).onSurface;
            DeferredFactory.drawDivider(PaddingModifiers.paddingOf(ModifierFactory.fillMaxWidth(modifierBase, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, dividerColor, composerImpl, 0, 2);
            PaddingValues paddingValues = PaddingModifiers.paddingValuesOf(0.0f, 0.0f, 0.0f, 16.0f, 7);
            // The section lambda is rebuilt only when an argument was reported changed (4 in the
            // 0xe slot or 32 in the 0x70 slot) or nothing is remembered yet. Otherwise the stored
            // MessengerLambda is reused, so ComposeSection gets the same instance and can skip.
            int invalid = ((dirty2 & 0xe) == 4 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerEmptyHolder.EMPTY) {
                rememberedValue = new MessengerLambda(2, viewModelParams, presenter);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            AppUtilsKt.ComposeSection(null, null, paddingValues, null, null, null, false, null, (Function1) rememberedValue, composerImpl, 0, 507);
            // Closes the column; each startReusableNode needs a matching endNode on the same
            // branch, or the slot table goes out of step.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the output from the last composition stays as it is.
            composerImpl.skipToGroupEnd();
        }
        // A null result means no restart scope is needed; otherwise the scope gets a lambda that
        // calls this function again with the same two arguments and the raw changedFlags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambdaInvoker(viewModelParams, presenter, changedFlags, 21));
        }
    }

    /**
     * Emits a row with a 32-size icon and a weighted column holding a title and a subtitle, each
     * limited by the text call's arguments and styled from the current Typography.
     */
    public static final void titleSubtitleRow(Modifier composeModifier, String title, String subtitle, int iconRes, Function0 startTrailingContent, Composer composer, int changedFlags) {
        // Throws a NullPointerException on a null startTrailingContent before any group is opened.
        startTrailingContent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-252459436);
        // Each argument gets a 3-bit slot (composeModifier 0xe, title 0x70, subtitle 0x380,
        // iconRes 0x1c00). The higher bit of each pair means changed (4, 32, 256, 2048) and the
        // lower one means same.
        int dirty = changedFlags | (composerImpl.changed(composeModifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changed(iconRes) ? 2048 : 1024);
        // 0x493 keeps the four 'same' bits plus the force bit, and 1170 is 1024 | 128 | 16 | 2.
        // The body is therefore skipped only when all four arguments compare equal and no
        // recomposition is forced.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillWidth = ModifierFactory.fillMaxWidth(composeModifier, 1.0F);
            CompositionLocal colorsLocal = SharedServices.sharedInstance;
            Modifier background = BackgroundModifiers.background(fillWidth, ((ThemeColors) composerImpl.consume(colorsLocal)).surface, PaddingModifiers.defaultShape);
            DimenToken spacing = AppDimens.SPACING;
            // The row fills the width on a surface background at a fixed height of 56, with 16 as
            // its first padding value.
            Modifier rowModifier = PaddingModifiers.paddingOf(ModifierFactory.height(background, 56.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
            VerticalAlignment verticalAlignment = AlignmentValues.CENTER_VERTICALLY;
            // Children are centred vertically and placed from the start of the row.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.rowStart, verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materializeModifier(composerImpl, rowModifier);
            ComposeNodeOwner.Companion.getClass();
            NodeConstructor constructor = ComposeNodeHolder.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeHolder.SET_MEASURE_POLICY;
            ComposeNodeFactory.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeHolder.SET_LOCAL_MAP;
            ComposeNodeFactory.set(composerImpl, currentCompositionLocalMap, setLocalMap);
            // The hash is boxed because the setter takes an object value.
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeHolder.SET_KEY_HASH;
            ComposeNodeFactory.set(composerImpl, integer, setKeyHash);
            NodeInitializer onAttach = ComposeNodeHolder.ON_ATTACH;
            ComposeNodeFactory.init(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeHolder.SET_MODIFIER;
            ComposeNodeFactory.set(composerImpl, materialized, setModifier);
            Modifier modifierBase = EmptyModifier.INSTANCE;
            Modifier iconModifier = ModifierFactory.size(modifierBase, 32.0F);
            // dirty >> 9 & 0xe moves iconRes's slot into the first slot of painterResource.
            // Example: a changed iconRes sets 2048, and 2048 >> 9 = 4, which is the callee's
            // 'changed' value.
            IconComposable.icon(ContextHolder2.painterResource(iconRes, composerImpl, dirty >> 9 & 0xe), null, iconModifier, ((ThemeColors) composerImpl.consume(colorsLocal)).onSurfaceVariant, composerImpl, PainterResource.$stable | 0x30, 0);
            // The text column takes the width left after the icon by weight, with 12 as its first
            // padding value.
            Modifier textColumnModifier = PaddingModifiers.paddingOf(new FillWeightModifier(), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.columnTop, AlignmentValues.START, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materializeModifier(composerImpl, textColumnModifier);
            // The nested column node reuses the same constructor and setters; the row stays open
            // around it until the second endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeFactory.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeNodeFactory.set(composerImpl, columnLocalMap, setLocalMap);
            // Sets the key hash and runs ON_ATTACH in one call, in the same order as for the row.
            NodeHashHelper.setHashAndInit(columnHashCode, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeNodeFactory.set(composerImpl, columnMaterialized, setModifier);
            CompositionLocal typographyLocal = TypographyHolder.localTypography;
            ((Typography) composerImpl.consume(typographyLocal)).getClass();
            TextStyle titleStyle = KitTextStyles.titleStyle((Typography) composerImpl.consume(typographyLocal));
            // dirty >> 3 & 0xe hands title's change bits to the text call as its first slot (32
            // becomes 4). The title is drawn in onSurface.
            TextComposables.text(title, null, ((ThemeColors) composerImpl.consume(colorsLocal)).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, dirty >> 3 & 0xe, 24960,
                    110586);
            // 2 is the second padding value, spacing the subtitle from the title.
            Modifier subtitleModifier = PaddingModifiers.paddingOf(modifierBase, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            ((Typography) composerImpl.consume(typographyLocal)).getClass();
            TextStyle subtitleStyle = KitTextStyles.subtitleStyle((Typography) composerImpl.consume(typographyLocal));
            // >> 6 brings subtitle's bits down from 0x380 (256 becomes 4); the subtitle uses
            // onSurfaceVariant and its own style.
            TextComposables.text(subtitle, subtitleModifier, ((ThemeColors) composerImpl.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, dirty >> 6 & 0xe, 24960,
                    110584);
            // The first endNode closes the text column and the second closes the row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps all five arguments and the raw changedFlags, not the
            // computed dirty mask.
            endRestartGroup.updateScope(new TitleSubtitleRowLambda(composeModifier, title, subtitle, iconRes, startTrailingContent, changedFlags));
        }
    }

    /**
     * Shows a full-width card placeholder 60 high, inset by the current horizontal padding and
     * filled by shimmerBox.
     */
    public static final void CardPlaceholder(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1700167730);
        // With no arguments there is no change check, so nonzero changedFlags from the caller make
        // the body run, while zero lets the composer skip it.
        if (composerImpl.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            float horizontalPadding = AppDimens.current(composerImpl).horizontalPadding;
            Modifier modifier = ModifierFactory.height(ModifierFactory.fillMaxWidth(PaddingModifiers.symmetricPadding(EmptyModifier.INSTANCE, horizontalPadding, 0.0F, 2), 1.0F), 60.0F);
            long backgroundColor = ((ThemeColors) composerImpl.consume(SharedServices.sharedInstance)).background;
            DimenToken corner = AppDimens.CORNER;
            CornerShape defaultShape = CornerShapes.DEFAULT;
            // The same corner token is used on all four corners. The shape is built twice, once
            // for the background and once for the clip, so the shimmer stays inside the rounded
            // card.
            Placeholders.shimmerBox(DeferredFactory.clipTo(BackgroundModifiers.background(modifier, backgroundColor, new CornerShape(corner, corner, corner, corner)), new CornerShape(corner, corner, corner, corner)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries only the caller's changedFlags.
            endRestartGroup.updateScope(new DividerLambda(changedFlags));
        }
    }

    /** CellRenderer's cells: CellRow with the cell's params and the item's composer. */
    public static final void CellItem(Modifier modifier, CellSpec spec, Function0 onClick, ComposerRuntime composer, int changedFlags, int defaultFlags) {
        // Changed and default flags pass through untouched, so callers must lay them out as
        // CellRow expects: bit 1 of defaultFlags stands for the modifier and bit 4 for onClick.
        CellRow(modifier, spec.params, onClick, composer.composer, changedFlags, defaultFlags);
    }

    /**
     * Emits a clickable box holding a row of the leading item and an inner row of the middle and
     * right sections, plus an optional bottom separator; the sizes and the separator inset follow
     * from the section types.
     */
    public static final void CellRow(Modifier modifier, SettingsCellComponentParams model, Function0 onClick, Composer composer, int changedFlags, int defaultFlags) {
        // The corners type is read before the group starts; it sets the clip shape and decides
        // whether the separator is drawn.
        CellCornersType corners = model.getCornersType();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(866202948);
        // Bit 1 of defaultFlags means the caller omitted the modifier. The value 6 marks its slot
        // as known so no comparison is made, and inside the body the modifier is replaced by
        // EmptyModifier.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier cellModifier;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            cellModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            cellModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            cellModifier = modifier;
            dirty = changedFlags;
        }
        // model is always checked and owns the 0x70 slot.
        int dirty2 = dirty | (composerImpl.changed(model) ? 32 : 16);
        // Bit 4 of defaultFlags means the caller omitted onClick; 0x180 marks that slot as known.
        int onClickDefault = defaultFlags & 4;
        Function0 clickHandler;
        if (onClickDefault != 0) {
            dirty2 |= 0x180;
            clickHandler = onClick;
        } else if ((changedFlags & 0x180) == 0) {
            clickHandler = onClick;
            // onClick is compared by instance in the 0x380 slot.
            dirty2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        } else {
            clickHandler = onClick;
        }
        // 0x93 is 128 | 16 | 2 | 1, and 146 means modifier, model and onClick are all 'same' with
        // no force. A defaulted argument sets both bits of its slot (6 or 0x180), so its 'same'
        // bit is set and it never stops a skip.
        if (composerImpl.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Modifier modifierBase = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                cellModifier = modifierBase;
            }
            if (onClickDefault != 0) {
                // The no-op handler is created on first composition only and then reused, so the
                // click modifier gets the same instance on each pass.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == ComposerEmptyHolder.EMPTY) {
                    rememberedValue = new CellNoOpClick();
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                clickHandler = (Function0) rememberedValue;
            }
            // subtitle holds the right section from getRightSectionStyle; its type decides how the
            // width is split below.
            CellRightSectionStyle subtitle = model.getRightSectionStyle();
            boolean enabled = model.getEnabled();
            LeadingContent leading = model.getLeftSection();
            Object middle = model.getMiddleSection();
            CornerShape shape = ModifierUtils.cornersShape(corners);
            boolean isTextMiddle = middle instanceof PeriodMiddleSection;
            // This separator inset is kept for IconResource and SelectorLeadingContent leading
            // items.
            float dividerStart = 48.0F;
            float minHeight;
            // The minimum height is 48 for a PeriodMiddleSection without a subtitle and 60 with
            // one, 60 for DoubleLineMiddleContent and 48 with no middle; any other middle type
            // goes to Unreachable.fail() and the method returns.
            if (isTextMiddle) {
                if (((PeriodMiddleSection) middle).getSubtitle() == null) {
                    DimenToken spacing = AppDimens.SPACING;
                    minHeight = 48.0F;
                } else {
                    DimenToken spacing = AppDimens.SPACING;
                    minHeight = 60.0F;
                }
            } else if (!(middle instanceof DoubleLineMiddleContent)) {
                if (middle != null) {
                    Unreachable.fail();
                    return;
                }
                DimenToken spacing = AppDimens.SPACING;
                minHeight = 48.0F;
            } else {
                DimenToken spacing = AppDimens.SPACING;
                minHeight = 60.0F;
            }
            // The middle content is padded by 4 after a leading item and by 16 when there is none.
            float middlePadding = leading != null ? 4.0F : 16.0F;
            // A UrlImageData leading item moves the separator start to 64 and no leading item
            // moves it to 16; any other leading type reaches Unreachable.fail(). Example: an image
            // cell draws its separator from 64.
            if (leading != null) {
                if (!(leading instanceof IconResource) && !(leading instanceof SelectorLeadingContent)) {
                    if (!(leading instanceof UrlImageData)) {
                        Unreachable.fail();
                        return;
                    }
                    dividerStart = 64.0F;
                }
            } else {
                dividerStart = 16.0F;
            }
            // The modifiers apply in this order: fill the width, handle clicks through
            // ClickLambda(enabled, clickHandler), clip to the corner shape, then keep at least
            // minHeight.
            Modifier clickableModifier = ModifierFactory.heightAtLeast(DeferredFactory.clipTo(ModifierUtils.clickable(ModifierFactory.fillMaxWidth(cellModifier, 1.0F), new ClickLambda(enabled, clickHandler, 1)), shape), minHeight, 2);
            CompositionLocal colorsLocal = SharedServices.sharedInstance;
            long surface = ((ThemeColors) composerImpl.consume(colorsLocal)).surface;
            ShapeHolder defaultShape = PaddingModifiers.defaultShape;
            // A disabled cell is drawn at 0.5 alpha and an enabled one at full alpha.
            Modifier boxModifier = AlphaModifiers.alpha(BackgroundModifiers.background(clickableModifier, surface, defaultShape), enabled ? 1.0F : 0.5F);
            // The top-start box lets the separator below be aligned to the bottom, on top of the
            // rows.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materializeModifier(composerImpl, boxModifier);
            ComposeNodeOwner.Companion.getClass();
            NodeConstructor constructor = ComposeNodeHolder.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeHolder.SET_MEASURE_POLICY;
            ComposeNodeFactory.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeHolder.SET_LOCAL_MAP;
            ComposeNodeFactory.set(composerImpl, currentCompositionLocalMap, setLocalMap);
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeHolder.SET_KEY_HASH;
            ComposeNodeFactory.set(composerImpl, integer, setKeyHash);
            NodeInitializer onAttach = ComposeNodeHolder.ON_ATTACH;
            ComposeNodeFactory.init(composerImpl, onAttach);
            NodeSetter setModifier = ComposeNodeHolder.SET_MODIFIER;
            ComposeNodeFactory.set(composerImpl, materialized, setModifier);
            // The outer row spreads the leading item and the inner row apart with space-between,
            // centred vertically.
            Modifier outerRowModifier = ModifierFactory.fillMaxWidth(modifierBase, 1.0F);
            VerticalAlignment centerVertically = AlignmentValues.CENTER_VERTICALLY;
            RowArrangement spaceBetween = Alignments.rowSpaceBetween;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int outerRowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerRowMaterialized = ModifierUtils.materializeModifier(composerImpl, outerRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeFactory.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeFactory.set(composerImpl, outerRowLocalMap, setLocalMap);
            NodeHashHelper.setHashAndInit(outerRowHashCode, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeNodeFactory.set(composerImpl, outerRowMaterialized, setModifier);
            // The absent and present leading cases use separate group keys, so the slot table
            // keeps them apart when leading switches between null and non-null.
            if (leading == null) {
                composerImpl.startReplaceGroup(1049673708);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1049673709);
                CellParts.LeadingIcon(leading, composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            // The inner row holds the middle and right sections, with the same arrangement and
            // alignment.
            Modifier innerRowModifier = ModifierFactory.fillMaxWidth(modifierBase, 1.0F);
            MeasurePolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int innerRowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerRowMaterialized = ModifierUtils.materializeModifier(composerImpl, innerRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeFactory.set(composerImpl, innerRowPolicy, setMeasurePolicy);
            ComposeNodeFactory.set(composerImpl, innerRowLocalMap, setLocalMap);
            NodeHashHelper.setHashAndInit(innerRowHashCode, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeNodeFactory.set(composerImpl, innerRowMaterialized, setModifier);
            // The null and non-null middle cases also get separate group keys.
            if (middle == null) {
                composerImpl.startReplaceGroup(153321318);
                composerImpl.endReplaceGroup();
            } else {
                // Example: a right section that is PlainCellText "On" gives the middle a weight of
                // 0.5, while an empty PlainCellText, another right-section type or no right
                // section gives it 1.0.
                composerImpl.startReplaceGroup(153321319);
                // The middle part takes half of the width when a non-empty subtitle is shown
                MiddleContentView.render(subtitle != null ? subtitle instanceof PlainCellText && ((PlainCellText) subtitle).text.length() > 0 ? ContentWeights.of(0.5F) : ContentWeights.of(1.0F) : ContentWeights.of(1.0F),
                        middle, middlePadding, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            if (subtitle == null) {
                composerImpl.startReplaceGroup(154073316);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(154073317);
                Modifier subtitleModifier;
                // The right section gets the other 0.5 only when it is a non-empty PlainCellText;
                // otherwise it is rendered without a weight modifier.
                if (subtitle instanceof PlainCellText && ((PlainCellText) subtitle).text.length() > 0) {
                    // The weight check and the Float.MAX_VALUE clamp act on the constant 0.5, so
                    // the weight passed on stays 0.5.
                    if (!(0.5F > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero");
                    }
                    subtitleModifier = new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, false);
                } else {
                    subtitleModifier = modifierBase;
                }
                CellTextView.render(subtitleModifier, subtitle, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner row and then the outer row; the box stays open for the separator.
            composerImpl.endNode();
            composerImpl.endNode();
            // The separator is drawn only when the model asks for one and the corners type is
            // neither BOTTOM nor ALL. Example: a TOP cell with hasSeparator draws it, but a BOTTOM
            // cell never does.
            if (model.getHasSeparator() && (corners != CellCornersType.BOTTOM && corners != CellCornersType.ALL)) {
                composerImpl.startReplaceGroup(-457097315);
                long dividerColor = ((ThemeColors) composerImpl.consume(colorsLocal)).onSurface;
                // The divider starts at dividerStart (16, 48 or 64, set by the leading item) on a
                // surface background and is aligned to the bottom of the box.
                Modifier dividerModifier = PaddingModifiers.paddingOf(BackgroundModifiers.background(modifierBase, ((ThemeColors) composerImpl.consume(colorsLocal)).surface, defaultShape), dividerStart, 0.0F, 0.0F, 0.0F, 10);
                BoxAlignment bottom = AlignmentValues.BOTTOM;
                DeferredFactory.drawDivider(BoxScopeImpl.INSTANCE.align(dividerModifier, bottom), 0.0F, dividerColor, composerImpl, 0, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-456753928);
                composerImpl.endReplaceGroup();
            }
            // Closes the box node opened for the cell.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // cellModifier and clickHandler are passed as they stand after this pass, with
            // defaults filled in only when the body ran, together with the original flags.
            endRestartGroup.updateScope(new CellRowLambda(cellModifier, model, clickHandler, changedFlags, defaultFlags, 1));
        }
    }
}
