/*
 * Adapts the platform SSLSockets API to SocketAdapter so TLS sockets can advertise ALPN protocol
 * names, resume sessions with tickets, and report the negotiated protocol. isSupported gates the
 * adapter to API level 29 and above, where SSLSockets exists.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

internal class AndroidAlpnSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            // An empty protocol string means nothing was negotiated and is mapped to null, just
            // like a socket that throws UnsupportedOperationException.
            socket.applicationProtocol
                ?.takeUnless { it == "" }
        } catch (_: UnsupportedOperationException) {
            null
        }
    }

    @Throws(IOException::class)
    override fun configureTls(socket: SSLSocket, hostName: String?, list: List<Protocol?>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // The parameters are read, changed and assigned back so that existing settings stay in
            // place alongside the new ALPN list.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols = AlpnNames.protocolNames(list).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (cce: IllegalArgumentException) {
            // The IllegalArgumentException is wrapped so that callers only need to handle the
            // IOException declared by @Throws.
            throw IOException("Android internal error", cce)
        }
    }

    override fun isSupported(): Boolean {
        return Build.VERSION.SDK_INT >= 29
    }
}
