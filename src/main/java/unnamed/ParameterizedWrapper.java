/*
 * Final subclass that passes its vector and iterator array straight to ParameterizedBase.
 */
package unnamed;

public final class ParameterizedWrapper extends ParameterizedBase {
    public ParameterizedWrapper(gc6 vector, fa9[] iterators) {
        super(vector,iterators);
    }
}
