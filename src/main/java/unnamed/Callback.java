/*
 * A single-method listener that receives an EditingState each time onEvent is called.
 */
package unnamed;

public interface Callback {

    void onEvent(EditingState editingState);
    
}
