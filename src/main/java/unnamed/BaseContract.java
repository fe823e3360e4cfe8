package unnamed;

/** What BaseHolder implements; it declares no members. */
public interface BaseContract {
}
