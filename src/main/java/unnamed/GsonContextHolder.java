package unnamed;

import android.content.Context;

import com.google.gson.Gson;

public final class GsonContextHolder {
    public final Gson gson;
    public final Context context;
    public final LazyValue primaryLazy;
    public final LazyValue secondaryLazy;

    public GsonContextHolder(Gson gson, Context context) {
        gson.getClass();
        context.getClass();
        this.gson = gson;
        this.context = context;
        // Lazy values defer both loads until first access; the two loaders differ only in the int
        // passed.
        this.primaryLazy = LazyFactory.lazyOf(new ConfigLoader(this, 0));
        this.secondaryLazy = LazyFactory.lazyOf(new ConfigLoader(this, 1));
    }
}
