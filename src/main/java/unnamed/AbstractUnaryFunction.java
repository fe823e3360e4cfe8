/*
 * Abstract base marking subclasses as Kotlin one-argument functions, adding no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractUnaryFunction implements Function1 {
}
