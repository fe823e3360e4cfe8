/*
 * Renders a registration screen with Jetpack Compose. registrationScreen binds the view model's
 * onAction and collected state, hands side-effect collection to handleSideEffects, and passes the
 * state to registrationContent, which builds a top bar, a pull-to-refresh horizontal pager, a
 * bottom continue button and a loading overlay. The per-field composables each turn one UI state
 * object plus the shared onAction callback into a themed row or text field, and send user input
 * back through that callback. Each composable opens a restart group, builds a dirty bitmask from
 * which arguments changed, skips its body unless something changed or bit 0 forces it, and
 * registers a restart lambda; all but documentRow also remember their callbacks and rebuild them
 * only when the captured inputs change. The three list states and the RenderParams created in
 * registrationScreen are shared by the side-effect handler and the content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.reflect.KClass;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum;
import com.dordenex.auth.registration.presentation.RegistrationScreenKt$CollectSideEffect$$inlined$CollectSideEffect$1;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

public abstract class RegistrationComponentsKt {
    /**
     * Kotlin class handles, obtained through Reflection, for the six field UI state types drawn by
     * selectorField, inputField, fieldItem, navigationRow, passwordRequirement and optionField;
     * any code indexing this array depends on the order written here.
     */
    public static final KClass[] fieldTypes = {Reflection.getOrCreateKotlinClass(PasswordFieldUiState.class), Reflection.getOrCreateKotlinClass(OverlayDrawHolder.class), Reflection.getOrCreateKotlinClass(SimpleTextFieldUiState.class), Reflection.getOrCreateKotlinClass(TextPickerTextFieldUiState.class), Reflection.getOrCreateKotlinClass(PasswordRequirementsBlockUiState.class), Reflection.getOrCreateKotlinClass(OptionFieldUiState.class)};

    /**
     * Draws a clickable, full-width, 48 dp-high row holding a document icon tinted with the accent
     * color and the agreement's description in body text. The click handler is a new
     * ClickHandlerLambda built from documentRow and onAction on every run of the body; it is not
     * remembered.
     */
    public static final void documentRow(Modifier composeModifier, AgreementFieldUiState documentRow, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-9340982);
        // Each parameter owns a 3-bit slot in dirty: modifier gives 4 or 2, state 32 or 16,
        // onAction 256 or 128, and the higher value in each pair means the argument differs from
        // the one stored in the previous composition.
        int dirty = changed | (composerImpl.changed(composeModifier) ? 4 : 2) | (composerImpl.changed(documentRow) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the "unchanged" bit of each slot. With all three arguments
        // unchanged the masked value is 2 + 16 + 128 = 146, so the body is skipped unless bit 0
        // forces it; if the state changed, 32 replaces 16, the masked value becomes 130, and the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier rowModifier = SizeModifiers.fillMaxWidth(UiHelpers.clickable(composeModifier, new ClickHandlerLambda(1, documentRow, onAction)), 1.0f);
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            // Height is fixed at 48 before padding, so the padding sits inside the 48 dp row
            // rather than adding to it.
            Modifier paddedModifier = LayoutModifiers.paddingEach(SizeModifiers.height(rowModifier, 48.0f), 12.0f, 0.0f, 16.0f, 0.0f, 10);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row lays children out from the start edge and centres them vertically, so the
            // icon and the text share one baseline band.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
            // Key hash, composition locals and materialized modifier are gathered before the node
            // opens, because the setters below write them into that node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiHelpers.materializeModifier(composerImpl, paddedModifier);
            NodeConstructor nodeConstructor = NodeUpdaters.constructor;
            // On the first composition a new layout node is created with the shared constructor;
            // on later passes the existing node is reused, and the setters below update it in
            // place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // These setters configure the row node just opened; everything emitted before the
            // matching endNode becomes its child.
            LayoutNodeHelpers.set(composerImpl, rowMeasurePolicy, NodeUpdaters.setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
            LayoutNodeHelpers.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash);
            LayoutNodeHelpers.applyInit(composerImpl, NodeUpdaters.initHandler);
            LayoutNodeHelpers.set(composerImpl, materializedModifier, NodeUpdaters.setModifier);
            // The icon has a null content description and takes its tint from the theme colors
            // local, so a theme change recolors it.
            Painter painter = ResourceLoaders.painterResource(DrawableRes.ic_glyph_document, composerImpl, 0);
            long tint = AppColorValues.accent(composerImpl.consume(ThemeColorLocals.LOCAL_COLORS));
            int iconFlags = Painter.$stable | 0x1b0;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            IconComponents.icon(painter, null, modifierCompanion, tint, composerImpl, iconFlags, 0);
            Modifier textModifier = LayoutModifiers.paddingEach(modifierCompanion, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            String title = documentRow.getDescription();
            composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
            // The description is shown with the resolved bodyMedium style and otherwise default
            // text parameters.
            TextComponents.text(title, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleResolver.resolveStyle(TextStyleResolver.bodyMedium(), composerImpl), composerImpl, 0, 0, 131068);
            // Closes the row node, ending the icon and text children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the runtime returns a scope, the restart lambda is registered so a later
        // invalidation re-runs documentRow with the same arguments and the original changed flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(composeModifier, documentRow, onAction, changed, 18));
        }
    }

    /**
     * Draws a 56 dp clickable row with a 48 dp checkbox, the state's text and an animated error
     * block. The checkbox and its borders switch from accent to error colors while
     * checkboxState.error is true.
     */
    public static final void checkboxRow(Modifier composeModifier, CheckboxFieldUiState checkboxState, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1888705732);
        int dirty = changed | (composerImpl.changed(composeModifier) ? 4 : 2) | (composerImpl.changed(checkboxState) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            // The whole row is clickable through a fresh ClickHandlerLambda, separate from the
            // checkbox's own remembered onCheckedChange.
            Modifier rowModifier = UiHelpers.clickable(SizeModifiers.height(composeModifier, 56.0f), new ClickHandlerLambda(2, checkboxState, onAction));
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiHelpers.materializeModifier(composerImpl, rowModifier);
            NodeConstructor nodeConstructor = NodeUpdaters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeHelpers.set(composerImpl, rowMeasurePolicy, NodeUpdaters.setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
            LayoutNodeHelpers.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash);
            LayoutNodeHelpers.applyInit(composerImpl, NodeUpdaters.initHandler);
            LayoutNodeHelpers.set(composerImpl, materializedModifier, NodeUpdaters.setModifier);
            // The checkbox box is a fixed 48 dp square; the text takes whatever width is left.
            Modifier checkboxModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 48.0f);
            boolean checked = checkboxState.checked;
            boolean error = checkboxState.error;
            // Checkmarks use the background color in both states, so only the box and border carry
            // the accent or error color.
            long checkedCheckmarkColor = AppTheme.colors(composerImpl).background;
            long uncheckedCheckmarkColor = AppTheme.colors(composerImpl).background;
            long checkedBoxColor;
            // Each branch opens a replace group with its own key, so the slots read in the error
            // branch are kept apart from those read in the accent branch when the error flag
            // flips.
            if (error) {
                composerImpl.startReplaceGroup(189519);
                checkedBoxColor = AppTheme.colors(composerImpl).error;
            } else {
                composerImpl.startReplaceGroup(190511);
                checkedBoxColor = AppTheme.colors(composerImpl).accent;
            }
            composerImpl.endReplaceGroup();
            long uncheckedBoxColor = AppTheme.colors(composerImpl).background;
            // Disabled box and border colors all use the theme border color at half alpha.
            long disabledCheckedBoxColor = ColorUtils.withAlpha(AppTheme.colors(composerImpl).border, 0.5f);
            long disabledUncheckedBoxColor = AppTheme.colors(composerImpl).background;
            long disabledIndeterminateBoxColor = ColorUtils.withAlpha(AppTheme.colors(composerImpl).border, 0.5f);
            long checkedBorderColor;
            // Checked and unchecked borders both follow the error flag, so an unchecked box in
            // error shows an error-colored outline.
            if (error) {
                composerImpl.startReplaceGroup(203663);
                checkedBorderColor = AppTheme.colors(composerImpl).error;
            } else {
                composerImpl.startReplaceGroup(204655);
                checkedBorderColor = AppTheme.colors(composerImpl).accent;
            }
            composerImpl.endReplaceGroup();
            long uncheckedBorderColor;
            if (error) {
                composerImpl.startReplaceGroup(207311);
                uncheckedBorderColor = AppTheme.colors(composerImpl).error;
            } else {
                composerImpl.startReplaceGroup(208303);
                uncheckedBorderColor = AppTheme.colors(composerImpl).accent;
            }
            composerImpl.endReplaceGroup();
            long disabledBorderColor = ColorUtils.withAlpha(AppTheme.colors(composerImpl).border, 0.5f);
            long disabledUncheckedBorderColor = ColorUtils.withAlpha(AppTheme.colors(composerImpl).border, 0.5f);
            long disabledIndeterminateBorderColor = ColorUtils.withAlpha(AppTheme.colors(composerImpl).border, 0.5f);
            // CheckboxColors collects all twelve colors; with error true, checkedBoxColor,
            // checkedBorderColor and uncheckedBorderColor are the error color, otherwise the
            // accent color.
            CheckboxColors checkboxColors = new CheckboxColors(checkedCheckmarkColor, uncheckedCheckmarkColor, checkedBoxColor, uncheckedBoxColor, disabledCheckedBoxColor, disabledUncheckedBoxColor, disabledIndeterminateBoxColor, checkedBorderColor, uncheckedBorderColor, disabledBorderColor, disabledUncheckedBorderColor, disabledIndeterminateBorderColor);
            // The change callback is rebuilt when onAction's slot reads 256 or the state's slot
            // reads 32, since it captures both.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onCheckedChange = composerImpl.rememberedValue();
            // EMPTY means nothing was remembered yet, which happens on the first composition.
            if (invalid != 0 || onCheckedChange == ComposerEmptyHolder.EMPTY) {
                onCheckedChange = new CaseDispatchFunction(20, onAction, checkboxState);
                composerImpl.updateRememberedValue(onCheckedChange);
            }
            // The checkbox gets the remembered callback, the 48 dp modifier and the colors built
            // above; a tap on the checkbox goes through CaseDispatchFunction rather than the row's
            // click handler.
            CheckboxComponents.checkbox(checked, (Function1) onCheckedChange, checkboxModifier, false, checkboxColors, composerImpl, 0);
            // weight(1) makes the text fill the row width left after the checkbox.
            Modifier textModifier = LayoutModifiers.paddingEach(RowScopeModifiers.weight(1.0f), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            String text = checkboxState.text;
            AppTheme.typography(composerImpl);
            TextComponents.text(text, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleResolver.resolveSecondaryStyle(TextStyleResolver.bodySmall(), composerImpl), composerImpl, 0, 0, 131068);
            // The error content is shown or hidden with animation as checkboxState.error changes,
            // inside the same row node.
            UiHelpers.animatedVisibility(checkboxState.error, null, null, null, null, CheckboxComponents.ERROR_CONTENT, composerImpl, 1572870, 30);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(composeModifier, checkboxState, onAction, changed, 15));
        }
    }

    /**
     * Collects side effects from bannerContent (the view model, as registrationScreen passes it)
     * and routes each one to a RegistrationSideEffectHandler built from the Android context, view,
     * the Registrar local, two email-info strings, a composition-scoped coroutine scope, onAction,
     * the field list states and renderParams. It emits no layout nodes.
     */
    public static final void handleSideEffects(SideEffectHost bannerContent, Function1 onAction, List fieldItems, RenderParams renderParams, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1754195354);
        // Four slots: bannerContent 4/2, onAction 32/16, fieldItems 256/128, renderParams
        // 2048/1024.
        int dirty = changed | (composerImpl.changedInstance(bannerContent) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changed(fieldItems) ? 256 : 128) | (composerImpl.changed(renderParams) ? 2048 : 1024);
        // Mask 0x493 adds the renderParams slot to 0x93; with everything unchanged the masked
        // value is 2 + 16 + 128 + 1024 = 1170 and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The coroutine scope is created only when its slot is still EMPTY and then reused, so
            // work launched on it shares one scope for as long as this call stays in the
            // composition.
            Object rememberedScope = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (rememberedScope == composerEmpty) {
                rememberedScope = RegistrationEffects.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Context, View and Registrar come from composition locals, so the handler sees the
            // ones provided above this composable.
            Context context = (Context) composerImpl.consume(ContextLocal.LOCAL_CONTEXT);
            View view = (View) composerImpl.consume(ContextLocal.LOCAL_VIEW);
            Registrar registrar = (Registrar) composerImpl.consume(RegistrarLocal.LOCAL);
            String emailInfoTitle = ResourceLoaders.stringResource(composerImpl, StringRes.email_info_title);
            String emailInfoDescription = ResourceLoaders.stringResource(composerImpl, StringRes.email_info_description);
            Object[] keys = new Object[0];
            // Every input captured by the handler is checked: renderParams (2048), fieldItems
            // (256), onAction (32), plus instance or equality checks on the registrar, context,
            // both strings, the scope and the view. The non-short-circuit | runs every changed()
            // call on each pass, and each one reads its own slot, so the sequence of slots stays
            // the same between compositions.
            boolean handlerInvalid = ((dirty & 0x1c00) == 2048)
                    | (composerImpl.changedInstance(registrar) | composerImpl.changedInstance(context) | composerImpl.changed(emailInfoTitle) | composerImpl.changed(emailInfoDescription) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(view) | ((dirty & 0x380) == 256))
                    | ((dirty & 0x70) == 32);
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedHandler == composerEmpty) {
                // The handler is rebuilt as a whole whenever any captured input changes; it never
                // mutates an old instance.
                RegistrationSideEffectHandler sideEffectHandler = new RegistrationSideEffectHandler(registrar, context, emailInfoTitle, emailInfoDescription, coroutineScope, onAction, view, fieldItems, renderParams);
                composerImpl.updateRememberedValue(sideEffectHandler);
                rememberedHandler = sideEffectHandler;
            }
            // The handler is wrapped in a holder, and the collecting effect captures that holder
            // instead of the handler itself.
            LazyHolder updatedHandler = RegistrationStates.rememberUpdated((Function1) rememberedHandler, composerImpl);
            Object[] keysCopy = Arrays.copyOf(keys, 0);
            // With registrationScreen's flags 8|2 and a locally unchanged container (2), dirty &
            // 0xe is 10; 10 ^ 6 = 12 > 4, so changedInstance is asked again, and (10 & 6) is 2,
            // not 4. With 8|4 and a local 4, the value is 12, and (12 & 6) == 4 makes
            // containerChanged true.
            boolean containerChanged = (((dirty & 0xe) ^ 6) > 4 && composerImpl.changedInstance(bannerContent)) || (dirty & 6) == 4;
            // The collecting lambda is rebuilt when the holder changes or the side-effect source
            // is a different instance.
            boolean effectInvalid = composerImpl.changed(updatedHandler) | containerChanged;
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectInvalid || rememberedEffect == composerEmpty) {
                rememberedEffect = new RegistrationScreenKt$CollectSideEffect$$inlined$CollectSideEffect$1(bannerContent, updatedHandler, null);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // The effect is launched with a zero-length key array and the remembered collecting
            // lambda.
            RegistrationEffects.launchedEffectKeys(keysCopy, (Function2) rememberedEffect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new QuadArgRestartLambda(bannerContent, onAction, fieldItems, renderParams, changed, 6));
        }
    }

    /**
     * Lays out the whole screen for the collected state: a root column with background and
     * system-bar padding, the top bar, a pull-to-refresh box with a column of the horizontal pager
     * and a bottom box with the continue button, the refresh indicator, and finally a loading
     * overlay. It also starts the error and scroll-to-field effects.
     */
    public static final void registrationContent(State state, Function1 onAction, List fieldItems, RenderParams renderParams, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-187247714);
        int flags;
        // A slot is computed here only when the caller left it zero; registrationScreen passes 0,
        // so state, onAction and fieldItems are all checked locally.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        // The renderParams slot is always checked here, whatever the caller passed for it.
        int dirty = ((changed & 0x180) == 0 ? flags | (composerImpl.changed(fieldItems) ? 256 : 128) : flags) | (composerImpl.changed(renderParams) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Callbacks below capture this holder and read onAction from it, so a new onAction
            // does not by itself change the captured object.
            LazyHolder updatedOnAction = RegistrationStates.rememberUpdated(onAction, composerImpl);
            // The page-count lambda is built from a constant alone, so it is remembered once with
            // no invalidation key.
            Object pageCount = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (pageCount == composerEmpty) {
                pageCount = new PageCountLambda(20);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager starts on page 0 and asks the remembered lambda for its page count.
            PagerState pagerState = PagerStates.rememberPagerState(0, (Function0) pageCount, composerImpl, 384, 3);
            int stateFlags = dirty & 0xe;
            // Shifting by 3 moves each slot one position up: if onAction changed, its 32 becomes
            // 256, which lands in errorEffect's onAction slot (0x380); the state bits are passed
            // unshifted in 0xe.
            int shiftedDirty = dirty << 3;
            errorEffect(state, pagerState, onAction, composerImpl, (shiftedDirty & 0x380) | stateFlags);
            ProvidableCompositionLocal colorsLocal = ThemeColorLocals.LOCAL_COLORS;
            long backgroundColor = AppColorValues.background(composerImpl.consume(colorsLocal));
            RectShape rectangleShape = LayoutModifiers.RECTANGLE_SHAPE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rootModifier = LayoutComponents.systemBarsPadding(Backgrounds.background(modifierCompanion, backgroundColor, rectangleShape));
            HorizontalAlignment startAlignment = Alignments.start;
            VerticalArrangement topArrangement = Arrangements.top;
            // The root column stacks children from the top and aligns them to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiHelpers.materializeModifier(composerImpl, rootModifier);
            NodeConstructor nodeConstructor = NodeUpdaters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodePropertySetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            LayoutNodeHelpers.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            NodePropertySetter setCompositionLocals = NodeUpdaters.setCompositionLocals;
            LayoutNodeHelpers.set(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodePropertySetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            LayoutNodeHelpers.set(composerImpl, keyHashValue, setCompositeKeyHash);
            NodeInitAction initHandler = NodeUpdaters.initHandler;
            LayoutNodeHelpers.applyInit(composerImpl, initHandler);
            NodePropertySetter setModifier = NodeUpdaters.setModifier;
            LayoutNodeHelpers.set(composerImpl, materializedModifier, setModifier);
            Function1 currentOnAction = (Function1) updatedOnAction.getValue();
            int renderParamsFlags = dirty & 0x1c00;
            // The top bar gets 6 in its low slot, the state bits shifted into its 0x70 slot (a
            // changed state's 4 becomes 32), and the renderParams bits unchanged in 0x1c00; its
            // onAction slot is left zero, so it checks that argument itself.
            registrationTopBar(state, currentOnAction, renderParams, composerImpl, 6 | (shiftedDirty & 0x70) | renderParamsFlags);
            // The pull-refresh state is created inside this composition and shared by the
            // pullRefresh modifier and the indicator drawn later.
            PullRefreshState pullRefreshState = PullRefreshModifiers.rememberState(composerImpl);
            FillElement fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            // Both refresh flags are read from the current state value on each pass, so the
            // modifier follows the latest refreshing and enabled values.
            boolean refreshing = ((RegistrationUiState) state.getValue()).getRefreshing();
            boolean refreshEnabled = ((RegistrationUiState) state.getValue()).getPullToRefreshEnabled();
            boolean refreshActionChanged = composerImpl.changed(updatedOnAction);
            Object onRefresh = composerImpl.rememberedValue();
            // The refresh callback captures only the onAction holder, so it is rebuilt only when
            // the holder itself changes.
            if (refreshActionChanged || onRefresh == composerEmpty) {
                onRefresh = new RegistrationStateAction(updatedOnAction, 9);
                composerImpl.updateRememberedValue(onRefresh);
            }
            // The refresh modifier is built on top of fill-max-size, so the refresh box takes all
            // space left under the top bar.
            Modifier refreshModifier = PullRefreshModifiers.pullRefresh(fillMaxSize, refreshing, pullRefreshState, refreshEnabled, (Function0) onRefresh, 8);
            BoxAlignment topStart = Alignments.topStart;
            MeasurePolicy refreshBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int refreshBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap refreshBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier refreshBoxModifier = UiHelpers.materializeModifier(composerImpl, refreshModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeHelpers.set(composerImpl, refreshBoxPolicy, setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, refreshBoxLocalMap, setCompositionLocals);
            // Combines the key-hash write and the init step that the root node performs with two
            // separate calls.
            NodeUpdateHelpers.setKeyHashAndApplyInit(refreshBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initHandler);
            LayoutNodeHelpers.set(composerImpl, refreshBoxModifier, setModifier);
            View view = (View) composerImpl.consume(ContextLocal.LOCAL_VIEW);
            // The focused field index is the launch key for the scroll effect below, so the effect
            // is keyed to each new index value; a null index is allowed here because it is only
            // used as a key.
            Integer focusedFieldIndex = ((RegistrationUiState) state.getValue()).getFocusedFieldIndex();
            // The scroll effect is rebuilt when fieldItems (256), the view, renderParams (2048),
            // the pager state or the state (4) changes.
            boolean scrollInvalid = ((dirty & 0x380) == 256) | (composerImpl.changedInstance(view) | renderParamsFlags == 2048 | composerImpl.changed(pagerState) | stateFlags == 4);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollInvalid || scrollEffect == composerEmpty) {
                scrollEffect = new ScrollToFieldEffect(view, fieldItems, state, renderParams, pagerState, null, 3);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            RegistrationEffects.launchedEffect(composerImpl, focusedFieldIndex, (Function2) scrollEffect);
            // The inner column fills the refresh box and is padded for the navigation bars, so the
            // bottom button stays above them.
            Modifier contentModifier = LayoutComponents.navigationBarsPadding(fillMaxSize);
            MeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = UiHelpers.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeHelpers.set(composerImpl, contentPolicy, setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, contentLocalMap, setCompositionLocals);
            NodeUpdateHelpers.setKeyHashAndApplyInit(contentKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initHandler);
            LayoutNodeHelpers.set(composerImpl, contentMaterialized, setModifier);
            // The pager takes the column height left after the bottom box; its pages are drawn by
            // FieldPageContent, which is given the state, renderParams, fieldItems and the
            // onAction holder and is remembered under a fixed group key.
            LayoutNodeHelpers.horizontalPager(pagerState, ColumnScopeModifiers.fillRemaining(), null, null, 0, null, null, false, false, null, null, null, null,
                    ComposableLambdas.remember(-1619911477, new FieldPageContent(state, renderParams, fieldItems, updatedOnAction), composerImpl), composerImpl, 100663296, 16124);
            long surfaceColor = AppColorValues.surface(composerImpl.consume(colorsLocal));
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            // The bottom box spans the full width with the surface color and 16 dp rounded top
            // corners.
            Modifier bottomModifier = SizeModifiers.fillMaxWidth(Backgrounds.background(modifierCompanion, surfaceColor, RoundedShapes.topRounded(16.0f, 16.0f, 12)), 1.0f);
            MeasurePolicy bottomBoxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            int bottomKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = UiHelpers.materializeModifier(composerImpl, bottomModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeHelpers.set(composerImpl, bottomBoxPolicy, setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, bottomLocalMap, setCompositionLocals);
            NodeUpdateHelpers.setKeyHashAndApplyInit(bottomKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initHandler);
            LayoutNodeHelpers.set(composerImpl, bottomMaterialized, setModifier);
            // The button uses the theme's horizontal padding and 12 dp vertically.
            Modifier buttonModifier = LayoutModifiers.padding(modifierCompanion, ThemeDimens.current(composerImpl).horizontalPadding, 12.0f);
            ButtonContent buttonContent = new ButtonContent(ResourceLoaders.stringResource(composerImpl, StringRes.continue_title), true);
            // As with the refresh callback, the continue callback captures only the onAction
            // holder.
            boolean continueActionChanged = composerImpl.changed(updatedOnAction);
            Object onContinue = composerImpl.rememberedValue();
            if (continueActionChanged || onContinue == composerEmpty) {
                onContinue = new RegistrationStateAction(updatedOnAction, 10);
                composerImpl.updateRememberedValue(onContinue);
            }
            LayoutModifiers.primaryButton(buttonModifier, buttonContent, null, null, (Function0) onContinue, composerImpl, 0, 12);
            // Closes the bottom box and then the inner column; the indicator that follows is a
            // child of the refresh box.
            composerImpl.endNode();
            composerImpl.endNode();
            PullRefreshDefaults pullRefreshDefaults = PullRefreshDefaults.INSTANCE;
            boolean indicatorRefreshing = ((RegistrationUiState) state.getValue()).getRefreshing();
            long indicatorContainerColor = AppColorValues.background(composerImpl.consume(colorsLocal));
            long indicatorColor = AppColorValues.secondaryContent(composerImpl.consume(colorsLocal));
            BoxAlignment topCenter = Alignments.topCenter;
            // The indicator is aligned to the top centre of the refresh box and uses the
            // background and secondary-content colors.
            pullRefreshDefaults.indicator(pullRefreshState, indicatorRefreshing, BoxScopeImpl.INSTANCE.align(modifierCompanion, topCenter), indicatorContainerColor, indicatorColor, 0.0f, composerImpl, 1572864, 32);
            // Closes the refresh box and then the root column, so the overlay below is emitted
            // after the whole screen column.
            composerImpl.endNode();
            composerImpl.endNode();
            // The overlay is padded for the on-screen keyboard and is driven by the state's
            // loading flag on each pass.
            Modifier overlayModifier = LayoutComponents.imePadding(modifierCompanion);
            boolean loading = ((RegistrationUiState) state.getValue()).getLoading();
            composerImpl.consume(ProgressStyleLocals.LOCAL);
            LoadingOverlay.show(overlayModifier, loading, 0L, ProgressStyles.DEFAULT, composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRestartLambda(state, onAction, fieldItems, renderParams, changed, 8));
        }
    }

    /**
     * Shows fieldItems in a lazy column that uses the given list state and 12 dp content padding
     * values; the item content lambda captures the items and onAction.
     */
    public static final void fieldList(Modifier modifier, List fieldItems, Function1 onAction, FieldStateHolder listState, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1920867357);
        // Slots: modifier 4/2, fieldItems 32/16, onAction 256/128, listState 2048/1024.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(fieldItems) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changed(listState) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            PaddingValues contentPadding = LayoutModifiers.paddingValues(0.0f, 12.0f, 0.0f, 12.0f, 5);
            // The content lambda is rebuilt when fieldItems (32) or onAction (256) changed, since
            // it captures both.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (invalid != 0 || content == ComposerEmptyHolder.EMPTY) {
                content = new FieldListContentLambda(fieldItems, onAction, 2);
                composerImpl.updateRememberedValue(content);
            }
            // The modifier slot is forwarded as is, and (dirty >> 6) & 0x70 moves the listState
            // slot down into the second-argument slot: a changed listState's 2048 becomes 32.
            LayoutComponents.lazyColumn(modifier, listState, contentPadding, null, null, null, false, null, (Function1) content, composerImpl, (dirty & 0xe) | 0x6000000 | ((dirty >> 6) & 0x70),
                    248);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new QuadArgRestartLambda(modifier, fieldItems, onAction, listState, changed, 5));
        }
    }

    /**
     * Draws the password requirements as an expandable block with 16 dp horizontal padding; the
     * block's expanded flag comes from the state, a tap toggles through onAction, and the body
     * content is a remembered lambda over the state.
     */
    public static final void passwordRequirement(Modifier composeModifier, PasswordRequirementsBlockUiState passwordRequirement, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(172032457);
        // The changed flags are ORed in a different order here, but the resulting dirty value is
        // the same as in the other field composables.
        int dirty = (composerImpl.changed(composeModifier) ? 4 : 2) | changed | (composerImpl.changed(passwordRequirement) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            Modifier paddedModifier = LayoutModifiers.paddingSymmetric(composeModifier, 16.0f, 0.0f, 2);
            boolean expanded = passwordRequirement.getExpanded();
            // The toggle callback captures onAction and the state, so a change in either slot
            // rebuilds it.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onToggle = composerImpl.rememberedValue();
            if (invalid != 0 || onToggle == ComposerEmptyHolder.EMPTY) {
                onToggle = new ActionInvokerLambda(6, onAction, passwordRequirement);
                composerImpl.updateRememberedValue(onToggle);
            }
            // The block's title is loaded from a string resource on each pass, and its content
            // lambda is remembered under a fixed group key.
            RequirementBlocks.expandableBlock(paddedModifier, expanded, (Function0) onToggle, ComposableLambdas.remember(-1563621938, new StateContentLambda(passwordRequirement, 20), composerImpl),
                    ResourceLoaders.stringResource(composerImpl, StringRes.change_password_requirement), composerImpl, 3072, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(composeModifier, passwordRequirement, onAction, changed, 17));
        }
    }

    /**
     * Draws a password field for the state: its value is the password, its label the hint text,
     * and its supporting text the error when present; edits and visibility toggles go back through
     * onAction.
     */
    public static final void inputField(Modifier composeModifier, PasswordFieldUiState inputField, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1306944681);
        int dirty = changed | (composerImpl.changed(composeModifier) ? 4 : 2) | (composerImpl.changed(inputField) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            Modifier paddedModifier = LayoutModifiers.paddingSymmetric(composeModifier, 16.0f, 0.0f, 2);
            String value = inputField.getPassword();
            String error = inputField.getErrorText();
            String label = inputField.getHintText().getText();
            // An empty error string means no error: the hint text passed on becomes null and
            // hasError is false. For error "Too short" the same text is passed on and hasError is
            // true.
            String hint = error.length() == 0 ? null : error;
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 6, 119);
            boolean hasError = error.length() > 0;
            // The field shows the password when the state is not hidden, so hidden = true masks
            // the input.
            boolean passwordVisible = !inputField.getHidden();
            int actionFlags = dirty & 0x380;
            int stateFlags = dirty & 0x70;
            // Both callbacks capture onAction and the state, so each is rebuilt when either slot
            // reports a change.
            int valueChangeInvalid = (actionFlags == 256 ? 1 : 0) | (stateFlags == 32 ? 1 : 0);
            Object onValueChange = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (valueChangeInvalid != 0 || onValueChange == composerEmpty) {
                onValueChange = new RegistrationFieldHandler(onAction, inputField, 0);
                composerImpl.updateRememberedValue(onValueChange);
            }
            Function1 function1 = (Function1) onValueChange;
            // Same conditions as the value callback, but checked against a separate remembered
            // slot, so the two callbacks stay distinct objects.
            int visibilityInvalid = (actionFlags == 256 ? 1 : 0) | (stateFlags == 32 ? 1 : 0);
            Object onVisibilityChange = composerImpl.rememberedValue();
            if (visibilityInvalid != 0 || onVisibilityChange == composerEmpty) {
                onVisibilityChange = new RegistrationFieldHandler(onAction, inputField, 1);
                composerImpl.updateRememberedValue(onVisibilityChange);
            }
            // Single-line, error flag, label, hint and keyboard config are passed together with
            // both remembered callbacks.
            PasswordFields.passwordField(paddedModifier, value, function1, true, hasError, label, hint, null, keyboardConfig, null, (Function1) onVisibilityChange, passwordVisible, null, composerImpl, 100666368, 26240);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(composeModifier, inputField, onAction, changed, 14));
        }
    }

    /**
     * Draws a phone input as a row with a 128 dp country-code dropdown and a phone text field
     * spaced 12 dp apart. The dropdown shows the code, country name and flag and opens through
     * onAction; the phone field formats its input with PhoneNumberTransformation and reports edits
     * through onAction.
     */
    public static final void selectorField(Modifier modifier, OverlayDrawHolder selector, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1538361326);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(selector) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            Modifier paddedModifier = LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2);
            // The row places its two children 12 dp apart and aligns them to the top, so an error
            // text under the phone field does not shift the dropdown.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlignment()), Alignments.top, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiHelpers.materializeModifier(composerImpl, paddedModifier);
            NodeConstructor nodeConstructor = NodeUpdaters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeHelpers.set(composerImpl, rowMeasurePolicy, NodeUpdaters.setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
            LayoutNodeHelpers.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash);
            LayoutNodeHelpers.applyInit(composerImpl, NodeUpdaters.initHandler);
            LayoutNodeHelpers.set(composerImpl, materializedModifier, NodeUpdaters.setModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier codeModifier = LayoutModifiers.width(modifierCompanion, 128.0f);
            String countryCode = selector.countryCode;
            String error = selector.error;
            String countryName = selector.countryName;
            int countryFlag = selector.countryFlag;
            // Both labels are converted to plain strings before being passed to the fields.
            String codeLabel = selector.codeLabel.toString();
            int ic_glyph_chevron_down_small = DrawableRes.ic_glyph_chevron_down_small;
            TextFieldColors defaultColors = TextFieldColorDefaults.colors(composerImpl);
            ProvidableCompositionLocal colorsLocal = ThemeColorLocals.LOCAL_COLORS;
            // The dropdown's colors are the defaults with one entry replaced by the theme's
            // secondary-content color.
            TextFieldColors codeColors = TextFieldColors.copy(defaultColors, 0L, 0L, 0L, 0L, null, 0L, 0L, AppColorValues.secondaryContent(composerImpl.consume(colorsLocal)), 0L, 0L, -4194305);
            // The ignore-input lambda is built from a constant alone, so it is remembered once
            // with no key.
            Object ignoreInput = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (ignoreInput == composerEmpty) {
                ignoreInput = new IgnoreInputLambda(9);
                composerImpl.updateRememberedValue(ignoreInput);
            }
            Function1 function1 = (Function1) ignoreInput;
            int actionFlags = dirty & 0x380;
            // The code-click callback captures only onAction, so a new selector state reuses the
            // same callback.
            int codeClickInvalid = actionFlags == 256 ? 1 : 0;
            Object onCodeClick = composerImpl.rememberedValue();
            if (codeClickInvalid != 0 || onCodeClick == composerEmpty) {
                onCodeClick = new ActionForwardLambda(17, onAction);
                composerImpl.updateRememberedValue(onCodeClick);
            }
            FormFields.dropdownField(codeModifier, countryCode, function1, 0, true, codeLabel, true, (Function1) onCodeClick, null, null, null, null,
                    ic_glyph_chevron_down_small, null, countryName, countryFlag, codeColors, composerImpl, 1573248);
            // The semantics lambda captures the selector, so it is rebuilt only when the selector
            // slot reads 32.
            int semanticsInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsConfig = composerImpl.rememberedValue();
            if (semanticsInvalid != 0 || semanticsConfig == composerEmpty) {
                semanticsConfig = new SemanticsConfigLambda(selector, 14);
                composerImpl.updateRememberedValue(semanticsConfig);
            }
            Modifier phoneModifier = Semantics.applySemantics(modifierCompanion, (Function1) semanticsConfig);
            String phoneNumber = selector.phoneNumber;
            // A new phone-number transformation is created on every run of the body.
            PhoneNumberTransformation phoneNumberTransformation = new PhoneNumberTransformation();
            KeyboardConfig keyboardConfig = new KeyboardConfig(4, 0, 123);
            String phoneLabel = selector.phoneLabel.toString();
            // An empty error clears both the error flag and the error text; any non-empty error
            // sets both.
            boolean hasError = error.length() > 0;
            String errorText = error.length() == 0 ? null : error;
            String placeholder = ResourceLoaders.stringResource(composerImpl, StringRes.registration_phone_placeholder);
            // The phone field's colors are the defaults with two entries set to the theme's
            // tertiary-content color.
            TextFieldColors phoneColors = TextFieldColors.copy(TextFieldColorDefaults.colors(composerImpl), 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, AppColorValues.tertiaryContent(composerImpl.consume(colorsLocal)), AppColorValues.tertiaryContent(composerImpl.consume(colorsLocal)), -402653185);
            // The phone-change callback, like the code click, captures only onAction.
            int phoneChangeInvalid = actionFlags == 256 ? 1 : 0;
            Object onPhoneChange = composerImpl.rememberedValue();
            if (phoneChangeInvalid != 0 || onPhoneChange == composerEmpty) {
                onPhoneChange = new ActionForwardLambda(18, onAction);
                composerImpl.updateRememberedValue(onPhoneChange);
            }
            // The phone field carries the semantics modifier, the formatting transformation, the
            // keyboard config, the error state and the placeholder from string resources.
            FormFields.textField(phoneModifier, phoneNumber, (Function1) onPhoneChange, 0, true, false, hasError, phoneLabel, true, errorText, placeholder, false, null, null, keyboardConfig, null, phoneNumberTransformation, null,
                    null, phoneColors, composerImpl, 805306368, 196608, 1929320);
            // Closes the row node, ending the dropdown and phone field children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(modifier, selector, onAction, changed, 16));
        }
    }

    /**
     * Launches ScrollToErrorEffect, which is given onAction, the pager state, the container width
     * and the state. The effect is keyed on whether a field is focused and rebuilt when any of
     * those inputs changes.
     */
    public static final void errorEffect(State state, PagerState pagerState, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(210033405);
        // The state slot is computed only when the caller left it zero; registrationContent passes
        // the state bits, so they are reused here. The pager state is always checked.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(state) ? 4 : 2) | changed : changed) | (composerImpl.changed(pagerState) ? 32 : 16);
        // registrationContent places the onAction bits in 0x380, so changedInstance runs here only
        // when they are zero.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Upper 32 bits of the packed container size hold the width.
            int windowWidth = RegistrationStates.containerWidth(composerImpl.consume(UiLocals.LOCAL_WINDOW_INFO));
            // Requires a non-null focused index, because the Integer is unboxed for the
            // comparison. Index 0 counts as no focused field, so moving from index 2 to 3 keeps
            // the key true while moving to 0 makes it false.
            boolean hasFocusedField = ((RegistrationUiState) state.getValue()).getFocusedFieldIndex() != 0;
            // Rebuilt when the pager state (32), the window width, onAction (256) or the state (4)
            // changes.
            boolean invalid = ((dirty & 0x70) == 32) | composerImpl.changed(windowWidth) | ((dirty & 0x380) == 256) | ((dirty & 0xe) == 4);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == ComposerEmptyHolder.EMPTY) {
                ScrollToErrorEffect scrollToErrorEffect = new ScrollToErrorEffect(onAction, pagerState, windowWidth, state, null);
                composerImpl.updateRememberedValue(scrollToErrorEffect);
                effect = scrollToErrorEffect;
            }
            // The effect is launched with the boolean as its key, not the index itself.
            RegistrationEffects.launchedEffect(composerImpl, hasFocusedField, (Function2) effect);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TripleArgRestartLambda(changed, 20, state, pagerState, onAction));
        }
    }

    /**
     * Entry composable: creates three list states and a RenderParams, binds the view model's
     * onAction twice, starts side-effect handling, then collects the view model's state and
     * renders registrationContent with it.
     */
    public static final void registrationScreen(RegistrationViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(999674289);
        // Only one parameter: the view model's slot is 4 when a different instance arrives and 2
        // otherwise.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        // Mask 3 keeps bit 0 and the "unchanged" bit, so an unchanged view model (2) skips the
        // body unless bit 0 forces it.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The three list states are remembered in a fixed order; keeping the calls in this
            // order keeps each state bound to the same slot across compositions.
            FieldStateHolder[] listStates = new FieldStateHolder[3];
            FlingBehaviors.rememberDefault(0L, 0L, false, composerImpl, 0, 7);
            listStates[0] = FieldStates.remember(composerImpl);
            listStates[1] = FieldStates.remember(composerImpl);
            listStates[2] = FieldStates.remember(composerImpl);
            List list = ListHelpers.listOf(listStates);
            // One RenderParams is shared by side-effect handling and the content, so both work on
            // the same instance.
            RenderParams renderParams = RenderParamsHolder.remember(composerImpl);
            int viewModelFlags = dirty & 0xe;
            // When the slot already says changed (4), the reference is rebuilt without a further
            // check; otherwise changedInstance decides. With viewModelFlags 2 and the same
            // instance, the remembered reference is kept.
            int sideEffectActionInvalid = viewModelFlags != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object sideEffectAction = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (sideEffectActionInvalid != 0 || sideEffectAction == composerEmpty) {
                // A bound reference to viewModel.onAction, so calling it forwards each action to
                // that view model.
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, RegistrationViewModel.class, "onAction",
                        "onAction(Lcom/dordenex/auth/registration/presentation/model/RegistrationAction;)V", 0, 13);
                composerImpl.updateRememberedValue(reference);
                sideEffectAction = reference;
            }
            Function1 onAction = (Function1) sideEffectAction;
            int stability = RegistrationViewModel.$stable;
            // The view model's bits are passed with bit 3 set; handleSideEffects ORs them with its
            // own check of the same argument.
            handleSideEffects(viewModel, onAction, list, renderParams, composerImpl, 8 | viewModelFlags);
            // The view model's state is collected here and passed on as a State that
            // registrationContent reads on each pass.
            LazyHolder uiState = viewModel.collectState(composerImpl);
            // The content gets its own bound reference under a separate remembered slot, with the
            // same rebuild rule as the side-effect one.
            int contentActionInvalid = viewModelFlags != 4 && !composerImpl.changedInstance(viewModel) ? 0 : 1;
            Object contentAction = composerImpl.rememberedValue();
            if (contentActionInvalid != 0 || contentAction == composerEmpty) {
                contentAction = new BoundFunctionReference(1, viewModel, RegistrationViewModel.class, "onAction",
                        "onAction(Lcom/dordenex/auth/registration/presentation/model/RegistrationAction;)V", 0, 14);
                composerImpl.updateRememberedValue(contentAction);
            }
            // Passing 0 makes registrationContent check every argument itself.
            registrationContent(uiState, (Function1) contentAction, list, renderParams, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RegistrationScreenRestartLambda(viewModel, changed));
        }
    }

    /**
     * Draws a plain text field for the state, with semantics from the state, 16 dp horizontal
     * padding, a keyboard type chosen from the field type, and callbacks for value and focus
     * changes that go back through onAction.
     */
    public static final void fieldItem(Modifier composeModifier, SimpleTextFieldUiState simpleTextFieldState, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1479875140);
        int dirty = changed | (composerImpl.changed(composeModifier) ? 4 : 2) | (composerImpl.changed(simpleTextFieldState) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The semantics lambda captures only the state, so it is rebuilt only when the state
            // slot reads 32.
            int stateFlags = dirty & 0x70;
            int semanticsInvalid = stateFlags == 32 ? 1 : 0;
            Object semanticsConfig = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (semanticsInvalid != 0 || semanticsConfig == composerEmpty) {
                semanticsConfig = new SemanticsConfigLambda(simpleTextFieldState, 13);
                composerImpl.updateRememberedValue(semanticsConfig);
            }
            Modifier semanticsModifier = Semantics.applySemantics(composeModifier, (Function1) semanticsConfig);
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            Modifier paddedModifier = LayoutModifiers.paddingSymmetric(semanticsModifier, 16.0f, 0.0f, 2);
            String value = simpleTextFieldState.getText();
            String error = simpleTextFieldState.getErrorText();
            boolean enabled = simpleTextFieldState.getEnabled();
            String label = simpleTextFieldState.getHintText().getText();
            String placeholder = simpleTextFieldState.getPlaceholder();
            // An empty error string clears both the displayed error text and the error flag.
            String errorText = error.length() == 0 ? null : error;
            // A single-line field gets maxLines 1; otherwise Integer.MAX_VALUE leaves the line
            // count unbounded.
            int maxLines = simpleTextFieldState.getSingleLine() ? 1 : Integer.MAX_VALUE;
            RegistrationFieldTypeEnum fieldType = simpleTextFieldState.getFieldType();
            int keyboardType;
            // fieldType must be non-null, because switching on a null enum throws. EMAIL maps to
            // keyboard type 6, TRAFFIC_SOURCE to 5, and every other field type to 0.
            switch (fieldType) {
                case EMAIL:
                    keyboardType = 6;
                    break;
                case TRAFFIC_SOURCE:
                    keyboardType = 5;
                    break;
                default:
                    keyboardType = 0;
                    break;
            }
            KeyboardConfig keyboardConfig = new KeyboardConfig(keyboardType, 6, 115);
            Integer maxLength = null;
            PaddingValues iconPadding;
            // With an error the trailing icon gets extra padding on one side and shrinks from 20
            // dp to 16 dp; without one it uses the default padding values.
            if (error.length() > 0) {
                iconPadding = LayoutModifiers.paddingValues(0.0f, 0.0f, 4.0f, 0.0f, 11);
            } else {
                iconPadding = LayoutModifiers.defaultPaddingValues(3);
            }
            Modifier iconModifier = SizeModifiers.size(LayoutModifiers.paddingFrom(ModifierCompanion.INSTANCE, iconPadding), error.length() > 0 ? 16.0f : 20.0f);
            boolean hasError = error.length() > 0;
            int actionFlags = dirty & 0x380;
            // Both callbacks capture onAction and the state, so either slot reporting a change
            // rebuilds them.
            int valueChangeInvalid = (actionFlags == 256 ? 1 : 0) | (stateFlags == 32 ? 1 : 0);
            Object onValueChange = composerImpl.rememberedValue();
            if (valueChangeInvalid != 0 || onValueChange == composerEmpty) {
                onValueChange = new RegistrationFieldLambda(onAction, simpleTextFieldState, 0);
                composerImpl.updateRememberedValue(onValueChange);
            }
            Function1 function1 = (Function1) onValueChange;
            // Same conditions as the value callback, kept in its own remembered slot.
            int focusInvalid = (actionFlags == 256 ? 1 : 0) | (stateFlags == 32 ? 1 : 0);
            Object onFocusChange = composerImpl.rememberedValue();
            if (focusInvalid != 0 || onFocusChange == composerEmpty) {
                onFocusChange = new RegistrationFieldLambda(onAction, simpleTextFieldState, 1);
                composerImpl.updateRememberedValue(onFocusChange);
            }
            // The field gets the padded semantics modifier, the line limit, the enabled flag, the
            // error, placeholder, keyboard config and icon modifier; maxLength is null here.
            FormFields.textField(paddedModifier, value, function1, maxLines, enabled, false, hasError, label, false, errorText, placeholder, false, (Function1) onFocusChange, null, keyboardConfig, null, null, maxLength,
                    iconModifier, null, composerImpl, 0, 0, 3363424);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(composeModifier, simpleTextFieldState, onAction, changed, 12));
        }
    }

    /**
     * Draws a read-only picker field for the state: it shows the value, hint and error with a
     * right-chevron icon, ignores typed input, and reports taps through onAction.
     */
    public static final void navigationRow(Modifier modifier, TextPickerTextFieldUiState state, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(615169425);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            Modifier paddedModifier = LayoutModifiers.paddingSymmetric(modifier, 16.0f, 0.0f, 2);
            String value = state.getValue();
            String error = state.getError();
            AnnotatedString hintText = state.getHint();
            // An empty error string clears both the displayed error text and the error flag.
            String errorText = error.length() == 0 ? null : error;
            int ic_glyph_chevron_right_small = DrawableRes.ic_glyph_chevron_right_small;
            boolean hasError = error.length() > 0;
            // Default text-field colors with one entry set to the theme's secondary-content color.
            TextFieldColors textFieldColors = TextFieldColors.copy(TextFieldColorDefaults.colors(composerImpl), 0L, 0L, 0L, 0L, null, 0L, 0L, AppColorValues.secondaryContent(composerImpl.consume(ThemeColorLocals.LOCAL_COLORS)), 0L, 0L, -4194305);
            // The ignore-input lambda is built from a constant alone, so it is remembered once
            // with no key.
            Object ignoreInput = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (ignoreInput == composerEmpty) {
                ignoreInput = new IgnoreInputLambda(8);
                composerImpl.updateRememberedValue(ignoreInput);
            }
            Function1 function1 = (Function1) ignoreInput;
            // The click callback captures onAction and the state, so it is rebuilt when either
            // changes.
            int clickInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || onClick == composerEmpty) {
                onClick = new CaseDispatchFunction(21, onAction, state);
                composerImpl.updateRememberedValue(onClick);
            }
            // The picker gets the chevron icon, the error state, the hint as an AnnotatedString
            // and the remembered click callback.
            FormFields.pickerField(paddedModifier, value, function1, 0, true, hasError, hintText, errorText, true, (Function1) onClick, null, null, null, null,
                    ic_glyph_chevron_right_small, null, textFieldColors, composerImpl, 1573248);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(modifier, state, onAction, changed, 13));
        }
    }

    /**
     * Draws the top of the screen: TopBars.topBar with the registration title and a back action
     * dispatched through the onAction holder, then AppBars.topAppBar with title content built from
     * the state, custom colors, zero insets and renderParams.
     */
    public static final void registrationTopBar(State state, Function1 onAction, RenderParams renderParams, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2099082023);
        // This composable's slots begin at 0x70: state 32/16, onAction 256/128, renderParams
        // 2048/1024. The state slot is computed only when the caller left it zero.
        int dirty = ((changed & 0x30) == 0 ? changed | (composerImpl.changed(state) ? 32 : 16) : changed) | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changed(renderParams) ? 2048 : 1024);
        // Mask 0x491 leaves out bits 1 to 3, so the 6 that registrationContent puts in the low
        // slot does not affect skipping; with everything unchanged the masked value is 16 + 128 +
        // 1024 = 1168.
        if (composerImpl.shouldExecute((dirty & 0x491) != 1168, dirty & 1)) {
            // The back callback captures this holder rather than onAction, so it is rebuilt only
            // when the holder changes.
            LazyHolder updatedOnAction = RegistrationStates.rememberUpdated(onAction, composerImpl);
            // The top bar is padded only for the top sides of the status-bar and display-cutout
            // insets.
            Modifier topBarModifier = LayoutComponents.insetsOnly(LayoutComponents.insetsOf(StatusBarInsets.INSTANCE), CutoutInsets.INSTANCE, LayoutComponents.TOP_SIDES);
            String title = ResourceLoaders.stringResource(composerImpl, StringRes.auth_registration_title);
            boolean actionChanged = composerImpl.changed(updatedOnAction);
            Object onBack = composerImpl.rememberedValue();
            if (actionChanged || onBack == ComposerEmptyHolder.EMPTY) {
                onBack = new RegistrationStateAction(updatedOnAction, 11);
                composerImpl.updateRememberedValue(onBack);
            }
            TopBars.topBar(topBarModifier, title, null, (Function0) onBack, null, null, false, composerImpl, 0, 116);
            ProvidableCompositionLocal colorsLocal = ThemeColorLocals.LOCAL_COLORS;
            // Each color is read from the colors local separately; the background reads choose
            // between background and surface for the container colors below.
            long surfaceColor = AppColorValues.surface(composerImpl.consume(colorsLocal));
            long surfaceColor2 = AppColorValues.surface(composerImpl.consume(colorsLocal));
            long secondaryColor = AppColorValues.secondaryContent(composerImpl.consume(colorsLocal));
            long secondaryColor2 = AppColorValues.secondaryContent(composerImpl.consume(colorsLocal));
            long secondaryColor3 = AppColorValues.secondaryContent(composerImpl.consume(colorsLocal));
            long backgroundColor = AppColorValues.background(composerImpl.consume(colorsLocal));
            long backgroundColor2 = AppColorValues.background(composerImpl.consume(colorsLocal));
            // 16L is the unspecified color; fall back to the surface color.
            long containerColor = backgroundColor != 16L ? backgroundColor : surfaceColor;
            long scrolledContainerColor = backgroundColor2 != 16L ? backgroundColor2 : surfaceColor2;
            // The remaining color arguments reuse the secondary-content color, with the second
            // read passed twice.
            TopBarColors topBarColors = new TopBarColors(containerColor, scrolledContainerColor, secondaryColor, secondaryColor2, secondaryColor3, secondaryColor2);
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            // Zero insets are passed because the insets are handled by the modifier on the first
            // bar.
            ZeroInsets zeroInsets = new ZeroInsets();
            // (dirty << 12) & 0x1c00000 moves the renderParams slot from 0x1c00 up into the slot
            // of topAppBar's eighth argument, which is renderParams; the 6 fills the slot of the
            // remembered title lambda.
            AppBars.topAppBar(ComposableLambdas.remember(1401752290, new TitleContentLambda(state, 5), composerImpl), null, null, null, 0.0f, zeroInsets, topBarColors, renderParams, composerImpl, ((dirty << 12) & 0x1c00000) | 6,
                    30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TripleArgRestartLambda(changed, 19, state, onAction, renderParams));
        }
    }

    /**
     * Draws an option field inside a focus-tracking box: it shows the selected option, label,
     * placeholder, error and maximum length, forwards focus events, value changes and clicks to
     * onAction.
     */
    public static final void optionField(Modifier composeModifier, OptionFieldUiState optionFieldState, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1733085071);
        int dirty = changed | (composerImpl.changed(composeModifier) ? 4 : 2) | (composerImpl.changed(optionFieldState) ? 32 : 16) | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ColorHolder colorHolder = ThemeDimens.HOLDER;
            Modifier paddedModifier = LayoutModifiers.paddingSymmetric(composeModifier, 16.0f, 0.0f, 2);
            // The focus callback captures only onAction, so a new state alone reuses it.
            int actionFlags = dirty & 0x380;
            int focusInvalid = actionFlags == 256 ? 1 : 0;
            Object onFocusEvent = composerImpl.rememberedValue();
            Object composerEmpty = ComposerEmptyHolder.EMPTY;
            if (focusInvalid != 0 || onFocusEvent == composerEmpty) {
                onFocusEvent = new ActionForwardLambda(19, onAction);
                composerImpl.updateRememberedValue(onFocusEvent);
            }
            // Focus events are observed on the padded box, so focus changes anywhere within the
            // field reach onAction.
            Modifier focusModifier = FocusModifiers.onFocusEvent(paddedModifier, (Function1) onFocusEvent);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = UiHelpers.materializeModifier(composerImpl, focusModifier);
            NodeConstructor nodeConstructor = NodeUpdaters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            LayoutNodeHelpers.set(composerImpl, boxPolicy, NodeUpdaters.setMeasurePolicy);
            LayoutNodeHelpers.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
            LayoutNodeHelpers.set(composerImpl, keyHash, NodeUpdaters.setCompositeKeyHash);
            LayoutNodeHelpers.applyInit(composerImpl, NodeUpdaters.initHandler);
            LayoutNodeHelpers.set(composerImpl, materializedModifier, NodeUpdaters.setModifier);
            OptionValue selected = optionFieldState.selected;
            String error = optionFieldState.error;
            // The label's text is wrapped in an AnnotatedString with no spans.
            AnnotatedString hintText = new AnnotatedString(optionFieldState.label.text, java.util.Collections.emptyList());
            String placeholder = optionFieldState.placeholder;
            String errorText = error.length() == 0 ? null : error;
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 6, 119);
            // maxLength comes from the state, so the field's length limit follows it.
            Integer maxLength = optionFieldState.maxLength;
            // With an error the trailing icon gets extra padding on one side and shrinks from 20
            // dp to 16 dp.
            PaddingValues iconPadding = error.length() > 0 ? LayoutModifiers.paddingValues(0.0f, 0.0f, 4.0f, 0.0f, 11) : LayoutModifiers.defaultPaddingValues(3);
            Modifier iconModifier = SizeModifiers.size(LayoutModifiers.paddingFrom(ModifierCompanion.INSTANCE, iconPadding), error.length() > 0 ? 16.0f : 20.0f);
            boolean hasError = error.length() > 0;
            // The value callback captures only onAction.
            int valueChangeInvalid = actionFlags == 256 ? 1 : 0;
            Object onValueChange = composerImpl.rememberedValue();
            if (valueChangeInvalid != 0 || onValueChange == composerEmpty) {
                onValueChange = new ActionForwardLambda(20, onAction);
                composerImpl.updateRememberedValue(onValueChange);
            }
            Function1 function1 = (Function1) onValueChange;
            // The click callback captures onAction and the state, so either slot reporting a
            // change rebuilds it.
            int clickInvalid = (actionFlags == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            if (clickInvalid != 0 || onClick == composerEmpty) {
                onClick = new RegistrationFieldAction(22, onAction, optionFieldState);
                composerImpl.updateRememberedValue(onClick);
            }
            // The field is given a null modifier; the padding and focus handling live on the
            // surrounding box.
            FormFields.optionField(null, selected, function1, hasError, hintText, errorText, placeholder, (Function1) onClick, null, keyboardConfig, null, null, maxLength, iconModifier, null, composerImpl, 0);
            // Closes the box node, ending the option field child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FieldRestartLambda(composeModifier, optionFieldState, onAction, changed, 19));
        }
    }
}
