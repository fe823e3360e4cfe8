/*
 * kotlinx.serialization serializer for the country registration bottom-sheet route, a struct of a
 * long selectedCountryId and a boolean initialUnderlayLoading. Decoding reads elements in whatever
 * order the decoder gives them and records which ones arrived in a bit mask. That mask goes to the
 * route's constructor. Encoding hands the field writes to the route's own write$Self$impl.
 */
package unnamed;

import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class CountryRegistrationRouteSerializer implements StructSerializer {
    public static final CountryRegistrationRouteSerializer INSTANCE = new CountryRegistrationRouteSerializer();
    private static final StructDescriptor descriptor;

    static {
        // The second argument of addElement marks an element as optional; only
        // initialUnderlayLoading is.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute", INSTANCE, 2);
        generated.addElement("selectedCountryId", false);
        generated.addElement("initialUnderlayLoading", true);
        descriptor = generated;
    }

    public SerialDescriptor2[] childSerializers() {
        // The order matches the descriptor's element indices: 0 is the long, 1 is the boolean.
        return new SerialDescriptor2[]{LongValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
    }

    public Object deserialize(ValueDecoder decoder) {
        final StructDescriptor structDescriptor = descriptor;
        StructDecoder structDecoder = decoder.beginStructure(structDescriptor);
        boolean initialUnderlayLoading = false;
        long selectedCountryId = 0L;
        // Bit 0 means selectedCountryId was read and bit 1 means initialUnderlayLoading was read.
        // For example, input holding only the id gives mask 1.
        int seenMask = 0;
        boolean reading = true;

        while (reading) {
            int index = structDecoder.decodeElementIndex(structDescriptor);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 fails the whole decode.
                        throw new UnknownFieldException(index);
                    }

                    initialUnderlayLoading = structDecoder.decodeBooleanElement(structDescriptor, 1);
                    seenMask |= 2;
                } else {
                    selectedCountryId = structDecoder.decodeLongElement(structDescriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        structDecoder.endStructure(structDescriptor);
        return new CountryRegistrationBottomSheetRoute(seenMask, selectedCountryId, initialUnderlayLoading, null);
    }

    public StructDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(PrimitiveEncoder encoder, Object value) {
        CountryRegistrationBottomSheetRoute route = (CountryRegistrationBottomSheetRoute) value;
        final StructDescriptor structDescriptor = descriptor;
        StructEncoder structEncoder = encoder.beginStructure(structDescriptor);
        CountryRegistrationBottomSheetRoute.write$Self$impl(route, structEncoder, structDescriptor);
        structEncoder.endStructure(structDescriptor);
    }

    public SerialDescriptor2[] typeParametersSerializers() {
        return CloseUtil.emptySerializers;
    }
}
