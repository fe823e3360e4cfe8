package unnamed;

/**
 * Mutable holder whose action stays null until it is assigned.
 */
public final class ActionHolder {

    public AnimationAction action;
}
