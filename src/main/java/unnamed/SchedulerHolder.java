/*
 * Holds one ProvidedLocal shared across the program, created at class initialization.
 */
package unnamed;

public abstract class SchedulerHolder {

    public static final ProvidedLocal pool2 = new ProvidedLocal(new LocalDefaults(17));
}
