package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The two branches are identical except for the ComposableLambda index, 0 or 9, that wraps content
 * as the click action.
 */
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
        switch (this.index) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                modifier.getClass();
                ComposerImpl i = (ComposerImpl) composer;
                // This a0 call with its fixed key is paired with q(false) below, and the two must
                // stay balanced on every path.
                i.startReplaceGroup(1179966656);
                Object remembered = i.rememberedValue();
                // When the slot holds wb1.a, a new value is created through rememberNew; otherwise
                // the stored value is used.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = ProviderUtils.rememberNew(i);
                }
                mm5 source = (mm5) remembered;
                ComposableLambda onClick = new ComposableLambda(0, this.content);
                Modifier result = d31.a(modifier, source, null, this.enabled, null, onClick, 24);
                i.endReplaceGroup();
                return result;
            default:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                modifier2.getClass();
                ComposerImpl i2 = (ComposerImpl) composer2;
                i2.startReplaceGroup(1179966656);
                Object remembered2 = i2.rememberedValue();
                if (remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = ProviderUtils.rememberNew(i2);
                }
                mm5 source2 = (mm5) remembered2;
                ComposableLambda onClick2 = new ComposableLambda(9, this.content);
                Modifier result2 = d31.a(modifier2, source2, null, this.enabled, null, onClick2, 24);
                i2.endReplaceGroup();
                return result2;
        }
    }
}
