package unnamed;

/** An entry DispatchAction hands on when it is not disabled. */
public final class ActionEntry {
    public final long id;
    public final boolean disabled;

    public ActionEntry(long id, boolean disabled) {
        this.id = id;
        this.disabled = disabled;
    }
}
