/*
 * Declares a codec contract of decode, encode and an accepts test on a header, plus two factories
 * that wrap an element adapter into ae0 descriptors.
 */
package unnamed;

import java.net.ProtocolException;

public interface AsnTypeAdapter {
    Object decode(ow1 reader) throws ProtocolException;

    void encode(pw1 writer, Object obj);

    boolean accepts(mw1 header);

    static ae0 sequenceOf(AsnTypeAdapter element) {
        MultiRoleAdapter adaptedValue = new MultiRoleAdapter(element, 29);
        return new ae0("SEQUENCE OF", 0, 16L, adaptedValue, false, null, false);
    }

    static ae0 explicit(AsnTypeAdapter explicitTypeAdapter, long tagNumber) {
        // getClass throws NullPointerException for a null adapter before any wrapper is built.
        explicitTypeAdapter.getClass();
        BoundsHolder adaptedValue = new BoundsHolder(explicitTypeAdapter, 23, null, false);
        return new ae0("EXPLICIT", 128, tagNumber, adaptedValue, false, null, false);
    }
}
