package unnamed;

/**
 * Mutable holder whose action stays null until it is assigned.
 */
public final class ActionHolder {

    public AnimationAction action;

    /** The optional action ModuleConfigurator case 7 runs (a guess: a no-argument callback). */
    public Action onAction;
}
