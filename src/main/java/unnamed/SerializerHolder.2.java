package unnamed;

public final class SerializerHolder {
    public final SerialAdapter serializer() {
        // Always returns the one shared instance. No serializer is created per call.
        return ModelSerializer.INSTANCE;
    }
}
