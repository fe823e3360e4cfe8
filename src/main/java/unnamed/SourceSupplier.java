/*
 * Supplier whose kind picks what get builds from the one stored argument, and nothing is built
 * until get runs. Kinds 0, 1 and 2 turn a URI into a JUnit ClassSource, ClasspathResourceSource or
 * UriSource. Any other kind turns a collection into a message that says it must contain exactly
 * one element, followed by the collection. An argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import java.net.URI;
import java.util.Collection;
import java.util.function.Supplier;

import org.junit.platform.engine.support.descriptor.ClassSource;
import org.junit.platform.engine.support.descriptor.ClasspathResourceSource;
import org.junit.platform.engine.support.descriptor.UriSource;

public final class SourceSupplier implements Supplier {
    public final int kind;
    public final Object argument;

    public SourceSupplier(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ClassSource.from((URI) this.argument);
            case 1:
                return ClasspathResourceSource.from((URI) this.argument);
            case 2:
                return UriSource.from((URI) this.argument);
            default:
                Collection collection = (Collection) this.argument;
                StringBuilder sb = new StringBuilder("collection must contain exactly one element: ");
                sb.append(collection);
                return sb.toString();
        }
    }
}
