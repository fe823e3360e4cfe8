/*
 * Converts a BannerImageRoute to and from a structure of two string elements, filePath at index 0
 * and sharedBannerKey at index 1. The static block builds the single INSTANCE and the descriptor
 * that every method shares. deserialize reads elements by index until the decoder reports the end,
 * and serialize hands the field writing to BannerImageRoute itself.
 */
package unnamed;

import com.dordenex.marketing.impl.navigation3.BannerImageRoute;

import kotlinx.serialization.UnknownFieldException;

/**
 * Generated serializer for BannerImageRoute.
 */
public final class BannerImageRouteSerializer implements StructuredSerializer {
    public static final BannerImageRouteSerializer INSTANCE;
    private static final SerialDescriptorInfo descriptor;

    static {
        // The serializer is built before the descriptor because the descriptor constructor takes
        // it as an argument.
        BannerImageRouteSerializer serializer = new BannerImageRouteSerializer();
        INSTANCE = serializer;
        // The last argument, 2, matches the two addElement calls below, and their order fixes the
        // indexes that deserialize switches on.
        GeneratedSerialDescriptor routeDescriptor = new GeneratedSerialDescriptor("com.dordenex.marketing.impl.navigation3.BannerImageRoute", serializer, 2);
        routeDescriptor.addElement("filePath", false);
        routeDescriptor.addElement("sharedBannerKey", false);
        descriptor = routeDescriptor;
    }

    @Override
    public SerialDescriptor2[] childSerializers() {
        // The order must follow the descriptor: both element 0 and element 1 are strings.
        return new SerialDescriptor2[]{StringSerializers.STRING, StringSerializers.STRING};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        SerialDescriptorInfo desc = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(desc);
        boolean active = true;
        String filePath = null;
        String sharedBannerKey = null;
        // Bit mask of the elements that were read.
        int bidx = 0;
        while (active) {
            // A result of -1 ends the loop; any other value names the element to read next.
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    filePath = beginStructure.decodeStringElement(desc, 0);
                    // For example, if only filePath arrives, the mask ends as 1; if both arrive,
                    // it ends as 3.
                    bidx |= 1;
                } else if (index == 1) {
                    sharedBannerKey = beginStructure.decodeStringElement(desc, 1);
                    bidx |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding, so endStructure is never
                    // reached.
                    throw new UnknownFieldException(index);
                }
            } else {
                active = false;
            }
        }
        beginStructure.endStructure(desc);
        // The mask goes to the constructor with the values; an element that was never read is
        // passed as null.
        return new BannerImageRoute(bidx, filePath, sharedBannerKey, null);
    }

    @Override
    public SerialDescriptorInfo getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(PrimitiveEncoder encoder, Object object) {
        BannerImageRoute obj = (BannerImageRoute) object;
        SerialDescriptorInfo desc = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(desc);
        // Field writing happens inside the structure opened just above, and the structure is
        // closed with the same descriptor.
        BannerImageRoute.write$Self$impl(obj, beginStructure, desc);
        beginStructure.endStructure(desc);
    }

    @Override
    public SerialDescriptor2[] typeParametersSerializers() {
        return CloseUtil.EMPTY_SERIALIZERS;
    }
}
