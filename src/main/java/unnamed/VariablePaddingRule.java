/*
 * Padding layout for one method that reserves one extra local variable slot. Its before step is an
 * IfNullBranch and its after step a TypeStackManipulation, and both are built around this rule.
 * Each rule creates its own label, which takes part in equality and hashing.
 */
package unnamed;

import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.jar.asm.Label;


public final class VariablePaddingRule implements PaddingLayout {
  public final MethodDescription description;

  /**
   * Compared by identity, so two separately created rules are never equal.
   */
  public final Label marker;

  public VariablePaddingRule(MethodDescription description) {
    this.description = description;
    // A new label per instance, so no two rules share one.
    this.marker = new Label();
  }

  @Override
  public StackManipulation before() {
    return new IfNullBranch(this);
  }

  @Override
  public StackManipulation after() {
    return new TypeStackManipulation(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || VariablePaddingRule.class != other.getClass()) return false;

    VariablePaddingRule u = (VariablePaddingRule) other;
    return description.equals(u.description)
        && marker == u.marker;
  }

  @Override
  public int getRequiredVariablePadding() {
    // Exactly one extra variable slot is required.
    return 1;
  }

  @Override
  public int hashCode() {
    int result = VariablePaddingRule.class.hashCode();
    result = 31 * result + description.hashCode();
    // The label's hash is mixed in so that hashing follows the same fields as equals.
    result = 31 * result + marker.hashCode();
    return result;
  }
}
