/*
 * Holds a RegistrationDataSource, rejecting null at construction with NullPointerException.
 */
package unnamed;

public final class ValueHolder {
    public final RegistrationDataSource value;

    public ValueHolder(RegistrationDataSource registrationDataSource) {
        registrationDataSource.getClass();
        this.value = registrationDataSource;
    }
}
