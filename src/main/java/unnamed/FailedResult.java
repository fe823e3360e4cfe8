package unnamed;

import java.util.Objects;
import java.util.function.Function;

/**
 * Result that holds a failure. transform always throws, and the function picks which exception is
 * thrown for that failure.
 */
public final class FailedResult extends CommonUtils2 {
    public final Exception failure;

    public FailedResult(Exception exc) {
        this.failure = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailedResult.class != obj.getClass()) {
            return false;
        }
        return this.failure.equals(((FailedResult) obj).failure);
    }

    public final int hashCode() {
        return Objects.hash(this.failure);
    }

    @Override
    public final Object transform(Function function) throws Exception {
        // The function's result must be an Exception, or the cast throws ClassCastException.
        throw ((Exception) function.apply(this.failure));
    }
}
