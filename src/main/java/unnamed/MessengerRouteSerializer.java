/*
 * kotlinx.serialization serializer for MessengerRegistrationBottomSheetRoute, which has two
 * elements: a long at index 0 and a boolean at index 1. Decoding accepts the elements in whatever
 * order the decoder gives them and records each one it sees in a bit mask passed to the route's
 * constructor. Encoding is handed to the route's write$Self$impl. The shared INSTANCE and the
 * descriptor are built once in the static block.
 */
package unnamed;

import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class MessengerRouteSerializer implements GeneratedSerializer {

    public static final MessengerRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        boolean reading = true;
        long selectedMessengerId = 0;
        boolean initialUnderlayLoading = false;
        // Bit 1 marks selectedMessengerId as read and bit 2 marks initialUnderlayLoading. If only
        // index 0 arrives, the mask is 1 and the boolean keeps its default false.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                selectedMessengerId = composite.decodeLongElement(descriptor2, 0);
                mask |= 1;
            } else {
                // Any index beyond the two declared elements is rejected instead of skipped.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                initialUnderlayLoading = composite.decodeBooleanElement(descriptor2, 1);
                mask |= 2;
            }
        }
        // endStructure must pair with beginStructure before the route is built.
        composite.endStructure(descriptor2);
        return new MessengerRegistrationBottomSheetRoute(mask, selectedMessengerId, initialUnderlayLoading, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MessengerRegistrationBottomSheetRoute value = (MessengerRegistrationBottomSheetRoute) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        MessengerRegistrationBottomSheetRoute.write$Self$impl(value, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match element indices 0 and 1 in the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        MessengerRouteSerializer messengerRouteSerializer = new MessengerRouteSerializer();
        INSTANCE = messengerRouteSerializer;
        // The element count of 2 has to match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute", messengerRouteSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("selectedMessengerId", false);
        // The flag marks whether an element is optional: selectedMessengerId is required, while
        // initialUnderlayLoading may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("initialUnderlayLoading", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
