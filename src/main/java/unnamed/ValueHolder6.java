/*
 * Holds one RegistrationDataSource reference, fixed at construction.
 */
package unnamed;

public final class ValueHolder6 {
    public final RegistrationDataSource source;

    public ValueHolder6(RegistrationDataSource source) {
        this.source = source;
    }
}
