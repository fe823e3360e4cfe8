/*
 * Both constructors pass 0 to ParameterizedBase; the int argument is discarded.
 */
package unnamed;

public class ZeroDefaultWrapper extends ParameterizedBase {

    public ZeroDefaultWrapper() {
        super(0);
    }

    public ZeroDefaultWrapper(int ignored) {
        super(0);
    }

}
