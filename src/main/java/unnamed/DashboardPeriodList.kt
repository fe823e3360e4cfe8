/*
 * Declares an abstract generic base class whose subclasses must be iterable.
 */
package unnamed

internal abstract class DashboardPeriodList<T> : Iterable<T>
