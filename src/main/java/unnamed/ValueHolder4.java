/*
 * Holds a PushSettingsRepository and rejects null at construction through getClass.
 */
package unnamed;

public final class ValueHolder4 {

    public final PushSettingsRepository repository;

    public ValueHolder4(PushSettingsRepository repository) {
        repository.getClass();
        this.repository = repository;
    }
}
