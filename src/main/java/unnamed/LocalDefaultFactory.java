package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of DefaultHolder's composition local: false. ComposeUtils2's navigation-event effect
 * reads the local as a Boolean and registers nothing while it is true (a preview); nothing
 * provides another value, so the app is never drawn as a preview.
 */
public final class LocalDefaultFactory implements Function0 {
    public static final LocalDefaultFactory INSTANCE = new LocalDefaultFactory();

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
