/*
 * Reads and writes CookieModel values as a nine-element structure for kotlinx.serialization. The
 * static block builds one shared descriptor whose element order fixes each field's index.
 * childSerializers lists a serializer per index in that same order. deserialize decodes elements
 * by index into locals, and serialize hands the encoding to the model's own write method between
 * beginStructure and endStructure.
 */
package unnamed;

import com.dordenex.mobcashe.impl.data.cookie.CookieModel;

import kotlinx.serialization.UnknownFieldException;

public final class CookieModelSerializer implements StructSerializer {

    public static final CookieModelSerializer INSTANCE;
    /**
     * Built once in the static initializer and returned by getDescriptor. Both deserialize and
     * serialize pass it to every decoder and encoder call.
     */
    private static final StructDescriptor descriptor;

    static {
        CookieModelSerializer cookieModelSerializer = new CookieModelSerializer();
        INSTANCE = cookieModelSerializer;
        // The count of 9 given here matches the nine addElement calls below, whose order assigns
        // indices 0 to 8.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordenex.mobcashe.impl.data.cookie.CookieModel", cookieModelSerializer, 9);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("value", false);
        generatedDescriptor.addElement("expiresAt", false);
        generatedDescriptor.addElement("domain", false);
        generatedDescriptor.addElement("path", false);
        generatedDescriptor.addElement("secure", false);
        generatedDescriptor.addElement("httpOnly", false);
        generatedDescriptor.addElement("hostOnly", false);
        generatedDescriptor.addElement("persistent", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Index i of this array serves element i of the descriptor. Name, value, domain and path
        // get the string serializer, expiresAt gets the long serializer, and the four flags get
        // the boolean serializer.
        ValueSerializer[] serializers = new ValueSerializer[9];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = LongValueSerializer.INSTANCE;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = booleanSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor serialDescriptor = descriptor;
        StructDecoder structDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit i is set when element i is decoded. For example, input carrying only name and value
        // ends with presentFields equal to 1|2 = 3, and this mask is passed to the constructor
        // along with the values.
        int presentFields = 0;
        // Elements missing from the input keep these defaults: null strings, 0 for expiresAt and
        // false for the flags.
        long expiresAt = 0;
        String name = null;
        String value = null;
        String domain = null;
        String path = null;
        boolean secure = false;
        boolean httpOnly = false;
        boolean hostOnly = false;
        boolean persistent = false;
        while (reading) {
            // Elements may arrive in any order, and the value -1 ends the loop.
            int index = structDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = structDecoder.decodeStringElement(serialDescriptor, 0);
                    presentFields |= 1;
                    break;
                case 1:
                    value = structDecoder.decodeStringElement(serialDescriptor, 1);
                    presentFields |= 2;
                    break;
                case 2:
                    expiresAt = structDecoder.decodeLongElement(serialDescriptor, 2);
                    presentFields |= 4;
                    break;
                case 3:
                    domain = structDecoder.decodeStringElement(serialDescriptor, 3);
                    presentFields |= 8;
                    break;
                case 4:
                    path = structDecoder.decodeStringElement(serialDescriptor, 4);
                    presentFields |= 16;
                    break;
                case 5:
                    secure = structDecoder.decodeBooleanElement(serialDescriptor, 5);
                    presentFields |= 32;
                    break;
                case 6:
                    httpOnly = structDecoder.decodeBooleanElement(serialDescriptor, 6);
                    presentFields |= 64;
                    break;
                case 7:
                    hostOnly = structDecoder.decodeBooleanElement(serialDescriptor, 7);
                    presentFields |= 128;
                    break;
                case 8:
                    persistent = structDecoder.decodeBooleanElement(serialDescriptor, 8);
                    presentFields |= 256;
                    break;
                // An index outside -1 to 8 aborts the decode with UnknownFieldException before
                // endStructure is reached.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structDecoder.endStructure(serialDescriptor);
        return new CookieModel(presentFields, name, value, expiresAt, domain, path, secure, httpOnly, hostOnly, persistent, null);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CookieModel self = (CookieModel) value;
        // Calling getClass throws NullPointerException when value is null, before any structure is
        // opened.
        self.getClass();
        StructDescriptor serialDescriptor = descriptor;
        StructEncoder structEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes its own elements into the open structure, and endStructure then closes
        // it with the same descriptor.
        CookieModel.write$Self$impl(self, structEncoder, serialDescriptor);
        structEncoder.endStructure(serialDescriptor);
    }
}
