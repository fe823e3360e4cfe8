/*
 * Final text view subclass that adds nothing to MisTextView.
 */
package unnamed;

public final class PlaceholderView extends MisTextView {
}
