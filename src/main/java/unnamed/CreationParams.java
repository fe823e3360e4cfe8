package unnamed;

/** The base of EmptyStateHolder; SwitchFunction1 checks a value against it. */
public abstract class CreationParams {
}
