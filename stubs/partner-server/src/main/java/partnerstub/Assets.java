/*
 * Stand-in for the partner API server that can't be had: the files it serves. Banner and flag
 * images are small PNGs drawn here (solid colour from the name, a darker frame and stripes), and the
 * "update" is a small zip (so java.util.jar.JarFile opens it, as the app checks) that names the
 * version; it is not a real APK.
 */
package partnerstub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Assets {
    private Assets() {
    }

    /** A width x height RGB PNG coloured from the name; stripes count shows a flag's three bands. */
    static byte[] png(int width, int height, String name, int stripes) {
        int w = Math.max(1, Math.min(width, 2000)), h = Math.max(1, Math.min(height, 2000));
        int hash = name.hashCode();
        int[][] colours = new int[Math.max(1, stripes)][];
        for (int k = 0; k < colours.length; k++) {
            int x = Integer.rotateLeft(hash, k * 11) ^ (k * 0x9E3779B9);
            colours[k] = new int[]{64 + (x & 0x7f), 64 + ((x >> 8) & 0x7f), 64 + ((x >> 16) & 0x7f)};
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                int[] c = colours[Math.min(colours.length - 1, y * colours.length / h)];
                for (int x = 0; x < w; x++) {
                    boolean frame = x < 2 || y < 2 || x >= w - 2 || y >= h - 2;
                    for (int ch = 0; ch < 3; ch++) raw.write(frame ? c[ch] / 2 : c[ch]);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream dz = new DeflaterOutputStream(z, new Deflater(9))) {
                raw.writeTo(dz);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** The update file: a zip with a manifest naming the version and padding to a few hundred KB. */
    static byte[] updateFile(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                // Fixed entry times: every request gets the same bytes, so a resumed download's
                // range continues the file that it began with.
                ZipEntry manifest = new ZipEntry("META-INF/MANIFEST.MF");
                manifest.setTime(0L);
                zip.putNextEntry(manifest);
                zip.write(("Manifest-Version: 1.0\nCreated-By: partner stub server\nProgram-Version: " + version + "\n")
                        .getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                ZipEntry e = new ZipEntry("assets/stub-update.bin");
                e.setMethod(ZipEntry.STORED);
                e.setTime(0L);
                byte[] pad = new byte[256 * 1024];
                for (int k = 0; k < pad.length; k++) pad[k] = (byte) (k * 31 + version.hashCode());
                CRC32 crc = new CRC32();
                crc.update(pad);
                e.setSize(pad.length);
                e.setCrc(crc.getValue());
                zip.putNextEntry(e);
                zip.write(pad);
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
