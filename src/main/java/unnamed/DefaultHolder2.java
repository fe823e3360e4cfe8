/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public class DefaultHolder2 {
    public DefaultHolder2() {
    }

    public DefaultHolder2(int value) {
    }
}
