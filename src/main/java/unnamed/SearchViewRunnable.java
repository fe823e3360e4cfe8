/*
 * Wraps one SearchView operation as a Runnable so that it can be run later. The view is captured
 * at construction, and action chooses the operation.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {

    public final SearchView searchView;
    public final int action;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.action = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int i = this.action;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                SearchView.g(searchView);
                return;
            case 1:
                SearchView.k(searchView);
                return;
            case 2:
                searchView.show();
                return;
            case 3:
                SearchView.h(searchView);
                return;
            // Every action value other than 0 to 3 ends up here, negative values included.
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
