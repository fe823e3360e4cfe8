package unnamed;

import android.view.View;

/** A view as ViewWrapperCreator wraps it. */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
