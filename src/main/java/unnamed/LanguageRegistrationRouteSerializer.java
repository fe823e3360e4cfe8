/*
 * Serializer for the language-registration bottom-sheet route, which it describes as a structure
 * with a long selectedLanguageId and a boolean initialUnderlayLoading. INSTANCE and the descriptor
 * are built once in the static initializer. The descriptor refers back to the serializer, so
 * INSTANCE is created first. Decoding accepts elements in whatever order the decoder yields them
 * and records which ones arrived in a bit mask. Encoding leaves the writing of the fields to the
 * route class.
 */
package unnamed;

import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class LanguageRegistrationRouteSerializer implements SchemaSerializer {
    public static final LanguageRegistrationRouteSerializer INSTANCE;
    private static final StructDescriptor descriptor;

    static {
        LanguageRegistrationRouteSerializer languageRegistrationRouteSerializer = new LanguageRegistrationRouteSerializer();
        INSTANCE = languageRegistrationRouteSerializer;
        // Two elements: index 0 is required and index 1 is marked optional, in the same order used
        // by childSerializers and by the index checks in deserialize.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute", languageRegistrationRouteSerializer, 2);
        generatedDescriptor.addElement("selectedLanguageId", false);
        generatedDescriptor.addElement("initialUnderlayLoading", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor2[] childSerializers() {
        // Element serializers in descriptor index order: long for index 0, boolean for index 1.
        return new SerialDescriptor2[]{LongElementSerializer.INSTANCE, BooleanElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        // Defaults used when an element is absent; the mask records which values were actually
        // read.
        boolean initialUnderlayLoading = false;
        int mask = 0;
        boolean reading = true;
        long selectedLanguageId = 0;
        while (true) {
            if (reading) {
                int index = structureDecoder.decodeElementIndex(descriptor);
                // -1 marks the end of the structure; the next pass of the loop closes the
                // structure and builds the route.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    selectedLanguageId = structureDecoder.decodeLongElement(descriptor, 0);
                    // Bit 1 marks selectedLanguageId and bit 2 marks initialUnderlayLoading; for
                    // example, input holding only the id yields mask 1, and input holding both
                    // yields mask 3.
                    mask |= 1;
                } else if (index == 1) {
                    initialUnderlayLoading = structureDecoder.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                } else {
                    // Any index beyond the two declared elements stops decoding.
                    throw new UnknownFieldException(index);
                }
            } else {
                structureDecoder.endStructure(descriptor);
                return new LanguageRegistrationBottomSheetRoute(mask, selectedLanguageId, initialUnderlayLoading, null);
            }
        }
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final SerialDescriptor2[] typeParametersSerializers() {
        // There are no type parameters, so a shared empty array is returned.
        return CloseUtil.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(PrimitiveEncoder primitiveEncoder, Object obj) {
        LanguageRegistrationBottomSheetRoute languageRegistrationBottomSheetRoute = (LanguageRegistrationBottomSheetRoute) obj;
        StructureEncoder beginStructure = primitiveEncoder.beginStructure(descriptor);
        // The route's own write method writes the individual fields between the begin and end
        // calls.
        LanguageRegistrationBottomSheetRoute.write$Self$impl(languageRegistrationBottomSheetRoute, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
