/*
 * Converts values both ways: read decodes from ProtocolInput and write encodes through
 * FieldWriter.
 */
package unnamed;

import java.net.ProtocolException;

public interface ProtocolCodec {
    Object read(ProtocolInput input) throws ProtocolException;

    void write(FieldWriter writer, Object obj);
}
