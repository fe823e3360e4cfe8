/*
 * Stand-in for the partner API server that can't be had: its HTTP/1.1 transport, on plain JDK
 * sockets bound to 127.0.0.1. The JDK's com.sun.net.httpserver is not used because it rejects every
 * request target that starts with "//" (JDK 17.0.21: "Bad request URI"), and the first commit asked for
 * banners at mainEndPoint + "/" + "/file-storage" + path. Handles keep-alive, Content-Length and
 * chunked request bodies, "Expect: 100-continue" and HEAD.
 */
package partnerstub;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Http {
    private Http() {
    }

    /** A parsed request: method, raw target (path and query), lower-cased header names, body. */
    static final class Request {
        String method, target;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
    }

    interface Handler {
        PartnerServer.Reply handle(Request r);
    }

    static ServerSocket listen(int port) throws IOException {
        return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** Accepts connections until the process ends, each on its own thread. */
    static void run(ServerSocket server, Handler handler) {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "partner-stub-conn");
            t.setDaemon(true);
            return t;
        });
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                pool.submit(() -> connection(s, handler));
            } catch (IOException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    private static void connection(Socket socket, Handler handler) {
        // A Content-Length or chunk size that is not a number throws and lands in the catch below.
        // The client then gets only a closed connection, not the 400 reply that HTTP/1.1 expects.
        try (socket) {
            socket.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                String[] parts = line.split(" ");
                if (parts.length != 3 || !parts[2].startsWith("HTTP/")) {
                    write(out, PartnerServer.Reply.json(400, Json.obj("error", "BAD_REQUEST", "message", "Bad request line")), false, true);
                    return;
                }
                Request r = new Request();
                r.method = parts[0].toUpperCase(Locale.ROOT);
                r.target = parts[1];
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int colon = h.indexOf(':');
                    if (colon <= 0) continue;
                    String name = h.substring(0, colon).trim().toLowerCase(Locale.ROOT), value = h.substring(colon + 1).trim();
                    r.headers.merge(name, value, (a, b) -> a + ", " + b);
                }
                if ("100-continue".equalsIgnoreCase(r.headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                // Only a Transfer-Encoding of exactly "chunked" is read as chunked. HTTP/1.1 also
                // frames a list such as "gzip, chunked" as chunked, but here such a list falls
                // through to Content-Length or to an empty body.
                if ("chunked".equalsIgnoreCase(r.headers.get("transfer-encoding"))) r.body = readChunked(in);
                else if (r.headers.containsKey("content-length")) r.body = in.readNBytes(Integer.parseInt(r.headers.get("content-length")));
                boolean close = "close".equalsIgnoreCase(r.headers.get("connection")) || parts[2].equals("HTTP/1.0");
                write(out, handler.handle(r), r.method.equals("HEAD"), close);
                if (close) return;
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent garbage: drop the connection
        }
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String size = readLine(in);
            if (size == null) throw new IOException("truncated chunk");
            int n = Integer.parseInt(size.split(";")[0].trim(), 16);
            if (n == 0) {
                for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) {
                    // trailers are ignored
                }
                return body.toByteArray();
            }
            body.write(in.readNBytes(n));
            readLine(in);
        }
    }

    /** One CRLF- or LF-ended line as ISO-8859-1; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (b.size() > 65536) throw new IOException("line too long");
            b.write(c);
        }
        if (c == -1 && b.size() == 0) return null;
        String s = b.toString(StandardCharsets.ISO_8859_1);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static final Map<Integer, String> REASONS = Map.ofEntries(Map.entry(200, "OK"), Map.entry(206, "Partial Content"),
            Map.entry(400, "Bad Request"), Map.entry(401, "Unauthorized"), Map.entry(403, "Forbidden"), Map.entry(404, "Not Found"),
            Map.entry(405, "Method Not Allowed"), Map.entry(416, "Range Not Satisfiable"), Map.entry(500, "Internal Server Error"));

    /**
     * Replies carry no Date header, although HTTP asks an origin server that has a clock to send
     * one.
     */
    private static void write(OutputStream out, PartnerServer.Reply reply, boolean head, boolean close) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(reply.status).append(' ')
                .append(REASONS.getOrDefault(reply.status, "Status")).append("\r\n");
        h.append("Content-Type: ").append(reply.type).append("\r\n");
        h.append("Content-Length: ").append(reply.data.length).append("\r\n");
        reply.headers.forEach((k, v) -> h.append(k).append(": ").append(v).append("\r\n"));
        if (close) h.append("Connection: close\r\n");
        h.append("\r\n");
        out.write(h.toString().getBytes(StandardCharsets.UTF_8));
        if (!head) out.write(reply.data);
        out.flush();
    }
}
