package unnamed;

/**
 * An interface to be implemented by the owner of a saved-state registry.
 */
public interface SavedStateOwner extends LifecycleProvider {

    /**
     * Returns the registry through which this owner's state is saved and restored.
     */
    StateRegistry getSavedStateRegistry();
}
