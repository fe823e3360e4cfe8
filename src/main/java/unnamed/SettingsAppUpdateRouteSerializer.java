/*
 * Converts SettingsAppUpdateRoute to and from kotlinx serialization structures that have a single
 * element, "type", holding an AppUpdateType. Decoding loops over element indices until the decoder
 * reports the end, reads index 0 with the route's first child serializer, and rejects any other
 * index. Encoding delegates field output to the route's write$Self$api. The descriptor is created
 * once in the static initializer and shared by both directions.
 */
package unnamed;

import com.dordenex.settings.api.domain.model.AppUpdateType;
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute;

import kotlinx.serialization.UnknownFieldException;

public final class SettingsAppUpdateRouteSerializer implements KSerializer {

    public static final SettingsAppUpdateRouteSerializer INSTANCE = new SettingsAppUpdateRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor routeDescriptor = new GeneratedDescriptor("com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute", INSTANCE, 1);
        routeDescriptor.addElement("type", false);
        descriptor = routeDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = SettingsAppUpdateRouteSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        CursorAnchorsLazy[] childSerializers = SettingsAppUpdateRoute.$childSerializers;
        // Reading continues until decodeElementIndex returns -1, the kotlinx value for no more
        // elements.
        int reading = 1;
        int seenMask = 0;
        AppUpdateType appUpdateType = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value read so far is passed in as the previous value, so a repeated "type"
                // entry goes through the child serializer again.
                appUpdateType = (AppUpdateType) compositeDecoder.decodeSerializableElement(descriptor2, 0, (SerialDescriptor2) childSerializers[0].getValue(), appUpdateType);
                // Bit 0 records that "type" was seen. The constructor receives 0 for input without
                // a type element and 1 otherwise, with a null AppUpdateType in the first case.
                seenMask = 1;
            }
        }
        // Must follow the loop so the decoder can close the structure it opened in beginStructure.
        compositeDecoder.endStructure(descriptor2);
        return new SettingsAppUpdateRoute(seenMask, appUpdateType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        SettingsAppUpdateRoute value = (SettingsAppUpdateRoute) obj;
        SerialDescriptor descriptor2 = SettingsAppUpdateRouteSerializer.descriptor;
        Encoder compositeEncoder = encoder.beginStructure(descriptor2);
        SettingsAppUpdateRoute.write$Self$api(value, compositeEncoder, descriptor2);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor2[] typeParametersSerializers() {
        // The route has no type parameters, so the shared empty array is returned.
        return CloseUtil.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor2[] childSerializers() {
        // Resolves the same lazily held serializer that deserialize uses for index 0.
        return new SerialDescriptor2[]{(SerialDescriptor2) SettingsAppUpdateRoute.$childSerializers[0].getValue()};
    }
}
