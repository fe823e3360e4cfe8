/*
 * Compose restart lambda that captures every argument of a composable call. When invoked with a
 * Composer and a changed-flags Integer, it calls HttpClientConfigurer.configure again with the
 * same captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateUpdater implements Function2 {
    public final ScreenMarker screen;
    public final ScreenEventSink repository;
    public final ScrollSyncController navigator;
    public final ElementMetrics pipeline;
    public final CacheHolder cache;
    public final DispatcherHolder dispatcher;
    public final FlingBehavior storage;
    public final boolean isEnabled;
    public final LoggerHolder logger;
    public final Function1 callback;

    public ScreenStateUpdater(ScreenMarker screenMarker, ScreenEventSink screenEventSink, ScrollSyncController scrollSyncController, ElementMetrics elementMetrics, CacheHolder cacheHolder, DispatcherHolder dispatcherHolder, FlingBehavior flingBehavior, boolean z, LoggerHolder loggerHolder, Function1 function1, int i) {
        this.screen = screenMarker;
        this.repository = screenEventSink;
        this.navigator = scrollSyncController;
        this.pipeline = elementMetrics;
        this.cache = cacheHolder;
        this.dispatcher = dispatcherHolder;
        this.storage = flingBehavior;
        this.isEnabled = z;
        this.logger = loggerHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p03 = (Composer) p0;
        Integer num = (Integer) p1;
        // The incoming Integer is only null-checked. The changed flags are always computed by
        // ChangedFlags.flagsOf from the constant 1.
        num.getClass();
        int i = 1;

        int i2 = ChangedFlags.flagsOf(i);
        // Arguments are forwarded in constructor order, followed by the Composer and the computed
        // flags.
        HttpClientConfigurer.configure(this.screen, this.repository, this.navigator, this.pipeline, this.cache, this.dispatcher, this.storage, this.isEnabled, this.logger, this.callback, p03, i2);

        return Unit.INSTANCE;
    }
}
