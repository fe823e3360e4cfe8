/*
 * Thin wrappers over View's receive-content API. One returns the view's accepted MIME types. The
 * other converts a ReceivedContent to the platform ContentInfo, passes it to the view and maps the
 * view's answer back.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent performReceiveContent(View view, ReceivedContent payload) {
        ContentInfo framework = payload.impl.toContentInfo();
        Objects.requireNonNull(framework);
        ContentInfo result = view.performReceiveContent(framework);
        if (result == null) {
            return null;
        } else {
            // A null result means the view consumed all of the content. When the view returns the
            // very ContentInfo it was given, the original payload is returned instead of a new
            // wrapper.
            return result == framework ? payload : new ReceivedContent(new PlatformContentWrapper(result));
        }
    }
}
