/*
 * A Firebase ComponentFactory that stores one object b and a selector a. create passes b and the
 * container to one of five static Component methods: a values 0 to 3 pick c, e, d and b, and any
 * other value picks Component.a.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class b81 implements ComponentFactory {

    public final int a;
    public final Object b;

    public b81(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return switch (this.a) {
            case 0 -> Component.c(this.b, componentContainer);
            case 1 -> Component.e(this.b, componentContainer);
            case 2 -> Component.d(this.b, componentContainer);
            case 3 -> Component.b(this.b, componentContainer);
            default -> Component.a(this.b, componentContainer);
        };
    }

}
