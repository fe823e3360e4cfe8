/*
 * An annotation loader whose only own behaviour is toString, which prints {Transient} before the
 * type.
 */
package unnamed;

public final class TransientDefinition extends AbstractAnnotationLoader {

    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }

    public TransientDefinition(TypeModel type) {
        super(type);
    }

}
