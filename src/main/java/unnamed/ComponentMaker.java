/*
 * A Maker that builds a Component from a given BuildContext.
 */
package unnamed;

public interface ComponentMaker extends Maker {
    Component make(BuildContext context);
}
