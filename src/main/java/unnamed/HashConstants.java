/*
 * Holds Compose lambdas created once when the class loads. Each is built from a fixed integer key,
 * a SwitchFunction dispatcher and a false flag.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class HashConstants {
    public static final ComposableLambda PRIMARY;
    public static final ComposableLambda SECONDARY;
    public static final ComposableLambda TERTIARY;

    static {
        new ComposableLambda(-39202156, SwitchFunction.dispatch4, false);
        PRIMARY = new ComposableLambda(1582488484, SwitchFunction.dispatch5, false);
        SECONDARY = new ComposableLambda(414328099, SwitchFunction.dispatch6, false);
        TERTIARY = new ComposableLambda(-1514016380, SwitchFunction.dispatch3, false);
    }
}
