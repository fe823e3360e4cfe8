package unnamed;

/** One of the two accessors a DualAccessor is. */
public interface SecondaryAccessor {
}
