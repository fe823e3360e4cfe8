/*
 * Function2 that runs one of three composable calls later, when it is invoked with a Composer and
 * an Integer that is only null-checked. Each constructor fixes kind to 0, 1 or 2 and stores its
 * arguments in the generic primary, secondary and tertiary slots plus two booleans. invoke casts
 * the slots back according to kind. Kind 0 calls PermissionHelper.render, kind 1 calls
 * BottomSheetContent, and any other value calls StyledSurface. The trailing int parameter of each
 * constructor has no effect on kind.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function2 {
    public final int kind;
    /**
     * Holds the Modifier for kinds 0 and 2, and the DialogCallbacks for kind 1.
     */
    public final Object primary;
    public final boolean enabled;
    /**
     * Holds the Function1 for kinds 0 and 2, and the SheetState for kind 1.
     */
    public final Object secondary;
    public final boolean force;
    /**
     * Holds the CheckboxColors for kind 0, the content lambda for kind 1, and the SurfaceColors
     * for kind 2.
     */
    public final Object tertiary;

    /**
     * Builds kind 2, the StyledSurface call.
     */
    public DeferredAction(int kind, Modifier modifier, SurfaceColors style, Function1 textStyleApplier, boolean force, boolean enabled) {
        this.kind = 2;
        this.primary = modifier;
        this.enabled = force;
        this.secondary = textStyleApplier;
        this.force = enabled;
        this.tertiary = style;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        Object third = this.tertiary;
        Object second = this.secondary;
        Object first = this.primary;
        // The slot casts below must match the constructor that set kind; if they do not match, a
        // ClassCastException is thrown.
        switch (currentKind) {
            case 0:
                final Function1 onConfirm = (Function1)second;
                final Modifier modifier = (Modifier)first;
                final CheckboxColors state = (CheckboxColors)third;
                final Composer composer = (Composer)composerArg;

                ((Integer)changedArg).getClass();
                // The flags come from updateChangedFlags with a fixed base, not from the invoking
                // caller's value, so each replay starts from the same flags.
                final int changedFlags = FloatUtils.updateChangedFlags(1);
                PermissionHelper.render(this.enabled, onConfirm, modifier, this.force, state, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                final SheetState sheetState = (SheetState)second;
                final DialogCallbacks dialogCallbacks = (DialogCallbacks)first;
                final Function2 content = (Function2)third;
                final Composer sheetComposer = (Composer)composerArg;

                ((Integer)changedArg).getClass();
                // Kind 1 uses its own fixed base value here in place of 1.
                final int sheetFlags = FloatUtils.updateChangedFlags(24577);
                UiComponentsKt.BottomSheetContent(sheetState, this.enabled, this.force, dialogCallbacks, content, sheetComposer, sheetFlags);
                return Unit.INSTANCE;
            default:
                final Modifier textModifier = (Modifier)first;
                final Function1 textStyleApplier = (Function1)second;
                final SurfaceColors style = (SurfaceColors)third;
                final Composer textComposer = (Composer)composerArg;

                ((Integer)changedArg).getClass();
                final int textFlags = FloatUtils.updateChangedFlags(1);
                ComposeUtils3.StyledSurface(textFlags, textComposer, textModifier, style, textStyleApplier, this.enabled, this.force);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1; the ComposableLambda content is later cast to Function2 and passed on as the
     * sheet content.
     */
    public DeferredAction(SheetState sheetState, boolean isVisible, boolean isExpandable, DialogCallbacks dialogCallbacks, ComposableLambda content, int kind) {
        this.kind = 1;
        this.secondary = sheetState;
        this.enabled = isVisible;
        this.force = isExpandable;
        this.primary = dialogCallbacks;
        this.tertiary = content;
    }

    /**
     * Builds kind 0, the PermissionHelper.render call.
     */
    public DeferredAction(boolean enabled, Function1 onConfirm, Modifier modifier, boolean force, CheckboxColors state, int kind) {
        this.kind = 0;
        this.enabled = enabled;
        this.secondary = onConfirm;
        this.primary = modifier;
        this.force = force;
        this.tertiary = state;
    }
}
