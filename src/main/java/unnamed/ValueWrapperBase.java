package unnamed;

/** The base of ValueWrapper2. */
public abstract class ValueWrapperBase {
}
