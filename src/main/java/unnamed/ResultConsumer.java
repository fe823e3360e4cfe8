/*
 * Callback that receives a CookieMappers value.
 */
package unnamed;

public interface ResultConsumer {
    void accept(CookieMappers localCookieMappers);
}
