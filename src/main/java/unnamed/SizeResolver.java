/*
 * A single-method contract for resolving a size from original dimensions within constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SizeResolver {
    Object resolveSize(ScreenScope screen, Float originalWidth, Float originalHeight, Function1 block, Constraints scope);
}
