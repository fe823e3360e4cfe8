/*
 * Builds app configuration, with the constructor's mode choosing the work. Mode 0 opens
 * localConfig.json from the context's assets, decodes it as UTF-8 and parses it into
 * CommonSettings with the held Gson. Any other mode reads the CommonSettings from the context's
 * lazy value and turns its common section into a CommonConfig2 that carries theme enums instead of
 * raw ids. Any failure, including checked I/O errors, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import com.google.gson.Gson;
import com.dordenex.core.models.ThemeEnum;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class ConfigLoader implements Function0 {
    /**
     * 0 selects parsing the asset file, and every other value selects building the common config.
     */
    public final int mode;

    public final GsonContextHolder context;

    public ConfigLoader(GsonContextHolder gsonContextHolder, int i) {
        this.mode = i;
        this.context = gsonContextHolder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    GsonContextHolder gsonContextHolder = this.context;
                    Gson gson = gsonContextHolder.gson;
                    InputStream inputStream = gsonContextHolder.context.getAssets().open("localConfig.json");
                    String str;
                    try {
                        // The buffer is sized from available(), and one read call fills it before
                        // the bytes are decoded.
                        byte[] bytes = new byte[inputStream.available()];
                        inputStream.read(bytes);
                        str = new String(bytes, Charsets.UTF_8);
                    } catch (Throwable e) {
                        // On failure the stream is closed with the failure passed along, so an
                        // error from close is added as suppressed rather than replacing it, and
                        // then the original is rethrown.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(inputStream, e);
                        }
                    }
                    // On success the stream is closed normally once the text is fully decoded.
                    inputStream.close();
                    return (CommonSettings) gson.fromJson(str, CommonSettings.class);
                }
                default: {
                    CommonConfig common = ((CommonSettings) this.context.primaryLazy.getValue()).getCommon();
                    common.getClass();
                    // Duplicate ids are dropped and first-seen order is kept, so [2, 0, 2] becomes
                    // [2, 0] and each theme appears once.
                    Iterable themeIds = (Iterable) CollectionsKt.distinct((Iterable) common.getAvailableThemes());
                    // The list capacity is the id count when known, otherwise 10.
                    ArrayList themes = new ArrayList(CollectionsKt.collectionSizeOrDefault(themeIds, 10));
                    for (Number number : (Iterable<Number>) themeIds) {
                        int themeId = number.intValue();
                        ThemeEnum.Companion.getClass();
                        ThemeEnum theme;
                        // Ids 0 to 3 map to fixed themes, and any other id, such as 7 or -1,
                        // becomes UNSPECIFIED instead of failing.
                        switch (themeId) {
                            case 0:
                                theme = ThemeEnum.AS_SYSTEM;
                                break;
                            case 1:
                                theme = ThemeEnum.LIGHT;
                                break;
                            case 2:
                                theme = ThemeEnum.DARK;
                                break;
                            case 3:
                                theme = ThemeEnum.NIGHT;
                                break;
                            default:
                                theme = ThemeEnum.UNSPECIFIED;
                                break;
                        }
                        themes.add(theme);
                    }
                    boolean hasSupport = common.getHasSupport();
                    List loginsForTesting = common.getLoginsForTesting();
                    String siteDomain = common.getSiteDomain();
                    return new CommonConfig2(themes, hasSupport, loginsForTesting, siteDomain);
                }
            }
        } catch (Throwable thrown) {
            // The throwable leaves unwrapped even when it is checked, so callers see the original
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the asset read without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
