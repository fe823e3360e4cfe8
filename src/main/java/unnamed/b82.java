package unnamed;

/**
 * Holds two am1 values built from fixed float quadruples and an f62 built from 6, all created once
 * when the class loads.
 */
public abstract class b82 {

    public static final am1 a;
    public static final am1 b;
    public static final f62 c;

    static {
        a = new am1(0.4f, 0.0f, 0.2f, 1.0f);
        new am1(0.0f, 0.0f, 0.2f, 1.0f);
        b = new am1(0.4f, 0.0f, 1.0f, 1.0f);
        c = new f62(6);
    }

}
