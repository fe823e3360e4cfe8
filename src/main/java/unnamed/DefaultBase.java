/*
 * Both constructors call the ZeroIndexBase constructor with 0.
 */
package unnamed;

public class DefaultBase extends ZeroIndexBase {
    public DefaultBase() {
        super(0);
    }

    public DefaultBase(int i) {
        super(0);
    }
}
