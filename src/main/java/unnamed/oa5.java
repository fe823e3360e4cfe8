/*
 * Single-method callback that applies work to an emitter for a given method and type context.
 */
package unnamed;

public interface oa5 {
    void apply(Emitter emitter, md5 method, TypeContext typeContext);
}
