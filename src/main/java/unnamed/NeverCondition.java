/*
 * Requirement that is never satisfied: isSatisfied returns false on every call.
 */
package unnamed;

public final class NeverCondition implements Requirement {
    @Override
    public final boolean isSatisfied() {
        return false;
    }
}
