/*
 * Callback that maps an input node, its context and an int to an int.
 */
package unnamed;

public interface ThreeArgIntFunction {
    int apply(InputNode node, InputContext context, int value);
}
