/*
 * kotlinx.serialization serializer for SiteCategoryBottomSheetRoute with two elements: a long
 * selectedSiteCategoryId and an optional boolean initialUnderlayLoading. Decoding reads elements
 * in any order into locals, records each index it sees in a bit mask, and passes the mask to the
 * route's constructor. Encoding delegates the field output to the route's write$Self$api.
 */
package unnamed;

import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class SiteCategoryBottomSheetRouteSerializer implements GeneratedSerializer {
    public static final SiteCategoryBottomSheetRouteSerializer INSTANCE = new SiteCategoryBottomSheetRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 2 must match the addElement calls and the order in
        // childSerializers: index 0 is the long and index 1 the boolean.
        GeneratedDescriptor descriptor2 = new GeneratedDescriptor("com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute", INSTANCE, 2);
        descriptor2.addElement("selectedSiteCategoryId", false);
        // true marks this element optional, so the input may omit it.
        descriptor2.addElement("initialUnderlayLoading", true);

        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { LongSerializer.INSTANCE, BooleanSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder p0) {
        SerialDescriptor descriptor = SiteCategoryBottomSheetRouteSerializer.descriptor;
        CompositeDecoder decoder = p0.beginStructure(descriptor);

        long selectedCategoryId = 0;
        boolean initialUnderlayLoading = false;
        boolean continueDecoding = true;
        int bitMask = 0;

        // For example, input holding only the id leaves bitMask at 1, and input with both elements
        // gives 3. Without the id, bit 0 stays clear.
        while (continueDecoding) {
            int index = decoder.decodeElementIndex(descriptor);
            // An index of -1 marks the end of the structure, which is
            // CompositeDecoder.DECODE_DONE.
            if (index == -1) {
                continueDecoding = false;
            } else if (index == 0) {
                bitMask |= 1;
                selectedCategoryId = decoder.decodeLongElement(descriptor, 0);
            } else if (index == 1) {
                int index2 = bitMask | 2;
                bitMask = index2;
                initialUnderlayLoading = decoder.decodeBooleanElement(descriptor, 1);
            } else {
                // Any other index is an unknown field and aborts decoding.
                throw new UnknownFieldException(index);
            }
        }

        decoder.endStructure(descriptor);
        return new SiteCategoryBottomSheetRoute(bitMask, selectedCategoryId, initialUnderlayLoading, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SiteCategoryBottomSheetRouteSerializer.descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder p0, Object p1) {
        SiteCategoryBottomSheetRoute p12 = (SiteCategoryBottomSheetRoute) p1;
        p12.getClass();

        SerialDescriptor descriptor = SiteCategoryBottomSheetRouteSerializer.descriptor;
        Encoder p2 = p0.beginStructure(descriptor);

        SiteCategoryBottomSheetRoute.write$Self$api(p12, p2, descriptor);
        p2.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return CloseUtil.EMPTY;
    }
}
