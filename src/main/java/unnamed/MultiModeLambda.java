/*
 * A single Function2 class that stands for three composable lambdas, chosen by mode; each
 * constructor fixes mode to 0, 1 or 2. Each constructor stores eleven captures, an owner lambda
 * and two flag ints. invoke takes the Composer and an Integer that is only null-checked, reads the
 * captures back, and calls the matching function with the captures, owner and recomputed flags.
 * Mode 0 calls owner.render with the captures in order. Mode 1 calls Utf8Processor.render, and any
 * other mode calls TextFieldUtils.TextFieldDecoration, where owner is the tenth argument.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {

    public final int mode;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;
    public final Object capture8;
    public final Object capture9;
    public final Object capture10;
    public final Object capture11;
    /**
     * In mode 0, owner is the object whose render is called; in modes 1 and 2 it is passed as an
     * argument.
     */
    public final ComposableLambda3 owner;
    /**
     * These are the flags recorded when the lambda was built. They are final, and each invoke
     * derives new flags from them.
     */
    public final int changed;
    public final int defaultFlags;

    public MultiModeLambda(TextFieldType type,
                                 CharSequence value,
                                 Function2 content,
                                 AttachedPosition source,
                                 ComposableFunction3 visualTransformation,
                                 Function2<? super Composer, ? super Integer, Unit> label,
                                 Function2 template,
                                 Function2<? super Composer, ? super Integer, Unit> supporting,
                                 FocusInteraction interactionState,
                                 ClickHandler contentPadding,
                                 IndicatorSpec shape,
                                 ComposableLambda3 displayItems,  
                                 int changed,
                                 int defaultFlags) {
        // In mode 1 the captures keep the parameter order, and the last lambda parameter becomes
        // owner.
        this.mode = 1;
        this.capture1 = type;
        this.capture2 = value;
        this.capture3 = content;
        this.capture4 = source;
        this.capture5 = visualTransformation;
        this.capture6 = label;
        this.capture7 = template;
        this.capture8 = supporting;
        this.capture9 = interactionState;
        this.capture10 = contentPadding;
        this.capture11 = shape;
        this.owner = displayItems;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Unlike the other two constructors, mode 0 takes owner as its first parameter.
     */
    public MultiModeLambda(ComposableLambda3 utterance, Object capture1, Object capture2, Object capture3, Object capture4, Object capture5, Object capture6, Object capture7, Object callback, Object gotWord, Object onGotAsr, Object onNotGotAsr, int changed, int defaultFlags) {
        this.mode = 0;
        this.owner = utterance;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture6 = capture6;
        this.capture7 = capture7;
        this.capture8 = callback;
        this.capture9 = gotWord;
        this.capture10 = onGotAsr;
        this.capture11 = onNotGotAsr;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Mode 2 stores topPanel, the tenth parameter, in owner. As a result, capture10 holds content2
     * and capture11 holds composer.
     */
    public MultiModeLambda(Function2 content, Function2 template, ComposableFunction3 background, Function2 containerColor, Function2 shape, Function2 elevation, Function2 edit, AttachedPosition predicate, FloatFunctionAdapter adapter, ComposableLambda3 topPanel, Function2 content2, ClickHandler composer, int changed, int defaultFlags) {
        this.mode = 2;
        this.capture1 = content;
        this.capture2 = template;
        this.capture3 = background;
        this.capture4 = containerColor;
        this.capture5 = shape;
        this.capture6 = elevation;
        this.capture7 = edit;
        this.capture8 = predicate;
        this.capture9 = adapter;
        this.owner = topPanel;
        this.capture10 = content2;
        this.capture11 = composer;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Object capture11 = this.capture11;
        Object capture10 = this.capture10;
        Object capture9 = this.capture9;
        Object capture8 = this.capture8;
        Object capture7 = this.capture7;
        Object capture6 = this.capture6;
        Object capture5 = this.capture5;
        Object capture4 = this.capture4;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        int defaultFlags = this.defaultFlags;
        int changed = this.changed;
        switch (mode) {
            case 0:
                Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                // Here bit 0 is set on the result of updateChangedFlags, whereas modes 1 and 2 set
                // it on the stored flags before updating them.
                int updatedFlags = ChangedFlags.updateChangedFlags(changed) | 1;
                int updatedFlags2 = ChangedFlags.updateChangedFlags(defaultFlags);
                // The final fields are read again here; they hold the same values as the locals
                // above.
                owner.render(this.capture1, this.capture2, this.capture3, this.capture4, this.capture5, this.capture6, this.capture7, this.capture8, this.capture9, this.capture10, this.capture11, composer, updatedFlags, updatedFlags2);
                return Unit.a;
            case 1:
                // These casts restore the types that the mode 1 constructor took, which always
                // sets mode to 1.
                TextFieldType type = (TextFieldType) capture1;
                CharSequence value = (CharSequence) capture2;
                Function2 content = (Function2) capture3;
                AttachedPosition source = (AttachedPosition) capture4;
                ComposableFunction3 visualTransformation = (ComposableFunction3) capture5;
                Function2<? super Composer, ? super Integer, Unit> label = (Function2<? super Composer, ? super Integer, Unit>) capture6;
                Function2 template = (Function2) capture7;
                Function2<? super Composer, ? super Integer, Unit> supporting = (Function2<? super Composer, ? super Integer, Unit>) capture8;
                FocusInteraction interactionState = (FocusInteraction) capture9;
                ClickHandler contentPadding = (ClickHandler) capture10;
                IndicatorSpec shape = (IndicatorSpec) capture11;
                Composer composer2 = (Composer)p1;
                ((Integer)p2).getClass();
                int updatedFlags3 = ChangedFlags.updateChangedFlags(changed | 1);
                int updatedFlags4 = ChangedFlags.updateChangedFlags(defaultFlags);
                Utf8Processor.render(type, value, content, source, visualTransformation, label, template, supporting, interactionState, contentPadding, shape, owner, composer2, updatedFlags3, updatedFlags4);
                return Unit.a;
            // The default branch also covers mode 2, the only other value any constructor sets.
            default:
                Function2 container = (Function2) capture1;
                Function2 label2 = (Function2) capture2;
                ComposableFunction3 value2 = (ComposableFunction3) capture3;
                Function2 repositionedText = (Function2) capture4;
                Function2 missingText = (Function2) capture5;
                Function2 textField = (Function2) capture6;
                Function2 interactionSource = (Function2) capture7;
                AttachedPosition textFieldVisible = (AttachedPosition) capture8;
                FloatFunctionAdapter containerColor = (FloatFunctionAdapter) capture9;
                Function2 colors = (Function2) capture10;
                ClickHandler label3 = (ClickHandler) capture11;
                Composer composer3 = (Composer)p1;
                ((Integer)p2).getClass();
                int updatedFlags5 = ChangedFlags.updateChangedFlags(changed | 1);
                int updatedFlags6 = ChangedFlags.updateChangedFlags(defaultFlags);
                // owner sits between containerColor and colors, in the same position topPanel had
                // in the mode 2 constructor.
                TextFieldUtils.TextFieldDecoration(container, label2, value2, repositionedText, missingText, textField, interactionSource, textFieldVisible, containerColor, owner, colors, label3, composer3, updatedFlags5, updatedFlags6);
                return Unit.a;
        }
    }
}
