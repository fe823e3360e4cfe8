/*
 * Contract for a padding source: a required variable padding amount, and values placed before and
 * after.
 */
package unnamed;

public interface PaddingProvider {
    int getRequiredVariablePadding();
    rg8 before();
    rg8 after();
}
