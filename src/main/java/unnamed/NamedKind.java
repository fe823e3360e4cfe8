/*
 * Abstract base holding a name and an int kind. getName returns the name for every kind, and
 * describe passes itself and the container to AppScreens.errorIfRejected for every kind.
 */
package unnamed;

public abstract class NamedKind implements Describable {
    public final int kind;
    public final String name;

    public NamedKind(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final String getName() {
        switch (this.kind) {
        }
        return this.name;
    }

    @Override
    public final String describe(DescriptionContext container) {
        switch (this.kind) {
            case 0:
                return AppScreens.errorIfRejected(this, container);
            default:
                return AppScreens.errorIfRejected(this, container);
        }
    }
}
