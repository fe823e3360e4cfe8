package unnamed;

/** What DefaultBeHolder implements; it declares no members. */
public interface BehaviorSpec {
}
