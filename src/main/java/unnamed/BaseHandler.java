package unnamed;

/** What ToggleHandler2 extends; it declares no members. */
public interface BaseHandler {
}
