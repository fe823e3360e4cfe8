package unnamed;

/**
 * Receives the drag amounts of a drag gesture as packed Offset values (ComposeLambdaDispatcher
 * case 23 forwards each one; Compose's own observer interface is internal to foundation).
 */
public interface DragTracker {
    void onDrag(long delta);
}
