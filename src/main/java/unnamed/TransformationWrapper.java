/*
 * Wraps an optional TransformationMethod. When a delegate is present its result is used, otherwise
 * the source text itself, and that text then goes through n92.a().g over its full length.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Delegating TransformationMethod that additionally processes the text with n92 once it reports state 1.
 */
public final class TransformationWrapper implements TransformationMethod {

    public final TransformationMethod delegate;

    public TransformationWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor's edit mode the source comes back untouched, so neither the
        // delegate nor n92 runs.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence result = delegate != null ? delegate.getTransformation(source, view) : source;
        // A null result from the delegate is returned as-is and never passed to n92.
        if (result != null && n92.a().c() == 1) {
            n92 transformer = n92.a();
            return transformer.g(result, 0, result.length(), 0);
        }
        return result;
    }

    @Override
    public final void onFocusChanged(
            View view, CharSequence sourceText,
            boolean focused, int direction,
            Rect previouslyFocusedRect
    ) {
        // Focus changes are forwarded only when a delegate exists; without one they are ignored.
        if (delegate != null)
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
    }
}
