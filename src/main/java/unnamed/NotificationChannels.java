/*
 * Creates an image loader handle from a context by starting an AuthenticatorCheck builder, storing
 * Unit under the default loader key in its extras map, and building it.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;

public abstract class NotificationChannels {
    public static ImageLoaderHandle createImageLoader(Context context) {
        AuthenticatorCheck authenticatorCheck = new AuthenticatorCheck(context, 13);
        ExtrasBuilder extras = (ExtrasBuilder) authenticatorCheck.extras;
        ExtrasKey key = LoaderKeys.defaultKey;
        Unit value = Unit.INSTANCE;
        Map values = extras.values;
        if (value != null) {
            values.put(key, value);
        } else {
            values.remove(key);
        }
        return authenticatorCheck.build();
    }
}
