/*
 * Maps java.net.Proxy.Type ordinals to switch cases: DIRECT to 1 and HTTP to 2. SOCKS, and any
 * constant that is not set, stays 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMappings {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        try {
            is[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
