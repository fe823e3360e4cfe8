package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The library restart lambda R8 gathered with the app's restart lambdas as ComposableLambda4 (its
 * case 4), moved out of it as it stood, with the constructor that built only that case (checked
 * with javap; see its line in excluded-sources.txt). The library constructs it.
 */
public final class ComposableLambda4Library implements Function2 {
    public final int caseId;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        int i = this.changed;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (this.caseId) {
            default:
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) obj4;
                TextFieldValueHolder textFieldValueHolder = (TextFieldValueHolder) obj3;
                ((Integer) obj2).getClass();
                int flags = ChangedFlags.update(i | 1);
                Content.selectionHandle(z, resolvedTextDirection, textFieldValueHolder, (Composer) obj, flags);
                return Unit.a;
        }
    }

    /**
     * Fixes caseId 4, the selection handle case.
     */
    public ComposableLambda4Library(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldValueHolder textFieldValueHolder, int i) {
        this.caseId = 4;
        this.flag = z;
        this.primary = resolvedTextDirection;
        this.secondary = textFieldValueHolder;
        this.changed = i;
    }
}
