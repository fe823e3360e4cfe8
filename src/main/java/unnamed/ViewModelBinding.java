package unnamed;

/**
 * Pairs a model of type ia0 with an AuthSession, both final and set once at construction.
 */
public final class ViewModelBinding {

    public final ia0 model;
    public final AuthSession coordinator;

    public ViewModelBinding(ia0 model, AuthSession coordinator) {
        this.model = model;
        this.coordinator = coordinator;
    }

}
