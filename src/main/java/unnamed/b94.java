/*
 * Adds to pi5 a single method d, which maps a scope, a measurable and long constraints to an h35.
 */
package unnamed;

public interface b94 extends pi5 {

    h35 d(i35 measureScope, z25 measurable, long constraints);

}
