package unnamed;

public abstract class ItemFilter {
    /**
     * Returns true when the event passes this filter.
     */
    public abstract boolean matches(ClassSimpleName event);
}
