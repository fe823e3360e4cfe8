/*
 * Exposes DefaultsCompanion.INSTANCE as the implicitly static final constant DEFAULT.
 */
package unnamed;

public interface Defaults6 {
    DefaultsCompanion DEFAULT = DefaultsCompanion.INSTANCE;
}
