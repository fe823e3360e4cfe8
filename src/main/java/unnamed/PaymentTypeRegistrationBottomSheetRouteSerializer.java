/*
 * Serializer for PaymentTypeRegistrationBottomSheetRoute with two elements: a required long
 * selectedPaymentTypeId at index 0 and an optional boolean initialUnderlayLoading at index 1. One
 * shared instance and its descriptor are built in the static block. deserialize reads elements in
 * whatever order the decoder reports them and passes a bitmask of the ones it saw to the route's
 * constructor. serialize hands field writing to the route's write$Self$impl, between
 * beginStructure and endStructure.
 */
package unnamed;

import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class PaymentTypeRegistrationBottomSheetRouteSerializer implements KSerializer {
    public static final PaymentTypeRegistrationBottomSheetRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaymentTypeRegistrationBottomSheetRouteSerializer paymentTypeRegistrationBottomSheetRouteSerializer = new PaymentTypeRegistrationBottomSheetRouteSerializer();
        INSTANCE = paymentTypeRegistrationBottomSheetRouteSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute", paymentTypeRegistrationBottomSheetRouteSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("selectedPaymentTypeId", false);
        pluginGeneratedSerialDescriptor.addElement("initialUnderlayLoading", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor2[] childSerializers() {
        // Order matches the descriptor's element indices: long for 0, boolean for 1.
        return new SerialDescriptor2[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        int i = 0;
        long j = 0;
        boolean z = false;
        boolean z2 = true;
        while (z2) {
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            // A value of -1 ends the structure; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z = input.decodeBooleanElement(descriptor2, 1);
                i |= 2;
            } else {
                j = input.decodeLongElement(descriptor2, 0);
                i |= 1;
            }
        }
        input.endStructure(descriptor2);
        // Bit 1 marks the id as read and bit 2 the flag. With only the id present, the mask is 1,
        // the flag stays false here, and the mask is passed along with the values.
        return new PaymentTypeRegistrationBottomSheetRoute(i, j, z, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(PrimitiveEncoder encoder, Object obj) {
        PaymentTypeRegistrationBottomSheetRoute value = (PaymentTypeRegistrationBottomSheetRoute) obj;
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        Encoder output = encoder.beginStructure(serialDesc);
        PaymentTypeRegistrationBottomSheetRoute.write$Self$impl(value, output, serialDesc);
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor2[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
