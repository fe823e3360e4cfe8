/*
 * Holds a shared default size marker, constructed once with the value 7.
 */
package unnamed;

public final class ComposeDefaults {
    public static final EmptyMarker3 defaultSize = new EmptyMarker3(7);
    /** Compose's Composer.Empty, what a slot holds before anything is remembered in it. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    /** What CellRenderer's ComposerRuntime reads from a slot that holds nothing yet. */
    public static final EmptyMarker emptyMarker = new EmptyMarker();
}
