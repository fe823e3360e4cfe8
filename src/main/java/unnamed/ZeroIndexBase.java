/*
 * Index base fixed at zero; the int constructor argument is ignored.
 */
package unnamed;

public class ZeroIndexBase extends IndexBase {
    public ZeroIndexBase() {
        super(0);
    }

    public ZeroIndexBase(int i) {
        super(0);
    }
}
