package unnamed;

/**
 * The hash steps that equals/hashCode pairs repeat: each adds the hash of one more value to the
 * running result and multiplies by the factor, as in result = (result + value.hashCode()) * 31.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    public static int mix(Object value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }

    public static int combineHashList(Object values, int result, int factor) {
        return (values.hashCode() + result) * factor;
    }

    public static int hashList(Object values, int result, int factor) {
        return (values.hashCode() + result) * factor;
    }

    public static int combineHashString(int result, int factor, String value) {
        return (value.hashCode() + result) * factor;
    }

    public static int hashString(int result, int factor, String value) {
        return (value.hashCode() + result) * factor;
    }

    public static int mixString(int result, int factor, String value) {
        return (value.hashCode() + result) * factor;
    }

    /** The step with the running result first; a null value adds 0. */
    public static int combine(int result, int factor, Object value) {
        return ((value == null ? 0 : value.hashCode()) + result) * factor;
    }

    public static int combineBoolean(int result, int factor, boolean value) {
        return (Boolean.hashCode(value) + result) * factor;
    }
}
