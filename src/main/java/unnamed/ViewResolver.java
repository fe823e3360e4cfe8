/*
 * Adds resolving a FocusInteraction into a ResolvedValue on top of ResolvableElement.
 */
package unnamed;


public interface ViewResolver extends ResolvableElement {
    ResolvedValue resolve(FocusInteraction focusInteraction);

    @Override
    public int hashCode();
}
