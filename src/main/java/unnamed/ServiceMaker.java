/*
 * Contract for building a Service from a ClassSource and a ResolvedTarget.
 */
package unnamed;

public interface ServiceMaker {
   Service make(ClassSource source, ResolvedTarget target);
}
