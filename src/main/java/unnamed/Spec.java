package unnamed;

/** What AbstractSpecProvider.getSpec gives. */
public interface Spec {
}
