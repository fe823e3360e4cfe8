/*
 * Holds the qualified name of the experimental Kotlin coroutines Continuation type as a constant.
 */
package unnamed;

public abstract class ContinuationHolder {
    public static final QualifiedTypeName CONTINUATION = new QualifiedTypeName("kotlin.coroutines.experimental.Continuation");
}
