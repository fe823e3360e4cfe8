/*
 * kotlinx.serialization serializer for SingleInputBottomSheetRoute with five elements: key, title
 * and label as strings, then isOnlyDigital and initialUnderlayLoading as booleans. The descriptor
 * is built once, together with the singleton, in the static block and is shared by every call.
 * deserialize reads elements in any order until the decoder signals the end, recording each one
 * seen in a bit mask. serialize hands the route and the composite encoder to the route's own write
 * method.
 */
package unnamed;

import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class SingleInputBottomSheetRouteSerializer implements GeneratedSerializer {

    public static final SingleInputBottomSheetRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SingleInputBottomSheetRouteSerializer singleInputBottomSheetRouteSerializer = new SingleInputBottomSheetRouteSerializer();
        INSTANCE = singleInputBottomSheetRouteSerializer;
        // The 5 is the element count; element indices follow the addElement order below.
        GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute", singleInputBottomSheetRouteSerializer, 5);
        classDescriptor.addElement("key", false);
        classDescriptor.addElement("title", false);
        classDescriptor.addElement("label", false);
        classDescriptor.addElement("isOnlyDigital", false);
        // Only this element is marked optional, so input may omit it.
        classDescriptor.addElement("initialUnderlayLoading", true);
        descriptor = classDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor: three string serializers, then two boolean ones.
        return new KSerializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE, BooleanValueSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(PrimitiveDecoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Decoder composite = decoder.beginStructure(serialDescriptor);
        boolean initialUnderlayLoading = false;
        String key = null;
        boolean isOnlyDigital = false;
        String title = null;
        String label = null;
        // Bit n is set when element n is read; for example, reading only key and isOnlyDigital
        // gives 1 | 8 = 9, which the constructor receives.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    label = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    isOnlyDigital = composite.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    initialUnderlayLoading = composite.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0..4 means the decoder reported an element this class does
                    // not know.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the composite decoder only after the loop has finished.
        composite.endStructure(serialDescriptor);
        return new SingleInputBottomSheetRoute(mask, key, title, label, isOnlyDigital, initialUnderlayLoading, null);
    }

    @Override
    public void serialize(PrimitiveEncoder encoder, Object value) {
        SingleInputBottomSheetRoute route = (SingleInputBottomSheetRoute) value;
        SerialDescriptor serialDescriptor = descriptor;
        Encoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        SingleInputBottomSheetRoute.write$Self$api(route, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return CloseUtil.EMPTY_SERIALIZERS;
    }
}
