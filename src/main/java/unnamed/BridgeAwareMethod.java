/*
 * Method inspector view that also reports whether the method is a bridge.
 */
package unnamed;

public interface BridgeAwareMethod extends ModifierInspector.OfMethod {
    boolean isBridge();
}
