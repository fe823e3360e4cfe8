/*
 * Holds a Gson instance and an Android Context, and sets up two lazily computed values from
 * ConfigLoader variants 0 and 1.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonContextHolder {
    public final Gson gson;
    public final Context context;
    public final Lazy primaryLazy;
    public final Lazy secondaryLazy;

    public GsonContextHolder(Gson gson, Context context) {
        gson.getClass();
        context.getClass();
        this.gson = gson;
        this.context = context;
        // The loaders receive this, but lazy runs each one only on the first access of its value.
        this.primaryLazy = LazyKt.lazy(new ConfigLoader(this, 0));
        this.secondaryLazy = LazyKt.lazy(new ConfigLoader(this, 1));
    }
}
