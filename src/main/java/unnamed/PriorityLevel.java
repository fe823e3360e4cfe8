/*
 * Defines two shared levels, primary and secondary, both built with priority 10.
 */
package unnamed;

public final class PriorityLevel extends PriorityOrder {
    public static final PriorityLevel primary = new PriorityLevel(10);
    public static final PriorityLevel secondary = new PriorityLevel(10);

    public PriorityLevel(int priority) {
        super(priority);
    }

}
