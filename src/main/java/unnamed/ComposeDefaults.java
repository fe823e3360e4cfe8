/*
 * Holds a shared default size marker, constructed once with the value 7.
 */
package unnamed;

public final class ComposeDefaults {
    public static final EmptyMarker3 defaultSize = new EmptyMarker3(7);
}
