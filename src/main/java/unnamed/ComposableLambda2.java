package unnamed;

import kotlin.jvm.functions.Function0;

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
                ri5 modifier = (ri5) obj;
                xb1 composer = (xb1) obj2;
                ((Number) obj3).intValue();
                modifier.getClass();
                z33 i = (z33) composer;
                // This a0 call with its fixed key is paired with q(false) below, and the two must
                // stay balanced on every path.
                i.a0(1179966656);
                Object remembered = i.M();
                // When the slot holds wb1.a, a new value is created through rememberNew; otherwise
                // the stored value is used.
                if (remembered == wb1.a) {
                    remembered = ProviderUtils.rememberNew(i);
                }
                mm5 source = (mm5) remembered;
                ComposableLambda onClick = new ComposableLambda(0, this.content);
                ri5 result = d31.a(modifier, source, null, this.enabled, null, onClick, 24);
                i.q(false);
                return result;
            default:
                ri5 modifier2 = (ri5) obj;
                xb1 composer2 = (xb1) obj2;
                ((Number) obj3).intValue();
                modifier2.getClass();
                z33 i2 = (z33) composer2;
                i2.a0(1179966656);
                Object remembered2 = i2.M();
                if (remembered2 == wb1.a) {
                    remembered2 = ProviderUtils.rememberNew(i2);
                }
                mm5 source2 = (mm5) remembered2;
                ComposableLambda onClick2 = new ComposableLambda(9, this.content);
                ri5 result2 = d31.a(modifier2, source2, null, this.enabled, null, onClick2, 24);
                i2.q(false);
                return result2;
        }
    }
}
