/*
 * Mutable paging state. The page counters start at 0, and both flags start false until set.
 */
package unnamed;

public final class PagingState {
    public int page;
    public int pageSize;
    public boolean isLoading;
    public boolean hasNext;

    public PagingState() {
    }
}
