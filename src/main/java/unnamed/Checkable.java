package unnamed;

/**
 * Something that can say whether it is switched on.
 */
public interface Checkable {
    boolean isEnabled();
}
