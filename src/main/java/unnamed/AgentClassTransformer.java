/*
 * An empty ClassFileTransformer, relying on the interface's default transform methods.
 */
package unnamed;

import java.lang.instrument.ClassFileTransformer;

public final class AgentClassTransformer implements ClassFileTransformer
{
}
