/*
 * ProxySelector that routes every non-null URI directly, returning a one-element list holding
 * Proxy.NO_PROXY; INSTANCE is the shared instance.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        // A null uri is logged through Logger2 and answered with null.
        if (uri != null) {
            return ListFactory.singletonList(Proxy.NO_PROXY);
        } else {
            Logger2.error("uri must not be null");
            return null;
        }
    }
}
