/*
 * Holds a message and a Vector of items; toString shows the message, or Object's default when the
 * message is null.
 */
package unnamed;

import java.util.Vector;

public final class NamedValueList implements ValueContainer {
    public String message;
    public Vector items;

    @Override
    public String toString() {
        String customMessage = this.message;
        return customMessage != null ? customMessage : super.toString();
    }
}
