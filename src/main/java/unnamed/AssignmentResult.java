package unnamed;

/** What ValidAssignment extends; it declares no members. */
public interface AssignmentResult {
}
