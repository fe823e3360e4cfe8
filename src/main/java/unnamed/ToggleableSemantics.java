/*
 * Press-gesture node that publishes toggle semantics: the current state, the toggle role, an
 * autofill value and one action.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;

public final class ToggleableSemantics extends PressGestureNode {
    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public ToggleableState toggleableState;

    @Override
    public final void applyAdditionalSemantics(SemanticsReceiver receiver) {
        SemanticsHelpers.setToggleableState(receiver, toggleableState);
        SemanticsHelpers.setRole(receiver, SemanticRoles.TOGGLE);
        // Indeterminate maps to forToggle(false); On and Off both map to forToggle(true).
        boolean value = toggleableState != ToggleableState.Indeterminate;
        SemanticsHelpers.setAutofill(receiver, new AutofillData(value ? AutofillValue.forToggle(true) : AutofillValue.forToggle(false)));
        SemanticsHelpers.addAction(receiver, new SemanticsAction(receiver, 1));
    }

    public ToggleableSemantics(InteractionTracker interactionTracker, IndicationFactory indicationFactory, boolean z, boolean z1, String s,
            RoleValue role, Function0 function) {
        super(interactionTracker, indicationFactory, z, z1, s, role, function);
    }
}
