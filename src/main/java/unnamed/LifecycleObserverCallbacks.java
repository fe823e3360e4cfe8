/*
 * Callbacks for an object that is remembered, abandoned or forgotten.
 */
package unnamed;

public interface LifecycleObserverCallbacks {

    void onRemembered();

    void onAbandoned();

    void onForgotten();
}
