/*
 * Stores a list for a CookieRequest and looks one up again; EMPTY is a single shared instance.
 */
package unnamed;

import java.util.List;

public interface ResourceCollector {
    public static final EmptyResourceCollector EMPTY = new EmptyResourceCollector();

    void collect(CookieRequest cookieRequest, List list);

    List lookup(CookieRequest cookieRequest);
}
