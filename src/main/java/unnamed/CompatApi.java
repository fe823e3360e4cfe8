package unnamed;

/** What AbstractBaseCompat implements. */
public interface CompatApi {
}
