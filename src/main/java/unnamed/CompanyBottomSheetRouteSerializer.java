/*
 * kotlinx.serialization serializer for CompanyBottomSheetRoute, with five elements: a string key,
 * two longs and two booleans. The descriptor is built once in the static initializer and shared by
 * every call. deserialize reads elements in whatever order the decoder yields them and records
 * which ones appeared in a bit mask. It passes that mask to the route's constructor. serialize
 * hands writing to the route's generated write$Self$api between beginStructure and endStructure.
 */
package unnamed;

import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class CompanyBottomSheetRouteSerializer implements GeneratedSchemaSerializer {
    public static final CompanyBottomSheetRouteSerializer INSTANCE = new CompanyBottomSheetRouteSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // The count 5 must match the five addElement calls and the five child serializers; element
        // indices follow the order of the calls.
        ScreenSchema factory = new ScreenSchema("com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute", INSTANCE, 5);
        factory.addElement("key", false);
        factory.addElement("selectedCompanyId", false);
        factory.addElement("currencyId", false);
        factory.addElement("withNotSelected", false);
        // Only this last element is added with true as the second argument.
        factory.addElement("initialUnderlayLoading", true);
        descriptor = factory;
    }

    @Override
    public final SerialDescriptor2[] childSerializers() {
        // Positions must line up with element indices 0 to 4: the String first, then the two
        // longs, then the two booleans.
        return new SerialDescriptor2[]{StringFieldSerializer.INSTANCE, LongFieldSerializer.INSTANCE, LongFieldSerializer.INSTANCE, BooleanFieldSerializer.INSTANCE, BooleanFieldSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        SchemaDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        String key = null;
        long selectedCompanyId = 0;
        long currencyId = 0;
        boolean withNotSelected = false;
        boolean initialUnderlayLoading = false;
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int mask = 0;
        while (reading) {
            // An index of -1 ends the loop; the decoder may return indices in any order, and each
            // decoded element sets its own bit.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                key = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                selectedCompanyId = composite.decodeLongElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                currencyId = composite.decodeLongElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                withNotSelected = composite.decodeBooleanElement(desc, 3);
                mask |= 8;
            } else if (index == 4) {
                initialUnderlayLoading = composite.decodeBooleanElement(desc, 4);
                mask |= 16;
            } else {
                // Any index outside 0 to 4 aborts decoding before endStructure is called.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Elements that never appeared keep null, 0 or false here. For example, if only key and
        // the two ids were read, the mask is 1|2|4 = 7.
        return new CompanyBottomSheetRoute(mask, key, selectedCompanyId, currencyId, withNotSelected, initialUnderlayLoading, null);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        CompanyBottomSheetRoute value = (CompanyBottomSheetRoute) obj;
        // Null check: a null route throws NullPointerException before any structure is begun.
        value.getClass();
        SchemaDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        CompanyBottomSheetRoute.write$Self$api(value, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor2[] typeParametersSerializers() {
        // The route has no type parameters, so the shared empty array is returned.
        return CloseUtil.EMPTY;
    }
}
