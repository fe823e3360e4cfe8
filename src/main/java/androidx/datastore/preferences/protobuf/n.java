package androidx.datastore.preferences.protobuf;

/** The unknown-field set as the app's decoders fill it: d stores a field's value under its tag. */
public final class n {
    private final UnknownFieldSetLite fields;

    public n(UnknownFieldSetLite fields) {
        this.fields = fields;
    }

    /** A new, empty set (a group's fields). */
    public static n c() {
        return new n(UnknownFieldSetLite.newInstance());
    }

    public void d(int tag, Object value) {
        fields.storeField(tag, value instanceof n ? ((n) value).fields : value);
    }
}
