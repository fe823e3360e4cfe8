package unnamed;

/**
 * Marker subtype of AssignmentResult with no members of its own.
 */
public interface ValidAssignment extends AssignmentResult {}
