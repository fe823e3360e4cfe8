package unnamed;

public interface CachedStackManipulation extends StackManipulation {
    /**
     * Returns the cached form of this stack manipulation.
     */
    StackManipulation cached();
}
