/*
 * Joins AnnotatedTarget and SpecElement into one type without adding any members.
 */
package unnamed;

public interface CombinedSpec extends AnnotatedTarget, SpecElement {}
