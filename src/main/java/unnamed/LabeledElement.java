/*
 * Base for elements that supply a text label and hold mutable style source and parent group
 * references.
 */
package unnamed;

public abstract class LabeledElement {
    public AuthenticatorCheck styleSource;
    public ElementGroup parentGroup;

    public abstract String getLabel();

}
