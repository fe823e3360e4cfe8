/*
 * Declares one callback that receives an untyped result object on success.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object obj);
}
