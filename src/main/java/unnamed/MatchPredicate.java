package unnamed;

/** What CompositeMatcher and CloseableMatcher are. */
public interface MatchPredicate {
}
