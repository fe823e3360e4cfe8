/*
 * Consumer whose check depends on variant. Variant 0 compiles the value as a regex, throwing on
 * invalid syntax and discarding the pattern. Variant 1 always throws. Any other variant rejects
 * null with a message about TestSources.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.regex.Pattern;
import org.junit.platform.commons.util.Preconditions;

public final class ValidationConsumer implements Consumer {
    public final int variant;

    public ValidationConsumer(int i) {
        this.variant = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                Pattern.compile((String) obj);
                break;
            case 1:
                obj.getClass();
                throw new ClassCastException();
            default:
                Preconditions.notNull(obj, "individual TestSources must not be null");
                break;
        }
    }
}
