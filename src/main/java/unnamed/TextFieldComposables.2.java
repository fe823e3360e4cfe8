package unnamed;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class TextFieldComposables {
    public static final float horizontalPadding;
    public static final float iconPadding;
    public static final float minWidth;
    public static final float borderWidth;
    public static final float labelSpacing;
    public static final float prefixSpacing;
    public static final float verticalPadding;
    public static final float minHeight;

    /**
     * Decoration for a text field. parametersDefault has one bit per argument left at its default:
     * 0x1 modifier, 0x8 enabled, 0x10 readOnly, 0x20 placeholder, 0x40 suffix, 0x80 textStyle,
     * 0x100 visualTransformation, 0x200 interactionSource. parametersChanged1 carries the caller's
     * per-argument change state.
     */
    public static final void TextFieldDecoration(
        Modifier modifier,
        String value,
        Function1 onValueChange,
        boolean enabled,
        boolean readOnly,
        String placeholder,
        String suffix,
        TextStyleValue textStyle,
        FieldTransformation visualTransformation,
        InteractionTracker interactionSource,
        Function1 onTextLayout,
        boolean isPasswordVisible,
        TextFieldColorScheme colors,
        Composer composer,
        final int parametersChanged1,
        final int parametersDefault
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1439910189);
        int modifierDefault = parametersDefault & 0x1;
        // Each argument owns a 3-bit slot. Within it, 0x2 means unchanged, 0x4 changed and 0x6
        // fixed, shifted to the slot. Bit 0x1 forces the group to run.
        int parametersChanged = (modifierDefault != 0
                ? parametersChanged1 | 0x6
                : (composerImpl.changed(modifier) ? 0x4 : 0x2) | parametersChanged1)
                | (composerImpl.changed(value) ? 0x20 : 0x10)
                | (composerImpl.changedInstance(onValueChange) ? 0x100 : 0x80);
        int enabledDefault = parametersDefault & 0x8;
        // Caller-supplied state bits for enabled are kept, and the value is compared only when
        // those bits are zero.
        if (enabledDefault != 0)
            parametersChanged |= 0xc00;
        else if ((parametersChanged1 & 0xc00) == 0)
            parametersChanged |= composerImpl.changed(enabled) ? 0x800 : 0x400;

        int readOnlyDefault = parametersDefault & 0x10;
        if (readOnlyDefault != 0)
            parametersChanged |= 0x6000;
        else
            parametersChanged |= composerImpl.changed(readOnly) ? 0x4000 : 0x2000;

        int placeholderDefault = parametersDefault & 0x20;
        if (placeholderDefault != 0)
            parametersChanged |= 0x30000;
        else
            parametersChanged |= composerImpl.changed(placeholder) ? 0x20000 : 0x10000;

        int suffixDefault = parametersDefault & 0x40;
        if (suffixDefault != 0)
            parametersChanged |= 0x180000;
        else
            parametersChanged |= composerImpl.changed(suffix) ? 0x100000 : 0x80000;

        // A defaulted textStyle is marked unchanged here. Its slot is cleared again once the theme
        // value replaces it.
        if ((parametersDefault & 0x80) == 0 && composerImpl.changed(textStyle))
            parametersChanged |= 0x800000;
        else
            parametersChanged |= 0x400000;

        int transformationDefault = parametersDefault & 0x100;
        if (transformationDefault != 0)
            parametersChanged |= 0x6000000;
        else if ((parametersChanged1 & 0x6000000) == 0)
            parametersChanged |= composerImpl.changed(visualTransformation) ? 0x4000000 : 0x2000000;

        int interactionSourceDefault = parametersDefault & 0x200;
        if (interactionSourceDefault != 0)
            parametersChanged |= 0x30000000;
        else
            parametersChanged |= composerImpl.changed(interactionSource) ? 0x20000000 : 0x10000000;

        // This is the second mask, for onTextLayout, isPasswordVisible and colors. 0x6 and 0x2c00
        // fill the slots that are not compared.
        int parametersChanged3 = 0x6
                | (composerImpl.changedInstance(onTextLayout) ? 0x20 : 0x10)
                | (composerImpl.changed(isPasswordVisible) ? 0x100 : 0x80)
                | 0x2c00;
        // The group is skipped only when every slot reads unchanged. 306783378 is 0x12492492 and
        // 9362 is 0x2492, the all-unchanged patterns under each mask.
        if (composerImpl.shouldExecute(parametersChanged & 0x1,
                (parametersChanged & 0x12492493) != 306783378 || (parametersChanged3 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            // Defaults are recomputed unless the caller set bit 0x1 and the stored defaults are
            // still valid.
            if ((parametersChanged1 & 0x1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (placeholderDefault != 0) {
                    placeholder = null;
                }
                if (suffixDefault != 0) {
                    suffix = null;
                }
                if ((parametersDefault & 0x80) != 0) {
                    ((TypographyTheme) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getClass();
                    textStyle = TypographyTheme.primaryTextStyle();
                    // -29360129 is ~0x1C00000 and clears the textStyle slot. Later, 0 ^ 0xC00000 =
                    // 12582912 exceeds 8388608, which forces a real changed(textStyle) check.
                    parametersChanged &= -29360129;
                }
                if (transformationDefault != 0) {
                    visualTransformation = FieldTransformation.DEFAULT;
                }
                if (interactionSourceDefault != 0) {
                    interactionSource = null;
                }
                // Colors are always taken from the defaults here
                colors = DeferredFactory.defaultColors(composerImpl);
                // -57345 is ~0xE000 and clears that slot of the second mask in both branches.
                parametersChanged3 &= -57345;
            } else {
                composerImpl.skipToGroupEnd();
                if ((parametersDefault & 0x80) != 0) {
                    parametersChanged &= -29360129;
                }
                parametersChanged3 &= -57345;
            }
            composerImpl.endDefaults();
            Object rememberedInteractions = composerImpl.rememberedValue();
            ComposerEmpty empty = Composer.Companion.getEmpty();
            ReportFlow interactions = (ReportFlow) (rememberedInteractions == empty
                    ? CornerUtils.readToBuffer(composerImpl)
                    : rememberedInteractions);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                // The state is built once from the first value. Later values reach it only through
                // the empty-value reset below.
                rememberedState = new EditableTextState(value);
                composerImpl.updateRememberedValue(rememberedState);
            }
            EditableTextState state = (EditableTextState) rememberedState;
            // An empty value clears the remembered text inside a single edit session.
            if (value.length() == 0) {
                MutableStateCell editing = state.isEditing;
                // isEditing is read with the read observer suspended, so this check does not
                // subscribe the composition. The previous snapshot is restored in finally.
                SnapshotScope snapshot = SnapshotUiUtils.currentSnapshot();
                Function1 observer;
                if (snapshot != null) {
                    observer = snapshot.getReadObserver();
                } else {
                    observer = null;
                }
                SnapshotScope prev = SnapshotUiUtils.enterSnapshotWithoutObserver(snapshot);
                boolean alreadyEditing;
                try {
                    alreadyEditing = (Boolean) editing.getValue();
                } finally {
                    SnapshotUiUtils.applyReadObserver(snapshot, prev, observer);
                }
                // An edit already in progress is reported as a failure before the flag is set.
                if (alreadyEditing) {
                    StateChecks.fail("TextFieldState does not support concurrent or nested editing.");
                }
                editing.setValue(Boolean.TRUE);
                TextEditBuffer textFieldBuffer = new TextEditBuffer(state.currentValue(), null, null, 14);
                try {
                    textFieldBuffer.replace(0, textFieldBuffer.text.length(), "");
                    CoreUtils.moveCursorToEnd(textFieldBuffer);
                    // An undo record is written only if the buffer logged at least one change.
                    // NeverMerge keeps it separate from neighbouring edits.
                    boolean changeCalled = ((ListHolder) textFieldBuffer.changes().entries).size > 0;
                    boolean selectionChanged = !DurationValue.areEqual(textFieldBuffer.selection,
                            state.value.selection);
                    if (changeCalled) {
                        state.recordChange(
                                state.currentValue(),
                                TextEditBuffer.toValue(textFieldBuffer, 0L, null, 15),
                                textFieldBuffer.changes(),
                                TextFieldEditUndoBehavior.NeverMerge);
                    }
                    state.applyBuffer(textFieldBuffer, changeCalled, selectionChanged);
                } finally {
                    // The flag is cleared and the edit finished even when the buffer work throws.
                    editing.setValue(Boolean.FALSE);
                    state.finishEdit(false);
                }
            }
            // Slot 0x380 reading 0x100 means onValueChange changed. The remembered worker is then
            // rebuilt with the new callback.
            boolean valueChangeChanged = (parametersChanged & 0x380) == 256;
            Object buffer = composerImpl.rememberedValue();
            if (valueChangeChanged || buffer == empty) {
                buffer = new ChannelWork(state, onValueChange, null, 18);
                composerImpl.updateRememberedValue(buffer);
            }
            EffectHelpers.rememberCoroutineEffect(composerImpl, state, (Function2) buffer);
            LazyValue iconState = AppUtilsKt.rememberUpdatedState(interactions, composerImpl, 0x6);
            // textChanged is true when textStyle or enabled changed. (bits & 0x1C00) == 2048 is
            // the enabled slot reporting changed.
            boolean textChanged = ((0x1c00000 & parametersChanged ^ 0xc00000) > 8388608 && composerImpl.changed(textStyle)
                    || (parametersChanged & 0xc00000) == 8388608)
                    | (parametersChanged & 0x1c00) == 2048;
            // 16384 (0x4000) in this slot means readOnly changed.
            int readOnlyBits = 0xe000 & parametersChanged;
            boolean colorInputsChanged = textChanged
                    | readOnlyBits == 16384
                    | composerImpl.changed(iconState)
                    | composerImpl.changed(colors);
            Object obj = composerImpl.rememberedValue();
            // The text color provider is rebuilt when style, enabled, readOnly, focus state or
            // colors change.
            if (colorInputsChanged || obj == empty) {
                obj = new TextColorProvider(textStyle, enabled, readOnly, colors, iconState);
                composerImpl.updateRememberedValue(obj);
            }
            MutableSource textColor = PointerUtils.derive((Function0) obj);
            TextStyleValue coloredStyle = textStyle.merge(new TextStyleValue(
                    ((ColorValueBox) textColor.getValue()).packedValue,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    0,
                    0,
                    0L,
                    16777214));
            // These derived states are created once and never rebuilt.
            Object spamObj = composerImpl.rememberedValue();
            if (spamObj == empty) {
                spamObj = PointerUtils.derive(new DerivedDefaultFactory(0));
                composerImpl.updateRememberedValue(spamObj);
            }
            StateFlowHolder thisStyle = (StateFlowHolder) spamObj;
            ((TypographyTheme) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getClass();
            TextStyleValue secondaryStyle = TypographyTheme.secondaryTextStyle();
            Object OS = composerImpl.rememberedValue();
            if (OS == empty) {
                OS = PointerUtils.derive(new ReportSession(0, state, iconState));
                composerImpl.updateRememberedValue(OS);
            }
            StateFlowHolder useSecondaryStyle = (StateFlowHolder) OS;
            boolean changed = composerImpl.changed((Boolean) useSecondaryStyle.getValue());
            Object startHour = composerImpl.rememberedValue();
            // currentStyle is the theme's secondary style while useSecondaryStyle is true, and the
            // field's own textStyle otherwise.
            if (changed || startHour == empty) {
                if (!(Boolean) useSecondaryStyle.getValue()) {
                    secondaryStyle = textStyle;
                }
                composerImpl.updateRememberedValue(secondaryStyle);
                startHour = secondaryStyle;
            }
            TextStyleValue currentStyle = (TextStyleValue) startHour;
            boolean focused = (Boolean) iconState.getValue();
            // Priority is disabled, then readOnly, then focus. Border and icon colors follow the
            // same order, but the label color ignores readOnly.
            StateFlowHolder containerColor = ColorAnimations.animate(
                    !enabled ? colors.disabledContainerColor
                            : readOnly ? colors.readOnlyContainerColor
                            : focused ? colors.focusedContainerColor
                            : colors.unfocusedContainerColor,
                    null,
                    composerImpl,
                    0,
                    14);
            boolean labelColor = composerImpl.changed((Boolean) useSecondaryStyle.getValue());
            Object labelEnabled = composerImpl.rememberedValue();
            if (labelColor || labelEnabled == empty) {
                labelEnabled = PointerUtils.derive(new LazyValueSupplier(useSecondaryStyle, 1));
                composerImpl.updateRememberedValue(labelEnabled);
            }
            StateFlowHolder labelTextStyle = (StateFlowHolder) labelEnabled;
            StateFlowHolder borderColor = ColorAnimations.animate(
                    !enabled ? colors.disabledBorderColor
                            : readOnly ? colors.readOnlyBorderColor
                            : ((Boolean) iconState.getValue()).booleanValue() ? colors.focusedBorderColor
                            : colors.unfocusedBorderColor,
                    null,
                    composerImpl,
                    0,
                    14);
            boolean sidePadding = readOnlyBits == 16384;
            boolean pointerIconState = composerImpl.changed(colors) | sidePadding;
            Object paint = composerImpl.rememberedValue();
            if (pointerIconState || paint == empty) {
                paint = new RangeDurationSupplier(readOnly, colors, 0);
                composerImpl.updateRememberedValue(paint);
            }
            MutableSource btnState = PointerUtils.derive((Function0) paint);
            StateFlowHolder iconColor = ColorAnimations.animate(
                    !enabled ? colors.disabledIconColor
                            : readOnly ? colors.readOnlyIconColor
                            : ((Boolean) iconState.getValue()).booleanValue() ? colors.focusedIconColor
                            : colors.unfocusedIconColor,
                    null,
                    composerImpl,
                    0,
                    14);
            StateFlowHolder labelColorState = ColorAnimations.animate(
                    !enabled ? colors.disabledLabelColor
                            : ((Boolean) iconState.getValue()).booleanValue() ? colors.focusedLabelColor
                            : colors.unfocusedLabelColor,
                    null,
                    composerImpl,
                    0,
                    14);
            // The label fades to alpha 0 while the secondary style is in use, and back to 1
            // otherwise.
            StateFlowHolder schemaAlpha = AnimationSpecs.animateFloat(
                    ((Boolean) useSecondaryStyle.getValue()).booleanValue() ? 0.0f : 1.0f,
                    AppUtilsKt.createDefaultSpec(1.0f, 1500.0f, null, 4),
                    composerImpl,
                    3120,
                    20);
            // The password slot reading 0x100 means isPasswordVisible changed. Only then are the
            // visibility state and its icon reset from the argument. Otherwise the remembered
            // toggle survives recomposition.
            int passwordBits = parametersChanged3 & 0x380;
            boolean focusChanged = passwordBits == 256;
            Object mainPage = composerImpl.rememberedValue();
            if (focusChanged || mainPage == empty) {
                mainPage = PointerUtils.mutable(new PasswordVisibility(isPasswordVisible ? 1 : 0));
                composerImpl.updateRememberedValue(mainPage);
            }
            LazyValue alpha = (LazyValue) mainPage;
            boolean pressedVersionChanged = passwordBits == 256;
            Object pressedStateChanged = composerImpl.rememberedValue();
            if (pressedVersionChanged || pressedStateChanged == empty) {
                pressedStateChanged = PointerUtils.mutable(
                        isPasswordVisible ? R.drawable.ic_glyph_show : R.drawable.ic_glyph_hide);
                composerImpl.updateRememberedValue(pressedStateChanged);
            }
            LazyValue hovered = (LazyValue) pressedStateChanged;
            DeferredFactory.provideLocal(
                    ScrimTokens.lightScheme.provides(new ColorHolder(ColorValueBox.Transparent)),
                    CookieMappers.rememberOnceBox(
                            473349011,
                            new TextFieldContent(
                                    modifier,
                                    onTextLayout,
                                    alpha,
                                    state,
                                    enabled,
                                    coloredStyle,
                                    visualTransformation,
                                    interactionSource,
                                    interactions,
                                    thisStyle,
                                    labelTextStyle,
                                    placeholder,
                                    currentStyle,
                                    containerColor,
                                    iconColor,
                                    hovered,
                                    labelColorState,
                                    suffix,
                                    borderColor,
                                    readOnly,
                                    colors,
                                    schemaAlpha,
                                    btnState),
                            composerImpl),
                    composerImpl,
                    0x38);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart receives the caller's original flag words, so defaults and change bits
            // are derived again from scratch.
            endRestartGroup.updateScope(new TextFieldRestarter()
                    modifier,
                    value,
                    onValueChange,
                    enabled,
                    readOnly,
                    placeholder,
                    suffix,
                    textStyle,
                    visualTransformation,
                    interactionSource,
                    onTextLayout,
                    isPasswordVisible,
                    colors,
                    parametersChanged1,
                    parametersDefault);
        }
    }

    static {
        DimensionSet dimensions = DimensionDefaults.DEFAULT;
        horizontalPadding = 20.0f;
        iconPadding = 14.0f;
        minWidth = 20.0f;
        borderWidth = 2.0f;
        labelSpacing = 4.0f;
        prefixSpacing = 4.0f;
        verticalPadding = 14.0f;
        minHeight = 24.0f;
    }
}
