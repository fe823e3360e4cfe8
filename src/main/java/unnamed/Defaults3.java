/*
 * Exposes the empty CompositionLocals as a shared default constant.
 */
package unnamed;

public abstract class Defaults3 {
    public static final CompositionLocals DEFAULT = CompositionLocals.EMPTY;
}
