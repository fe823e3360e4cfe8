package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Supports a socket only when ConscryptAdapter is available and Conscrypt recognizes the socket,
 * and isConscrypt runs only after the availability check passes. createAdapter ignores its socket
 * and returns a fresh adapter.
 */
public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        boolean supported = false;

        if (ConscryptAdapter.available && Conscrypt.isConscrypt(socket)) {
            supported = true;
        }

        return supported;
    }

    @Override
    public final SslSocketAdapter createAdapter(SSLSocket socket) {
        return new ConscryptAdapter();
    }
}
