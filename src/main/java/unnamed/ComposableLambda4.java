/*
 * Runs one of four composable bodies, chosen by caseId, when invoked with a Composer and an
 * Integer of changed flags. Cases 0, 1 and 3 pass the stored primary, secondary and flag on to
 * their composable, with bit 0 of the stored changed value set through ChangedFlags.update. Case 2
 * builds a full-width toggle row of height 28 itself. The five-argument constructor takes caseId
 * as its last argument, while the other two fix it to 2 and 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda4 implements Function2 {
    public final int caseId;
    public final boolean flag;
    /**
     * primary and secondary are cast per case, so each must hold the type the chosen case expects,
     * or invoke fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final int changed;

    /**
     * secondary is typed KFunctionDelegate here but read as Function0 in case 0 and Function1 in
     * case 3.
     */
    public ComposableLambda4(Object obj, boolean z, KFunctionDelegate kFunctionDelegate, int i, int i2) {
        this.caseId = i2;
        this.primary = obj;
        this.flag = z;
        this.secondary = kFunctionDelegate;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        int i = this.changed;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (this.caseId) {
            case 0:
                String str = (String) obj4;
                Function0 function0 = (Function0) obj3;
                ((Integer) obj2).intValue();
                CloseUtil.labeledItem(str, z, function0, (Composer) obj, ChangedFlags.update(i | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier eventSink3 = (Modifier) obj4;
                Function0 function02 = (Function0) obj3;
                ((Integer) obj2).getClass();
                SemanticsUtils.clickableItem(eventSink3, function02, z, (Composer) obj, ChangedFlags.update(i | 1));
                return Unit.INSTANCE;
            case 2:
                MutableIntState scrollHandler = (MutableIntState) obj3;
                String str2 = (String) obj4;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Incoming flags whose low two bits equal 2 make z2 false: 2 gives z2 false and i3
                // 0, and 3 gives z2 true and i3 1. shouldExecute decides from these whether to
                // draw or skip.
                boolean z2 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                Composer composerImpl2 = composer;
                if (composerImpl2.shouldExecute(z2, i3)) {
                    Modifier fractionModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier rowModifier = KeyEventUtils.attach(SizeModifiers.height(fractionModifier, 28.0f), new CaseFunction(4));
                    // The click action is recreated only when the changed value differs
                    boolean changedValue = composerImpl2.changed(i);
                    Object remembered = composerImpl2.rememberedValue();
                    // The first composition finds the empty slot and also creates the action;
                    // after that the stored action is reused while the changed value stays the
                    // same.
                    if (changedValue || remembered == ComposerSlots.empty) {
                        remembered = new ScrollAction(i, scrollHandler, 2);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    ToggleChip.content(z, (Function0) remembered, rowModifier, false, 0L, 0L, ComposableLambdas.composableLambda(1579115098, new LabelLambda(z, str2), composerImpl2), composerImpl2, 12582912);
                } else {
                    // Skipping leaves this group's earlier output in place.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Modifier eventSink32 = (Modifier) obj4;
                Function1 function1 = (Function1) obj3;
                ((Integer) obj2).getClass();
                CollectionUtils.checkedItem(eventSink32, z, function1, (Composer) obj, ChangedFlags.update(i | 1));
                return Unit.INSTANCE;
            // Any caseId outside 0 to 3 constructs normally and fails only here, when invoked.
            default:
                // Case 4, foundation's selection handle restart, stands in ComposableLambda4Library.java.
                throw new IllegalArgumentException("ComposableLambda4 case " + this.caseId);
        }
    }

    public ComposableLambda4(boolean z, int i, MutableIntState scrollHandler, String str) {
        this.caseId = 2;
        this.flag = z;
        this.changed = i;
        this.secondary = scrollHandler;
        this.primary = str;
    }

    public ComposableLambda4(Modifier eventSink3, Function0 function0, boolean z, int i) {
        this.caseId = 1;
        this.primary = eventSink3;
        this.secondary = function0;
        this.flag = z;
        this.changed = i;
    }
}
