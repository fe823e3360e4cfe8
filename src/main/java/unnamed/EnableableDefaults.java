package unnamed;

/** The default Enableable.DEFAULT holds. */
public final class EnableableDefaults {
}
