/*
 * Makes a Modifier clickable during composition, branching on the index fixed at construction.
 * Both branches keep a MutableInteractionSource inside a replace group and pass it, the enabled
 * flag and a ClickAction wrapping content to ClickHelpers.clickable. The branches differ only in
 * the ClickAction's first argument, which is 0 or 9.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposableLambda2 implements ComposableFunction3 {
    public final int index;
    public final boolean enabled;
    public final Function0 content;

    public ComposableLambda2(boolean enabled, Function0 content, int index) {
        this.index = index;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 takes the first branch, and every other value, negative or large, falls to
        // default.
        switch (this.index) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // getClass throws NullPointerException on a null modifier before the group is
                // opened, so no group is left unbalanced.
                modifier.getClass();
                Composer i = composer;
                // This startReplaceGroup (fixed key) is paired with endReplaceGroup below, and the two must
                // stay balanced on every path.
                i.startReplaceGroup(1179966656);
                Object remembered = i.rememberedValue();
                // When the slot holds wb1.a, a new value is created through readToBuffer; otherwise
                // the stored value is used.
                if (remembered == wb1.a) {
                    remembered = ProviderUtils.readToBuffer(i);
                }
                // The cast requires the remembered slot to hold a MutableInteractionSource.
                // Reusing it gives every recomposition at this call site the same source.
                MutableInteractionSource source = (MutableInteractionSource) remembered;
                ClickAction onClick = new ClickAction(0, this.content);
                // The nulls and the trailing 24 go to clickable unchanged, so only enabled and
                // onClick vary between instances.
                Modifier result = ClickHelpers.clickable(modifier, source, null, this.enabled, null, onClick, 24);
                i.endReplaceGroup();
                return result;
            default:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                modifier2.getClass();
                Composer i2 = composer2;
                i2.startReplaceGroup(1179966656);
                Object remembered2 = i2.rememberedValue();
                if (remembered2 == wb1.a) {
                    remembered2 = ProviderUtils.readToBuffer(i2);
                }
                MutableInteractionSource source2 = (MutableInteractionSource) remembered2;
                ClickAction onClick2 = new ClickAction(9, this.content);
                Modifier result2 = ClickHelpers.clickable(modifier2, source2, null, this.enabled, null, onClick2, 24);
                i2.endReplaceGroup();
                return result2;
        }
    }
}
