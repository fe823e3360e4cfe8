/*
 * Text-field composables written directly against the Compose runtime's Composer API. Each one is
 * a restartable group: it builds per-parameter change words, decides whether to skip, resolves
 * default arguments and registers a restart block. TextFieldWithLabel, PasswordTextField,
 * SearchTextField and the second TextFieldWithAffixes take a plain String: they remember a
 * MutableState of TextFieldValue and one of the last text, queue a SetStateAction through
 * EffectHelpers.runOnMain, and pass a remembered ValueChangeListener to TextFieldCore.
 * TextFieldWithValue passes its value and callback straight through, while TextFieldCore derives
 * focus, animated colors and label state and renders them as one TextFieldContent.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; being abstract, the class cannot be instantiated.
 */
public abstract class TextFieldComposables {
    /**
     * Sizes in dp, fixed in the static initializer below. Within this class only ClearIconSize is
     * read: it sizes the default icon modifier of TextFieldWithLabel, PasswordTextField,
     * SearchTextField and TextFieldWithAffixes.
     */
    public static final float IconSize;
    public static final float LabelTextSize;
    public static final float TrailingIconSize;
    public static final float BorderWidth;
    public static final float LabelSpacing;
    public static final float PrefixSpacing;
    public static final float ClearIconSize;

    static {
        Dp.Companion dimensionUnit = Dp.Companion;
        IconSize = 20.0F;
        LabelTextSize = 14.0F;
        TrailingIconSize = 20.0F;
        BorderWidth = 2.0F;
        LabelSpacing = 4.0F;
        PrefixSpacing = 4.0F;
        ClearIconSize = 20.0F;
    }

