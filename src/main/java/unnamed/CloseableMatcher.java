/*
 * Combines the match predicate contract with Closeable in one type.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableMatcher extends MatchPredicate, Closeable {}
