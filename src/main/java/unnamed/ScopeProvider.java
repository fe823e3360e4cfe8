/*
 * Subtype of ScopeRoot that declares no members of its own.
 */
package unnamed;

public interface ScopeProvider extends ScopeRoot {
}
