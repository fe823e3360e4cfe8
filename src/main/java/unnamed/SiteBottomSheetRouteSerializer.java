/*
 * A kotlinx.serialization serializer for SiteBottomSheetRoute with four elements: key,
 * selectedSiteId, withNotSelected and initialUnderlayLoading. One shared INSTANCE and its
 * descriptor are created together when the class loads. deserialize reads elements by index in
 * whatever order the decoder gives them and records the ones that arrived in a bit mask, which it
 * passes with the values to the route's constructor. serialize delegates the writing to the
 * route's own write$Self$api.
 */
package unnamed;

import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class SiteBottomSheetRouteSerializer implements g63 {

    public static final SiteBottomSheetRouteSerializer INSTANCE;
    private static final mv7 descriptor;

    static {
        SiteBottomSheetRouteSerializer serializer = new SiteBottomSheetRouteSerializer();
        INSTANCE = serializer;
        // Element names are registered in index order 0 to 3, and these indices are the ones
        // deserialize switches on; of the four, only initialUnderlayLoading is registered with
        // true.
        rk6 generatedDescriptor = new rk6("com.dordenex.listings.api.navigation3.SiteBottomSheetRoute", serializer, 4);
        generatedDescriptor.j("key", false);
        generatedDescriptor.j("selectedSiteId", false);
        generatedDescriptor.j("withNotSelected", false);
        generatedDescriptor.j("initialUnderlayLoading", true);

        descriptor = generatedDescriptor;
    }

    @Override
    public final v24[] childSerializers() {
        // Slots must follow the descriptor's indices: 0 key, 1 selectedSiteId, and 2 and 3 the two
        // booleans, which share one serializer object.
        v24[] serializers = new v24[4];
        serializers[0] = hk8.a;
        serializers[1] = uo4.a;
        ti0 booleanSerializer = ti0.a;
        serializers[2] = booleanSerializer;
        serializers[3] = booleanSerializer;

        return serializers;
    }

    @Override
    public final Object deserialize(pr1 decoder) {
        mv7 serialDescriptor = descriptor;
        ec1 compositeDecoder = decoder.c(serialDescriptor);
        // Each decoded element sets bit 1 << index, e.g. reading only key and selectedSiteId
        // leaves 0b0011 = 3, and reading all four leaves 15.
        int seenFields = 0;
        boolean withNotSelected = false;
        boolean initialUnderlayLoading = false;
        String key = null;
        long selectedSiteId = 0;
        boolean decoding = true;

        while (decoding) {
            // An index of -1 ends the loop; any index other than 0 to 3 throws
            // UnknownFieldException.
            int index = compositeDecoder.h(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            initialUnderlayLoading = compositeDecoder.z(serialDescriptor, 3);
                            seenFields |= 8;
                        } else {
                            withNotSelected = compositeDecoder.z(serialDescriptor, 2);
                            seenFields |= 4;
                        }
                    } else {
                        selectedSiteId = compositeDecoder.D(serialDescriptor, 1);
                        seenFields |= 2;
                    }
                } else {
                    key = compositeDecoder.n(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }

        // The composite decoder is ended only after the loop, and elements that were never read
        // reach the constructor with their initial local values: null, 0 or false.
        compositeDecoder.a(serialDescriptor);
        return new SiteBottomSheetRoute(seenFields, key, selectedSiteId, withNotSelected, initialUnderlayLoading, null);
    }

    @Override
    public final mv7 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(cb2 encoder, Object value) {
        SiteBottomSheetRoute siteBottomSheetRoute = (SiteBottomSheetRoute) value;
        mv7 serialDescriptor = descriptor;
        fc1 output = encoder.c(serialDescriptor);

        // The output is ended with the same descriptor it was opened with, after the route has
        // written itself.
        SiteBottomSheetRoute.write$Self$api(siteBottomSheetRoute, output, serialDescriptor);
        output.a(serialDescriptor);
    }

    @Override
    public final v24[] typeParametersSerializers() {
        return jm9.i;
    }
}