    /**
     * String-based field whose text lives in remembered state. The incoming value is merged into a
     * remembered TextFieldValue, label becomes an AnnotatedString, and prefix and trailingIcon are
     * forwarded, then TextFieldCore draws it. The change words are laid out in TextFieldCore's
     * slot order rather than this method's own parameter order, so they can be passed on after
     * masking and one slot swap.
     */
    public static final void TextFieldWithLabel(Modifier modifier, String value, Function1 onValueChange,
            int maxLines, boolean readOnly, String label, boolean singleLine, Function1 visualTransformation,
            TextStyle textStyle, KeyboardOptions shape, TransformSet transform, PaddingValues insets,
            Integer leadingIconRes, Modifier iconModifier, String prefix, Integer trailingIcon,
            TextFieldColors colors, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException when value or onValueChange is null,
        // before any group is opened, so a null never reaches the composer.
        value.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group closed by endRestartGroup at the end; every path between them
        // must keep the group balanced, which is why the skip branches still call skipToGroupEnd.
        composerImpl.startRestartGroup(399943573);
        // Bit flags recording which parameters changed since the last composition.
        int dirtyBase = changed | (composerImpl.changed(modifier) ? 4 : 2);
        // Each parameter owns a 3-bit slot starting at bit 1 + 3 × index; 2 in the slot's low bits
        // means Same, 4 Different and 6 Static (0xc00, 0xc30000 and 0x30000000 are Static in slots
        // 3, 5, 7 and 9). Example for the value slot: changed(value) false gives 16 (Same), true
        // gives 32 (Different). Slot 2, onValueChange, is not filled here, which is why its change
        // is asked for again when the listener is built.
        int dirty = dirtyBase | (composerImpl.changed(value) ? 32 : 16) | 0xc00
                | (composerImpl.changed(true) ? 16384 : 8192) | 0xc30000
                | (composerImpl.changed(label) ? 67108864 : 33554432) | 0x30000000;
        // Second word in TextFieldCore's order: 0xdb21b6 marks slots 0–2 and 5–7 Static and slot 4
        // (text style) Same; visualTransformation fills slot 3 and leadingIconRes slot 8 (67108864
        // Different, 33554432 Same); 0x30000000 makes slot 9 Static.
        int dirty1Base = (composerImpl.changedInstance(visualTransformation) ? 2048 : 1024) | 0xdb21b6;
        int dirty1 = 0x30000000 | ((composerImpl.changed(leadingIconRes) ? 67108864 : 33554432) | dirty1Base);
        // Third word in this method's order: prefix in slot 0, trailingIcon in slot 1, colors in
        // slot 2. TextFieldCore expects trailingIcon first and prefix second, so the call below
        // swaps them: with prefix Different and the rest Same, 4|16|128 = 148 becomes (148>>3 &
        // 0xe) | (148<<3 & 0x70) | (148 & 0x380) = 2|32|128 = 162.
        int dirty2 = (!composerImpl.changed(prefix) ? 2 : 4) | (composerImpl.changed(trailingIcon) ? 32 : 16)
                | (composerImpl.changed(colors) ? 256 : 128);
        TextStyle currentTextStyle;
        KeyboardOptions currentShape;
        TransformSet currentTransform;
        PaddingValues currentInsets;
        Modifier currentIconModifier;
        // The flag passed here is false only when every slot carries its Same bit and bit 0 is
        // clear. Masking with 0x12492493 keeps bit 0 and the low bit of each 3-bit slot, and
        // 306783378 (0x12492492) is that pattern with all slots Same or Static. A Different slot
        // (4 in slot 0) lacks the bit and forces execution, as does an Uncertain slot of 0. The
        // third word checks its three slots with 0x93 against 146.
        if (TextFieldRestartGroups.shouldExecute(composerImpl, dirty & 1, (dirty & 0x12492493) != 306783378
                || (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x93) != 146)) {
            composerImpl.startDefaults();
            int coreDirty1;
            // Bit 0 of changed set, with defaults still valid, keeps the arguments as passed and
            // skips the defaults group; any other case takes the defaults below.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Slot 4 of the second word (0xe000, text style) is cleared to Uncertain on both
                // paths, so TextFieldCore compares textStyle itself instead of trusting the
                // constant Same bit set above.
                coreDirty1 = dirty1 & ~0xe000;
                currentTextStyle = textStyle;
                currentShape = shape;
                currentTransform = transform;
                currentInsets = insets;
                currentIconModifier = iconModifier;
            } else {
                // Default text style is the body style read from the LocalAppTypography
                // composition local; currentShape, currentTransform and currentInsets take the
                // DEFAULT constants of ShapeStyle, TransformSet and ErrorDisplayMode, and the icon
                // modifier is sized to ClearIconSize.
                AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyKt.getLocalAppTypography());
                currentTextStyle = typography.getBody();
                currentShape = ShapeStyle.DEFAULT;
                currentTransform = TransformSet.DEFAULT;
                currentInsets = ErrorDisplayMode.DEFAULT;
                currentIconModifier = TextFieldComposableCalls.sized(ModifierCompanion.INSTANCE, TextFieldComposables.ClearIconSize);
                coreDirty1 = dirty1 & ~0xe000;
                maxLines = 1;
            }
            composerImpl.endDefaults();
            // First remembered slot: a MutableState holding a TextFieldValue created from value on
            // the first pass only; later passes get the same state object back from the slot
            // table, so this and the following remember calls must keep their order.
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                stateValue = PointerUtils.mutableStateOf(TextFieldValues.create(value, 0L, 6));
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState fieldState = (MutableState) stateValue;
            // Built on every pass from the held TextFieldValue and the current value, so what is
            // passed on reflects the caller's latest text.
            TextFieldValue fieldValue = TextFieldValues.copy((TextFieldValue) fieldState.getValue(), value, 0L, 6);
            // SetStateAction is re-created only when fieldValue differs from the one recorded on
            // the last pass, or on the first pass, so EffectHelpers.runOnMain receives an action
            // holding the current fieldValue together with fieldState; fieldState itself is not
            // written in this method.
            boolean fieldValueChanged = composerImpl.changed(fieldValue);
            Object syncAction = composerImpl.rememberedValue();
            if (fieldValueChanged || syncAction == empty) {
                syncAction = new SetStateAction(fieldValue, fieldState, 3);
                composerImpl.updateRememberedValue(syncAction);
            }
            EffectHelpers.runOnMain((Function0) syncAction, composerImpl);
            // True only when the value slot reads Different (32 in 0x70). A new MutableState
            // holding value then replaces the remembered one, so each new text gets a new state
            // object; Same or Static keep the old one.
            boolean textChanged = (dirty & 0x70) == 32;
            Object lastText = composerImpl.rememberedValue();
            if (textChanged || lastText == empty) {
                lastText = PointerUtils.mutableStateOf(value);
                composerImpl.updateRememberedValue(lastText);
            }
            MutableState lastTextState = (MutableState) lastText;
            // A new AnnotatedString is made on every pass. This is why the label slot is not
            // forwarded to TextFieldCore.
            AnnotatedString labelText = label != null ? new AnnotatedString(label, java.util.Collections.emptyList()) : null;
            // Uses `|` so both changed calls run on each pass and the slot reads stay in order.
            // The listener is rebuilt when lastTextState is a new object (after a text change) or
            // onValueChange is a different instance; it is the Function1 TextFieldCore receives,
            // with fieldState and lastTextState captured.
            boolean lastTextStateChanged = composerImpl.changed(lastTextState)
                    | composerImpl.changedInstance(onValueChange);
            Object listener = composerImpl.rememberedValue();
            if (lastTextStateChanged || listener == empty) {
                listener = new ValueChangeListener(onValueChange, fieldState, lastTextState, 3);
                composerImpl.updateRememberedValue(listener);
            }
            // The first word is masked with 0x71fffc0e. This zeroes the value (bits 4-6),
            // onValueChange (bits 7-9) and label (bits 25-27) slots, plus bit 0. Those arguments
            // are replaced here by fieldValue, the remembered listener and a fresh
            // AnnotatedString. A zero slot makes TextFieldCore compare the parameter itself.
            TextFieldCore(modifier, fieldValue, (Function1) listener, maxLines, true, readOnly, false, labelText, false,
                    null, null, singleLine, visualTransformation, currentTextStyle, currentShape, currentTransform,
                    currentInsets, leadingIconRes, currentIconModifier, trailingIcon, prefix, colors, composerImpl,
                    dirty & 0x71fffc0e, coreDirty1 & 0x7ffffffe,
                    dirty2 >> 3 & 0xe | dirty2 << 3 & 0x70 | dirty2 & 0x380, 0);
        } else {
            // Skip path: nothing inside the group is recomposed, and the arguments are kept as
            // they are so the restart block below gets them.
            composerImpl.skipToGroupEnd();
            currentTextStyle = textStyle;
            currentShape = shape;
            currentTransform = transform;
            currentInsets = insets;
            currentIconModifier = iconModifier;
        }
        // endRestartGroup returns a scope only when this group can be restarted on its own; the
        // block given to updateScope calls the composable again with the captured arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The resolved style, shape, transform, insets and icon modifier are captured instead
            // of the caller's originals, so a restart sees what this pass used.
            scope.updateScope(new TextFieldWithLabelBlock(modifier, value, onValueChange, maxLines, readOnly, label,
                    singleLine, visualTransformation, currentTextStyle, currentShape, currentTransform, currentInsets,
                    leadingIconRes, currentIconModifier, prefix, trailingIcon, colors, changed));
        }
    }

    /**
     * TextFieldValue-based field: unlike the String wrappers it keeps no state of its own and
     * passes value and onValueChange straight to TextFieldCore. Its first change word already
     * follows TextFieldCore's slot order, so it is passed on with only bit 0 cleared.
     */
    public static final void TextFieldWithValue(Modifier modifier, TextFieldValue value,
            Function1 onValueChange, boolean isError, AnnotatedString label, String placeholder,
            String supportingText, Function1 visualTransformation, TextStyle textStyle, KeyboardOptions shape,
            TransformSet transform, PaddingValues insets, Integer leadingIconRes, Modifier iconModifier,
            TextFieldColors colors, Composer composer, int changed) {
        // Only onValueChange is checked for null here; value is passed on as given.
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1437783293);
        // Slot 0 is marked Static (6), and so are slots 5, 6 and 9 (0x1b0000, 0x30000000). The
        // literals 1 and true are tracked in slots 3 and 4 because those slots of TextFieldCore
        // receive maxLines 1 and enabled true; isError goes in slot 7 and label in slot 8, again
        // matching the core's layout.
        int dirty = changed | 6 | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changedInstance(onValueChange) ? 256 : 128)
                | (composerImpl.changed(1) ? 2048 : 1024) | (composerImpl.changed(true) ? 16384 : 8192) | 0x1b0000
                | (composerImpl.changed(isError) ? 8388608 : 4194304)
                | (composerImpl.changed(label) ? 67108864 : 33554432) | 0x30000000;
        // Second word: placeholder in slot 0, supportingText in slot 1, slot 2 Static (0x180) for
        // the literal false passed as singleLine, visualTransformation in slot 3, leadingIconRes
        // in slot 8 and iconModifier in slot 9; 0x30000 and 0xd82000 fill the rest, with slot 4
        // Same until it is cleared below.
        int dirty1Base = (composerImpl.changed(placeholder) ? 4 : 2) | 0x30000;
        int dirty1 = (composerImpl.changed(supportingText) ? 32 : 16) | dirty1Base | 0x180
                | (composerImpl.changedInstance(visualTransformation) ? 2048 : 1024) | 0xd82000
                | (composerImpl.changed(leadingIconRes) ? 67108864 : 33554432)
                | (composerImpl.changed(iconModifier) ? 536870912 : 268435456);
        Modifier currentModifier;
        TextStyle currentTextStyle;
        TransformSet currentTransform;
        PaddingValues currentInsets;
        TextFieldColors currentColors;
        // Only two words to check; the skip rule is the same as in TextFieldWithLabel.
        if (TextFieldRestartGroups.shouldExecute(composerImpl, dirty & 1,
                (dirty & 0x12492493) != 306783378 || (0x12492493 & dirty1) != 306783378)) {
            composerImpl.startDefaults();
            int coreDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentTextStyle = textStyle;
                currentTransform = transform;
                currentColors = colors;
                coreDirty1 = dirty1 & ~0xe000;
                currentInsets = insets;
            } else {
                // The defaults here also supply colors, through DeferredFactory.defaultColors,
                // which takes the composer.
                AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyKt.getLocalAppTypography());
                currentTextStyle = typography.getBody();
                currentTransform = TransformSet.DEFAULT;
                currentInsets = ErrorDisplayMode.DEFAULT;
                currentColors = DeferredFactory.defaultColors(composerImpl);
                currentModifier = ModifierCompanion.INSTANCE;
                coreDirty1 = dirty1 & ~0xe000;
            }
            composerImpl.endDefaults();
            // Bit 0 is cleared in both words, so TextFieldCore resolves its own defaults when it
            // runs. The third word 6 marks trailingIcon (null) Static, and defaults 2097152
            // (0x200000) is TextFieldCore's prefix-default bit, so the null prefix becomes the
            // empty string there.
            TextFieldCore(currentModifier, value, onValueChange, 1, true, false, isError, label, false, placeholder,
                    supportingText, false, visualTransformation, currentTextStyle, shape, currentTransform,
                    currentInsets, leadingIconRes, iconModifier, null, null, currentColors, composerImpl,
                    dirty & 0x7ffffffe, coreDirty1 & 0x7ffffffe, 6, 2097152);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentTextStyle = textStyle;
            currentTransform = transform;
            currentInsets = insets;
            currentColors = colors;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the resolved modifier, style, transform, insets and colors.
            scope.updateScope(new TextFieldWithValueBlock(currentModifier, value, onValueChange, isError, label,
                    placeholder, supportingText, visualTransformation, currentTextStyle, shape, currentTransform,
                    currentInsets, leadingIconRes, iconModifier, currentColors, changed));
        }
    }

    /**
     * Password variant of the String wrapper: same remembered state, sync action and listener as
     * TextFieldWithLabel, with enabled passed through and no label, placeholder or prefix. Its
     * change words are rebuilt bit by bit into TextFieldCore's layout at the call.
     */
    public static final void PasswordTextField(Modifier modifier, String value, Function1 onValueChange,
            int maxLines, boolean enabled, Function1 visualTransformation, TextStyle textStyle, KeyboardOptions shape,
            TransformSet transform, PaddingValues insets, Integer leadingIconRes, Modifier iconModifier,
            TextFieldColors colors, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1463818833);
        int dirty;
        // Unlike TextFieldWithLabel, each slot the caller already filled (non-zero) is trusted,
        // and the composer is asked only for Uncertain slots. Example: a caller passing 6 in the
        // modifier slot gets dirty = changed with no changed(modifier) call.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        int dirtyWithListener = ((changed & 0x180) == 0
                ? dirty | (composerImpl.changedInstance(onValueChange) ? 256 : 128) : dirty) | 0xc00;
        // 0x36db0000 marks slots 5 to 9 Static (0x30000 + 0x180000 + 0xc00000 + 0x6000000 +
        // 0x30000000), so none of them forces execution by itself.
        int dirtyAll = ((changed & 0x6000) == 0
                ? dirtyWithListener | (composerImpl.changed(enabled) ? 16384 : 8192) : dirtyWithListener) | 0x36db0000;
        // Second word: slot 0 Static, visualTransformation in slot 1, slot 2 Same (the slot that
        // becomes TextFieldCore's text-style slot), slots 3–5 Static, leadingIconRes in slot 6,
        // slots 7–8 Static, colors in slot 9; 0x36c86 and 0x6c00000 supply the constants.
        int dirty1 = (composerImpl.changedInstance(visualTransformation) ? 32 : 16) | 0x36c86
                | (composerImpl.changed(leadingIconRes) ? 1048576 : 524288) | 0x6c00000
                | (composerImpl.changed(colors) ? 536870912 : 268435456);
        TextStyle currentTextStyle;
        KeyboardOptions currentShape;
        TransformSet currentTransform;
        PaddingValues currentInsets;
        Modifier currentIconModifier;
        if (TextFieldRestartGroups.shouldExecute(composerImpl, dirtyAll & 1,
                (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378)) {
            composerImpl.startDefaults();
            int coreDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing 0x380 sets slot 2 to Uncertain; after the shift by 6 below it lands in
                // TextFieldCore's text-style slot, so the core compares textStyle itself.
                coreDirty1 = dirty1 & ~0x380;
                currentTextStyle = textStyle;
                currentShape = shape;
                currentTransform = transform;
                currentInsets = insets;
                currentIconModifier = iconModifier;
            } else {
                AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyKt.getLocalAppTypography());
                currentTextStyle = typography.getBody();
                coreDirty1 = dirty1 & ~0x380;
                currentShape = ShapeStyle.DEFAULT;
                currentTransform = TransformSet.DEFAULT;
                currentInsets = ErrorDisplayMode.DEFAULT;
                currentIconModifier = TextFieldComposableCalls.sized(ModifierCompanion.INSTANCE, TextFieldComposables.ClearIconSize);
                maxLines = 1;
            }
            composerImpl.endDefaults();
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                stateValue = PointerUtils.mutableStateOf(TextFieldValues.create(value, 0L, 6));
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState fieldState = (MutableState) stateValue;
            TextFieldValue fieldValue = TextFieldValues.copy((TextFieldValue) fieldState.getValue(), value, 0L, 6);
            boolean fieldValueChanged = composerImpl.changed(fieldValue);
            Object syncAction = composerImpl.rememberedValue();
            if (fieldValueChanged || syncAction == empty) {
                syncAction = new SetStateAction(fieldValue, fieldState, 2);
                composerImpl.updateRememberedValue(syncAction);
            }
            EffectHelpers.runOnMain((Function0) syncAction, composerImpl);
            // A Different value slot (32) re-creates lastTextState, as in TextFieldWithLabel.
            boolean textChanged = (dirtyAll & 0x70) == 32;
            Object lastText = composerImpl.rememberedValue();
            if (textChanged || lastText == empty) {
                lastText = PointerUtils.mutableStateOf(value);
                composerImpl.updateRememberedValue(lastText);
            }
            MutableState lastTextState = (MutableState) lastText;
            // The listener is also rebuilt when onValueChange itself is different (slot 0x380 ==
            // 256).
            boolean listenerInputsChanged = composerImpl.changed(lastTextState) | ((dirtyAll & 0x380) == 256);
            Object listener = composerImpl.rememberedValue();
            if (listenerInputsChanged || listener == empty) {
                listener = new ValueChangeListener(onValueChange, fieldState, lastTextState, 2);
                composerImpl.updateRememberedValue(listener);
            }
            Function1 valueListener = (Function1) listener;
            // Shifting by 6 moves each slot of the second word two slots up: slot 1
            // (visualTransformation) to slot 3 (0x1c00), slot 2 to slot 4 (0xe000), and slot 6
            // (leadingIconRes) to slot 8 (0xe000000). These are their places in TextFieldCore's
            // second word.
            int shiftedDirty1 = coreDirty1 << 6;
            // The first word keeps modifier, maxLines, enabled and slots 5–7 from dirtyAll, leaves
            // value and onValueChange Uncertain, and marks label and floatingLabel Static with
            // 0x36000000. In the second, dirtyAll >> 24 & 0x7e moves slots 8–9 to slots 0–1
            // (0x36000000 gives 0x36, both Static), and 0x180, 0xdb0000 and 0x30000000 add Static
            // constants. The third takes colors from slot 9 of the second word: 536870912 >> 21 =
            // 256, Different in slot 2.
            TextFieldCore(modifier, fieldValue, valueListener, maxLines, enabled, false, false, null, false, null,
                    null, false, visualTransformation, currentTextStyle, currentShape, currentTransform,
                    currentInsets, leadingIconRes, currentIconModifier, null, null, colors, composerImpl,
                    dirtyAll & 0xe | 0x36000000 | dirtyAll & 0x1c00 | 0xe000 & dirtyAll | 0x70000 & dirtyAll
                            | 0x380000 & dirtyAll | 0x1c00000 & dirtyAll,
                    dirtyAll >> 24 & 0x7e | 0x180 | shiftedDirty1 & 0x1c00 | 0xdb0000 | shiftedDirty1 & 0xe000000
                            | 0x30000000,
                    6 | coreDirty1 >> 21 & 0x380, 2097152);
        } else {
            // Skip path keeps the caller's arguments for the restart block.
            composerImpl.skipToGroupEnd();
            currentTextStyle = textStyle;
            currentShape = shape;
            currentTransform = transform;
            currentInsets = insets;
            currentIconModifier = iconModifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PasswordTextFieldBlock(modifier, value, onValueChange, maxLines, enabled,
                    visualTransformation, currentTextStyle, currentShape, currentTransform, currentInsets,
                    leadingIconRes, currentIconModifier, colors, changed));
        }
    }

    /**
     * Search variant: same String-to-TextFieldValue plumbing as TextFieldWithLabel, with isError,
     * an AnnotatedString label and a placeholder forwarded, and no prefix or trailing icon.
     */
    public static final void SearchTextField(Modifier modifier, String value, Function1 onValueChange,
            int maxLines, boolean readOnly, boolean isError, AnnotatedString label, String placeholder,
            boolean singleLine, Function1 visualTransformation, TextStyle textStyle, KeyboardOptions shape,
            TransformSet transform, PaddingValues insets, Integer leadingIconRes, Modifier iconModifier,
            TextFieldColors colors, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1556059818);
        int dirtyBase = changed | (composerImpl.changed(modifier) ? 4 : 2);
        // 0x30000 marks slot 5 Static. Slot 6 is not set here, so unless the caller's changed sets
        // it, TextFieldCore sees its readOnly slot Uncertain and compares readOnly itself.
        int dirty = dirtyBase | (composerImpl.changed(value) ? 32 : 16) | 0xc00
                | (composerImpl.changed(true) ? 16384 : 8192) | 0x30000
                | (composerImpl.changed(isError) ? 8388608 : 4194304)
                | (composerImpl.changed(label) ? 67108864 : 33554432) | 0x30000000;
        int dirty1 = (composerImpl.changed(placeholder) ? 4 : 2) | 0x1b0
                | (composerImpl.changedInstance(visualTransformation) ? 2048 : 1024) | 0xdb2000
                | (composerImpl.changed(leadingIconRes) ? 67108864 : 33554432) | 0x30000000;
        // Third word: slot 0 Static and colors in slot 1. The call shifts it by 3 into
        // TextFieldCore's colors slot (32 becomes 256), and the skip check compares its two slots
        // with 0x13 against 18.
        int dirty2 = (composerImpl.changed(colors) ? 32 : 16) | 6;
        TextStyle currentTextStyle;
        KeyboardOptions currentShape;
        TransformSet currentTransform;
        PaddingValues currentInsets;
        Modifier currentIconModifier;
        if (TextFieldRestartGroups.shouldExecute(composerImpl, dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            composerImpl.startDefaults();
            int coreDirty1;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentTextStyle = textStyle;
                currentShape = shape;
                currentInsets = insets;
                coreDirty1 = dirty1 & ~0xe000;
                currentTransform = transform;
                currentIconModifier = iconModifier;
            } else {
                AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyKt.getLocalAppTypography());
                currentTextStyle = typography.getBody();
                currentShape = ShapeStyle.DEFAULT;
                currentTransform = TransformSet.DEFAULT;
                currentInsets = ErrorDisplayMode.DEFAULT;
                currentIconModifier = TextFieldComposableCalls.sized(ModifierCompanion.INSTANCE, TextFieldComposables.ClearIconSize);
                coreDirty1 = dirty1 & ~0xe000;
                maxLines = 1;
            }
            composerImpl.endDefaults();
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                stateValue = PointerUtils.mutableStateOf(TextFieldValues.create(value, 0L, 6));
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState fieldState = (MutableState) stateValue;
            TextFieldValue fieldValue = TextFieldValues.copy((TextFieldValue) fieldState.getValue(), value, 0L, 6);
            boolean fieldValueChanged = composerImpl.changed(fieldValue);
            Object syncAction = composerImpl.rememberedValue();
            if (fieldValueChanged || syncAction == empty) {
                syncAction = new SetStateAction(fieldValue, fieldState, 4);
                composerImpl.updateRememberedValue(syncAction);
            }
            EffectHelpers.runOnMain((Function0) syncAction, composerImpl);
            boolean textChanged = (dirty & 0x70) == 32;
            Object lastText = composerImpl.rememberedValue();
            if (textChanged || lastText == empty) {
                lastText = PointerUtils.mutableStateOf(value);
                composerImpl.updateRememberedValue(lastText);
            }
            MutableState lastTextState = (MutableState) lastText;
            boolean lastTextStateChanged = composerImpl.changed(lastTextState)
                    | composerImpl.changedInstance(onValueChange);
            Object listener = composerImpl.rememberedValue();
            if (lastTextStateChanged || listener == empty) {
                listener = new ValueChangeListener(onValueChange, fieldState, lastTextState, 4);
                composerImpl.updateRememberedValue(listener);
            }
            // Mask 0x7ffffc0e clears bit 0 and the value and onValueChange slots (bits 4–9),
            // because fieldValue and the remembered listener replace the caller's arguments; label
            // is passed as given, so its slot survives.
            TextFieldCore(modifier, fieldValue, (Function1) listener, maxLines, true, readOnly, isError, label, false,
                    placeholder, null, singleLine, visualTransformation, currentTextStyle, currentShape,
                    currentTransform, currentInsets, leadingIconRes, currentIconModifier, null, null, colors,
                    composerImpl, dirty & 0x7ffffc0e, coreDirty1 & 0x7ffffffe, 6 | dirty2 << 3 & 0x380, 2097152);
        } else {
            // Skip path keeps the caller's arguments for the restart block.
            composerImpl.skipToGroupEnd();
            currentTextStyle = textStyle;
            currentShape = shape;
            currentTransform = transform;
            currentInsets = insets;
            currentIconModifier = iconModifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchTextFieldBlock(modifier, value, onValueChange, maxLines, readOnly, isError, label,
                    placeholder, singleLine, visualTransformation, currentTextStyle, currentShape, currentTransform,
                    currentInsets, leadingIconRes, currentIconModifier, colors, changed));
        }
    }

    /**
     * CellRenderer's link rows (kinds 20, 21 and 23): the row's title as a read-only field, the
     * hint as its label and the icon at its end; the Function1 in the thirteenth place is the
     * row's click (ResultCallback), run when the field is tapped. The other arguments are left to
     * the field's defaults.
     */
    public static final void TextFieldWithAffixes(Modifier modifier, String value, Function1 onValueChange,
            int maxLines, boolean enabled, boolean readOnly, boolean isError, String label, boolean floatingLabel,
            String placeholder, String supportingText, boolean singleLine, Function1 onClick,
            Object textStyle, Object shape, Object transform, Object insets,
            Integer trailingIconRes, Object iconModifier, Object colors, ComposerRuntime composer,
            int changed, int changed1, int defaults) {
        // Only modifier, value, label, trailingIconRes and onClick are forwarded, with the
        // Composer taken from the ComposerRuntime holder; the change words and the defaults mask
        // are not passed on.
        CellRendererKit.INSTANCE.linkField(modifier, value, label, trailingIconRes, onClick, composer.composer);
    }

    /**
     * Full String wrapper with default arguments: defaults carries one bit per optional parameter,
     * and for a defaulted one the matching slot is set Static and the value is filled in during
     * the defaults group. Slots and default bits follow TextFieldCore's layout, so from readOnly
     * on each bit sits one place above the parameter's own index (readOnly, index 5, uses 0x40),
     * and colors uses 0x200000.
     */
    public static final void TextFieldWithAffixes(Modifier modifier, String value, Function1 onValueChange,
            int maxLines, boolean enabled, boolean readOnly, boolean isError, String label, boolean floatingLabel,
            String placeholder, String supportingText, boolean singleLine, Function1 visualTransformation,
            TextStyle textStyle, KeyboardOptions shape, TransformSet transform, PaddingValues insets,
            Integer leadingIconRes, Modifier iconModifier, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        value.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(150723538);
        // Each set bit in "defaults" means the matching parameter takes its default value.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier is Static (6) without asking the composer; it is replaced by
        // ModifierCompanion.INSTANCE in the defaults group.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // value and onValueChange have no default bit, so only the caller's changed bits or the
        // composer decide their slots.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        // Slot 5 (0x30000) is set on every path, matching TextFieldCore's slot that tracks a
        // literal false. A defaulted readOnly adds Static in slot 6 too: 0x1b0000 = 0x30000 |
        // 0x180000.
        int dirtyAll = dirty | 0x30000;
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirtyAll = dirty | 0x1b0000;
        } else if ((changed & 0x180000) == 0) {
            dirtyAll |= composerImpl.changed(readOnly) ? 1048576 : 524288;
        }
        int isErrorDefault = defaults & 0x80;
        if (isErrorDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyAll |= composerImpl.changed(isError) ? 8388608 : 4194304;
        }
        // label has no default bit; it is wrapped in an AnnotatedString at the call.
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composerImpl.changed(label) ? 67108864 : 33554432;
        }
        int floatingLabelDefault = defaults & 0x200;
        if (floatingLabelDefault != 0) {
            dirtyAll |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composerImpl.changed(floatingLabel) ? 536870912 : 268435456;
        }
        int placeholderDefault = defaults & 0x400;
        int dirty1;
        if (placeholderDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(placeholder) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int supportingTextDefault = defaults & 0x800;
        if (supportingTextDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(supportingText) ? 32 : 16;
        }
        int singleLineDefault = defaults & 0x1000;
        int dirty1All;
        if (singleLineDefault != 0) {
            dirty1All = dirty1 | 0x180;
        } else {
            dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composerImpl.changed(singleLine) ? 256 : 128) : dirty1;
        }
        int visualTransformationDefault = defaults & 0x2000;
        if (visualTransformationDefault != 0) {
            dirty1All |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1All |= composerImpl.changedInstance(visualTransformation) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            // A defaulted textStyle is marked Same (8192) without calling changed; the defaults
            // handling below then clears the slot to Uncertain, so TextFieldCore compares the
            // resolved style itself.
            dirty1All |= (defaults & 0x4000) == 0 && composerImpl.changed(textStyle) ? 16384 : 8192;
        }
        int shapeDefault = defaults & 0x8000;
        if (shapeDefault != 0) {
            dirty1All |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1All |= composerImpl.changed(shape) ? 131072 : 65536;
        }
        int transformDefault = defaults & 0x10000;
        if (transformDefault != 0) {
            dirty1All |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1All |= !composerImpl.changed(transform) ? 524288 : 1048576;
        }
        int insetsDefault = defaults & 0x20000;
        if (insetsDefault != 0) {
            dirty1All |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1All |= composerImpl.changed(insets) ? 8388608 : 4194304;
        }
        int leadingIconResDefault = defaults & 0x40000;
        if (leadingIconResDefault != 0) {
            dirty1All |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1All |= composerImpl.changed(leadingIconRes) ? 67108864 : 33554432;
        }
        int iconModifierDefault = defaults & 0x80000;
        if (iconModifierDefault != 0) {
            dirty1All |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1All |= composerImpl.changed(iconModifier) ? 536870912 : 268435456;
        }
        // Third word: slot 0 Static (trailingIcon is passed as null) and colors in slot 1. A
        // defaulted colors is Same without a changed call and is later reset to 6, leaving colors
        // Uncertain for the core. Example: explicit colors that changed give 6|32 = 38, and 38 <<
        // 3 & 0x380 = 256 (Different) at the call; after the reset, 6 << 3 & 0x380 = 0.
        int dirty2 = 6 | ((defaults & 0x200000) == 0 && composerImpl.changed(colors) ? 32 : 16);
        String currentPlaceholder;
        String currentSupportingText;
        Function1 currentVisualTransformation;
        TextStyle currentTextStyle;
        KeyboardOptions currentShape;
        TransformSet currentTransform;
        PaddingValues currentInsets;
        Integer currentLeadingIconRes;
        Modifier currentIconModifier;
        TextFieldColors currentColors;
        // Same skip rule over three words; the third checks its two slots with 0x13 against 18.
        if (TextFieldRestartGroups.shouldExecute(composerImpl, dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378
                || (dirty1All & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            composerImpl.startDefaults();
            // Restart path with valid defaults: arguments are kept, but the same text-style and
            // colors resets as in the defaults group are repeated, so the change words come out
            // alike either way.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x4000) != 0) {
                    dirty1All &= ~0xe000;
                }
                currentPlaceholder = placeholder;
                currentSupportingText = supportingText;
                currentVisualTransformation = visualTransformation;
                if ((defaults & 0x200000) != 0) {
                    currentTextStyle = textStyle;
                    currentShape = shape;
                    currentTransform = transform;
                    currentInsets = insets;
                    currentLeadingIconRes = leadingIconRes;
                    currentColors = colors;
                    dirty2 = 6;
                } else {
                    currentShape = shape;
                    currentTransform = transform;
                    currentInsets = insets;
                    currentLeadingIconRes = leadingIconRes;
                    currentColors = colors;
                    currentTextStyle = textStyle;
                }
                currentIconModifier = iconModifier;
            } else {
                // Defaults group: each parameter whose bit is set gets its default here: 1 line,
                // enabled, not read-only, no error or floating label, and null placeholder,
                // supportingText, visualTransformation and leadingIconRes. The rest are the body
                // style, the DEFAULT constants, a ClearIconSize-sized icon modifier and
                // DeferredFactory.defaultColors.
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                isError = isErrorDefault != 0 ? false : isError;
                floatingLabel = floatingLabelDefault != 0 ? false : floatingLabel;
                currentPlaceholder = placeholderDefault != 0 ? null : placeholder;
                if (supportingTextDefault != 0) {
                    currentSupportingText = null;
                } else {
                    currentSupportingText = supportingText;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (visualTransformationDefault != 0) {
                    currentVisualTransformation = null;
                } else {
                    currentVisualTransformation = visualTransformation;
                }
                if ((defaults & 0x4000) != 0) {
                    AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyKt.getLocalAppTypography());
                    currentTextStyle = typography.getBody();
                    dirty1All &= ~0xe000;
                } else {
                    currentTextStyle = textStyle;
                }
                currentShape = shapeDefault != 0 ? ShapeStyle.DEFAULT : shape;
                if (transformDefault != 0) {
                    currentTransform = TransformSet.DEFAULT;
                } else {
                    currentTransform = transform;
                }
                if (insetsDefault != 0) {
                    currentInsets = ErrorDisplayMode.DEFAULT;
                } else {
                    currentInsets = insets;
                }
                if (leadingIconResDefault != 0) {
                    currentLeadingIconRes = null;
                } else {
                    currentLeadingIconRes = leadingIconRes;
                }
                if (iconModifierDefault != 0) {
                    currentIconModifier = TextFieldComposableCalls.sized(emptyModifier, TextFieldComposables.ClearIconSize);
                } else {
                    currentIconModifier = iconModifier;
                }
                if ((defaults & 0x200000) != 0) {
                    currentColors = DeferredFactory.defaultColors(composerImpl);
                    dirty2 = 6;
                } else {
                    currentColors = colors;
                }
            }
            composerImpl.endDefaults();
            // From here the plumbing matches TextFieldWithLabel: remembered field state, sync
            // action, last-text state and listener, in the same slot order.
            Object stateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateValue == empty) {
                stateValue = PointerUtils.mutableStateOf(TextFieldValues.create(value, 0L, 6));
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState fieldState = (MutableState) stateValue;
            TextFieldValue fieldValue = TextFieldValues.copy((TextFieldValue) fieldState.getValue(), value, 0L, 6);
            boolean fieldValueChanged = composerImpl.changed(fieldValue);
            Object syncAction = composerImpl.rememberedValue();
            if (fieldValueChanged || syncAction == empty) {
                syncAction = new SetStateAction(fieldValue, fieldState, 1);
                composerImpl.updateRememberedValue(syncAction);
            }
            EffectHelpers.runOnMain((Function0) syncAction, composerImpl);
            boolean textChanged = (dirtyAll & 0x70) == 32;
            Object lastText = composerImpl.rememberedValue();
            if (textChanged || lastText == empty) {
                lastText = PointerUtils.mutableStateOf(value);
                composerImpl.updateRememberedValue(lastText);
            }
            MutableState lastTextState = (MutableState) lastText;
            // onValueChange's slot in dirtyAll (256 means Different) stands in for a second
            // changedInstance call.
            boolean listenerInputsChanged = composerImpl.changed(lastTextState) | ((dirtyAll & 0x380) == 256);
            Object listener = composerImpl.rememberedValue();
            if (listenerInputsChanged || listener == empty) {
                listener = new ValueChangeListener(onValueChange, fieldState, lastTextState, 1);
                composerImpl.updateRememberedValue(listener);
            }
            // label is wrapped in a fresh AnnotatedString (or null) on each pass, and the first
            // word masks out its slot along with value and onValueChange, so TextFieldCore
            // compares these itself. 6 | dirty2 << 3 & 0x380 puts colors into the core's slot 2,
            // and defaults 2097152 leaves the prefix to the core's default.
            TextFieldCore(currentModifier, fieldValue, (Function1) listener, maxLines, enabled, readOnly, isError,
                    label != null ? new AnnotatedString(label, java.util.Collections.emptyList()) : null, floatingLabel, currentPlaceholder,
                    currentSupportingText, singleLine, currentVisualTransformation, currentTextStyle, currentShape,
                    currentTransform, currentInsets, currentLeadingIconRes, currentIconModifier, null, null,
                    currentColors, composerImpl, dirtyAll & 0x71fffc0e, dirty1All & 0x7ffffffe,
                    6 | dirty2 << 3 & 0x380, 2097152);
        } else {
            // Skip path keeps every caller argument, resolved or not, for the restart block.
            composerImpl.skipToGroupEnd();
            currentTextStyle = textStyle;
            currentShape = shape;
            currentTransform = transform;
            currentInsets = insets;
            currentLeadingIconRes = leadingIconRes;
            currentIconModifier = iconModifier;
            currentColors = colors;
            currentPlaceholder = placeholder;
            currentSupportingText = supportingText;
            currentVisualTransformation = visualTransformation;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldWithAffixesBlock(currentModifier, value, onValueChange, maxLines, enabled,
                    readOnly, isError, label, floatingLabel, currentPlaceholder, currentSupportingText, singleLine,
                    currentVisualTransformation, currentTextStyle, currentShape, currentTransform, currentInsets,
                    currentLeadingIconRes, currentIconModifier, currentColors, changed, changed1, defaults));
        }
    }

    /**
     * Shared renderer for every variant. It computes its own three change words, filling only
     * Uncertain slots, and derives focus from an interaction source. It picks target colors for
     * text, container, indicator and icons from enabled, readOnly, isError and focus and animates
     * them, derives label and value states, and passes all of it in one TextFieldContent under
     * provideValues. Its first word has ten slots, with slot 5 tracking the literal false and
     * readOnly in slot 6.
     */
    public static final void TextFieldCore(Modifier modifier, TextFieldValue value, Function1 onValueChange,
            int maxLines, boolean enabled, boolean readOnly, boolean isError, AnnotatedString label,
            boolean floatingLabel, String placeholder, String supportingText, boolean singleLine,
            Function1 visualTransformation, TextStyle textStyle, KeyboardOptions shape, TransformSet transform,
            PaddingValues insets, Integer leadingIconRes, Modifier iconModifier, Integer trailingIcon,
            String prefix, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-173861660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // Slot 5 tracks the constant false, not a parameter; each wrapper in this class passes
            // it Static, so for them this changed(false) call is skipped.
            dirty |= composerImpl.changed(false) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(isError) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(label) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | (composerImpl.changed(floatingLabel) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(placeholder) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(supportingText) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(singleLine) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(visualTransformation) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(textStyle) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(shape) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(transform) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changed(insets) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changed(leadingIconRes) ? 67108864 : 33554432;
        }
        int dirty1All = (changed1 & 0x30000000) == 0
                ? dirty1 | (composerImpl.changed(iconModifier) ? 536870912 : 268435456) : dirty1;
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.changed(trailingIcon) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        // Only bit 0x200000 of defaults is read: when set, the prefix slot is Static and the
        // prefix becomes the empty string in the defaults group.
        int prefixDefault = defaults & 0x200000;
        if (prefixDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composerImpl.changed(prefix) ? 32 : 16;
        }
        int dirty2All = (changed2 & 0x180) == 0 ? dirty2 | (composerImpl.changed(colors) ? 256 : 128) : dirty2;
        String currentPrefix;
        // Same skip rule over the three words; the third checks slots 0–2 with 0x93 against 146.
        if (TextFieldRestartGroups.shouldExecute(composerImpl, dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378
                || (dirty1All & 0x12492493) != 306783378 || (dirty2All & 0x93) != 146)) {
            composerImpl.startDefaults();
            // With bit 0 set and valid defaults, the given prefix is kept even when the
            // prefix-default bit is set.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentPrefix = prefix;
            } else {
                currentPrefix = prefixDefault != 0 ? "" : prefix;
            }
            composerImpl.endDefaults();
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The interaction source comes from the slot table when present, otherwise from
            // CornerUtils.readToBuffer; focus tracking and TextFieldContent both use it.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty
                    ? CornerUtils.readToBuffer(composerImpl) : remembered);
            Density density = (Density) composerImpl.consume(ModifierLocalKeys.density);
            // A Boolean State; its value is read several times below to choose colors and to
            // derive the label state.
            State focusedState = TextFieldComposableCalls.collectIsFocusedAsState(interactionSource, composerImpl, 6);
            // textStyleChanged is true when slot 4 of the second word reads Different, or when it
            // is Uncertain and the composer reports a change. XOR with 0x6000 turns Uncertain (0)
            // into 0x6000 > 16384, so only then is changed called. Same (0x2000) becomes 16384 and
            // Static (0x6000) becomes 0, so neither asks. Different (0x4000) is caught by
            // (dirty1All & 0x6000) == 16384.
            int textStyleBits = dirty1All & 0xe000 ^ 0x6000;
            boolean textStyleChanged;
            if ((textStyleBits <= 16384 || !composerImpl.changed(textStyle)) && (dirty1All & 0x6000) != 16384) {
                textStyleChanged = false;
            } else {
                textStyleChanged = true;
            }
            int isErrorBits = dirtyAll & 0x1c00000;
            // ColorLambda depends on textStyle, enabled (slot 4 Different, 16384), isError (slot 7
            // Different, 8388608), the focus state, colors and readOnly (slot 6 Different,
            // 1048576, added below); `|` evaluates every operand, so changed(focusedState) runs on
            // each pass.
            boolean colorInputsChanged = textStyleChanged | (dirtyAll & 0xe000) == 16384 | isErrorBits == 8388608
                    | composerImpl.changed(focusedState);
            int colorsBits = dirty2All & 0x380 ^ 0x180;
            boolean colorsChanged;
            if ((colorsBits <= 256 || !composerImpl.changed(colors)) && (dirty2All & 0x180) != 256) {
                colorsChanged = false;
            } else {
                colorsChanged = true;
            }
            boolean textColorInputsChanged = (dirtyAll & 0x380000) == 1048576 | (colorInputsChanged | colorsChanged);
            // ColorLambda is rebuilt only when one of those inputs changed; derivedStateOf over it
            // gives the text color merged into textStyle below.
            Object rememberedColor = composerImpl.rememberedValue();
            Object colorLambda;
            if (!textColorInputsChanged && rememberedColor != empty) {
                colorLambda = rememberedColor;
            } else {
                colorLambda = new ColorLambda(textStyle, enabled, isError, colors, readOnly, focusedState);
                composerImpl.updateRememberedValue(colorLambda);
            }
            State textColorState = PointerUtils.derivedStateOf((Function0) colorLambda);
            // mergedTextStyle carries that color and is the style TextFieldContent uses for the
            // text; the unmerged textStyle is passed too.
            TextStyle mergedTextStyle = textStyle.merge(TextFieldComposableCalls.colorStyle(textColorState.getValue(),
                    0L, null, null, 0L, 0L, 0, 0, 0L, 16777214));
            AppTypography typography = (AppTypography) composerImpl.consume(AppTypographyKt.getLocalAppTypography());
            // The raised label's style (a guess: the kit's AppTypography has no label style; its caption).
            TextStyle labelStyle = typography.getCaption();
            boolean focused = (Boolean) focusedState.getValue();
            int valueBits = dirtyAll & 0x70;
            // HasValueLambda, over value, floatingLabel and the focus state, is re-derived when
            // value's slot reads Different (32), focus flips, or floatingLabel's slot reads
            // Different (536870912 in 0x70000000). Its Boolean result drives the label fade and
            // the label style, label and value derived states below.
            boolean labelInputsChanged = valueBits == 32 | composerImpl.changed(focused)
                    | (dirtyAll & 0x70000000) == 536870912;
            Object rememberedLabel = composerImpl.rememberedValue();
            if (labelInputsChanged || rememberedLabel == empty) {
                rememberedLabel = PointerUtils.derivedStateOf(new HasValueLambda(value, floatingLabel, focusedState));
                composerImpl.updateRememberedValue(rememberedLabel);
            }
            State labelRaisedState = (State) rememberedLabel;
            boolean focusedForText = (Boolean) focusedState.getValue();
            // Target text color, by precedence: disabled only when neither enabled nor readOnly,
            // then error, then focused, then unfocused. Example: enabled false with readOnly true
            // skips the disabled color and takes the error or focus color.
            long textColorTarget = !enabled && !readOnly ? TextFieldPackedColors.disabledTextColor(colors)
                    : isError ? TextFieldPackedColors.errorTextColor(colors)
                    : focusedForText ? TextFieldPackedColors.focusedTextColor(colors) : TextFieldPackedColors.unfocusedTextColor(colors);
            State focusState = focusedState;
            // animateColor returns a State that moves toward the target whenever it changes; the
            // container, indicator and icon colors below are animated the same way.
            State animatedTextColor = ColorAnimations.animateColor(textColorTarget, null, composerImpl, 0, 14);
            boolean labelStyleInputsChanged = composerImpl.changed(labelRaisedState)
                    | composerImpl.changed(labelStyle)
                    | (textStyleBits > 16384 && composerImpl.changed(textStyle) || (dirty1All & 0x6000) == 16384);
            Object labelStyleTask = composerImpl.rememberedValue();
            if (labelStyleInputsChanged || labelStyleTask == empty) {
                // ModeTask combines labelStyle, textStyle and labelRaisedState; it is rebuilt when
                // the raised state, labelStyle or textStyle changes, with textStyle tested as
                // above.
                labelStyleTask = new ModeTask(labelStyle, 15, textStyle, labelRaisedState);
                composerImpl.updateRememberedValue(labelStyleTask);
            }
            State labelStyleState = PointerUtils.derivedStateOf((Function0) labelStyleTask);
            boolean labelRaisedChanged = composerImpl.changed(labelRaisedState);
            Object labelSupplier = composerImpl.rememberedValue();
            if (labelRaisedChanged || labelSupplier == empty) {
                // Rebuilt only when labelRaisedState is a different object; the derived state
                // wraps it for TextFieldContent.
                labelSupplier = new LazyValueSupplier(labelRaisedState, 4);
                composerImpl.updateRememberedValue(labelSupplier);
            }
            State labelDerivedState = PointerUtils.derivedStateOf((Function0) labelSupplier);
            boolean focusedForContainer = (Boolean) focusState.getValue();
            // The container color is picked differently from the others: it is disabled whenever
            // enabled is false, even for a read-only field, and readOnly is not consulted.
            State animatedContainerColor = ColorAnimations.animateColor(
                    !enabled ? TextFieldPackedColors.disabledContainerColor(colors)
                            : isError ? TextFieldPackedColors.errorContainerColor(colors)
                            : focusedForContainer ? TextFieldPackedColors.focusedContainerColor(colors) : TextFieldPackedColors.unfocusedContainerColor(colors),
                    null, composerImpl, 0, 14);
            boolean valueSessionChanged = valueBits == 32 | composerImpl.changed(labelRaisedState);
            Object valueSession = composerImpl.rememberedValue();
            if (valueSessionChanged || valueSession == empty) {
                // ReportSession over value and labelRaisedState is rebuilt when value's slot reads
                // Different or the raised state changes.
                valueSession = new ReportSession(10, value, labelRaisedState);
                composerImpl.updateRememberedValue(valueSession);
            }
            State valueDerivedState = PointerUtils.derivedStateOf((Function0) valueSession);
            State animatedIndicatorColor = ColorAnimations.animateColor(
                    !enabled && !readOnly ? TextFieldPackedColors.disabledIndicatorColor(colors)
                            : isError ? TextFieldPackedColors.errorIndicatorColor(colors)
                            : ((Boolean) focusState.getValue()).booleanValue() ? TextFieldPackedColors.focusedIndicatorColor(colors)
                            : TextFieldPackedColors.unfocusedIndicatorColor(colors),
                    null, composerImpl, 0, 14);
            // RangeDurationSupplier over isError and colors is rebuilt when isError's slot reads
            // Different or colors changed. colorsBits is tested like textStyle: Uncertain 0 ^
            // 0x180 = 384 > 256 asks the composer, while Same 128 becomes 256 and does not.
            boolean errorInputsChanged = isErrorBits == 8388608
                    | (colorsBits > 256 && composerImpl.changed(colors) || (dirty2All & 0x180) == 256);
            Object errorSupplier = composerImpl.rememberedValue();
            if (errorInputsChanged || errorSupplier == empty) {
                errorSupplier = new RangeDurationSupplier(isError, colors, 1);
                composerImpl.updateRememberedValue(errorSupplier);
            }
            State errorDerivedState = PointerUtils.derivedStateOf((Function0) errorSupplier);
            State animatedLeadingIconColor = ColorAnimations.animateColor(
                    !enabled && !readOnly ? TextFieldPackedColors.disabledLeadingIconColor(colors)
                            : isError ? TextFieldPackedColors.errorLeadingIconColor(colors)
                            : ((Boolean) focusState.getValue()).booleanValue() ? TextFieldPackedColors.focusedLeadingIconColor(colors)
                            : TextFieldPackedColors.unfocusedLeadingIconColor(colors),
                    null, composerImpl, 0, 14);
            State animatedTrailingIconColor = ColorAnimations.animateColor(
                    !enabled && !readOnly ? TextFieldPackedColors.disabledTrailingIconColor(colors)
                            : isError ? TextFieldPackedColors.errorTrailingIconColor(colors)
                            : ((Boolean) focusState.getValue()).booleanValue() ? TextFieldPackedColors.focusedTrailingIconColor(colors)
                            : TextFieldPackedColors.unfocusedTrailingIconColor(colors),
                    null, composerImpl, 0, 14);
            // The label fade animates toward 0 when labelRaisedState is true and toward 1
            // otherwise, using the given spring spec.
            State labelFade = FloatAnimations.animateFloat(
                    ((Boolean) labelRaisedState.getValue()).booleanValue() ? 0.0F : 1.0F,
                    TextFieldComposableCalls.springSpec(1.0F, 1500.0F, null, 4), composerImpl, 3120, 20);
            // All derived and animated States go into a single TextFieldContent, which
            // rememberOnceBox wraps under a fixed key; provideValues renders it together with the
            // value from transparentAutofillHighlight.
            DeferredFactory.provideValues(TextFieldComposableCalls.transparentAutofillHighlight(),
                    TextFieldComposableCalls.rememberOnceBox(926169124,
                    new TextFieldContent(modifier, singleLine, visualTransformation, enabled, readOnly, maxLines,
                    value, onValueChange, mergedTextStyle, shape, transform, insets, interactionSource,
                    errorDerivedState, label, labelDerivedState, labelStyleState, animatedTextColor, trailingIcon,
                    currentPrefix, leadingIconRes, valueDerivedState, supportingText, animatedContainerColor,
                    textStyle, animatedLeadingIconColor, animatedTrailingIconColor, iconModifier, placeholder,
                    animatedIndicatorColor, isError, colors, labelFade, density), composerImpl), composerImpl, 56);
        } else {
            // Skip path keeps the caller's prefix for the restart block.
            composerImpl.skipToGroupEnd();
            currentPrefix = prefix;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives currentPrefix, so a restart after the defaults group
            // reuses the resolved prefix rather than the caller's null.
            scope.updateScope(new TextFieldCoreBlock(modifier, value, onValueChange, maxLines, enabled, readOnly, isError,
                    label, floatingLabel, placeholder, supportingText, singleLine, visualTransformation, textStyle,
                    shape, transform, insets, leadingIconRes, iconModifier, trailingIcon, currentPrefix, colors,
                    changed, changed1, changed2, defaults));
        }
    }
}
