package unnamed;

/** The base class of AbstractBaseCompat. */
public abstract class BaseCompat {
}
