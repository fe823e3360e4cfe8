/*
 * Bundle of session collaborators, built once and held in final fields. The main constructor
 * null-checks six required arguments and fills fixed defaults for the time formatter, strategy,
 * policy and clock. As its final step it creates a SessionLifecycle from this. The secondary
 * constructor supplies a fixed logger, fallback and module list, and picks the sink and defaults
 * from flag bits before delegating.
 */
package unnamed;

import java.util.List;

public final class SessionComponents {
    public final SessionContext context;
    public final SessionRepository repository;
    public final TimeFormatter timeFormatter;
    public final SessionScheduler scheduler;
    public final SessionListener listener;
    public final SessionSettings settings;
    public final SessionStrategy strategy;
    public final SessionLogger logger;
    public final SessionPolicy policy;
    public final SessionStrategy fallback;
    public final Iterable items;
    public final ModuleProvider provider;
    public final SessionClock clock;
    public final SessionCache cache;
    public final SessionNetwork network;
    public final SessionRegistry registry;
    public final SessionStore sink;
    public final List modules;
    public final SessionDefaults defaults;
    public final SessionLifecycle lifecycle;

    public SessionComponents(SessionContext context, SessionRepository repository, SessionScheduler scheduler, SessionListener listener, SessionSettings settings, SessionLogger logger, SessionStrategy fallback, Iterable items, ModuleProvider provider, SessionCache cache, SessionNetwork network, SessionRegistry registry, SessionStore sink, SessionOptions options, List modules, SessionDefaults defaults) {
        TimeFormatter timeFormatter = TimeFormatter.DEFAULT;
        SessionStrategy strategy = SessionStrategy.STRATEGY;
        SessionPolicy policy = SessionPolicy.INSTANCE;
        // These getClass calls throw NullPointerException for a null repository, items, registry,
        // sink, modules or defaults; the other arguments are not checked here.
        repository.getClass();
        items.getClass();
        registry.getClass();
        sink.getClass();
        modules.getClass();
        defaults.getClass();
        this.context = context;
        this.repository = repository;
        this.timeFormatter = timeFormatter;
        this.scheduler = scheduler;
        this.listener = listener;
        this.settings = settings;
        this.strategy = strategy;
        this.logger = logger;
        this.policy = policy;
        this.fallback = fallback;
        this.items = items;
        this.provider = provider;
        // The clock is always Clocks.DEFAULT; no constructor parameter sets it.
        this.clock = Clocks.DEFAULT;
        this.cache = cache;
        this.network = network;
        this.registry = registry;
        this.sink = sink;
        this.modules = modules;
        this.defaults = defaults;
        // Created last so that the lifecycle receives this with every other field already
        // assigned.
        this.lifecycle = new SessionLifecycle(this);
    }

    /**
     * For example, flags 0x90000 sets both bits, giving SessionStores.DEFAULT as sink and
     * SessionPolicy.FALLBACK_DEFAULTS as defaults. Flags 0 keeps the given sink and
     * SessionStrategy.DEFAULTS, and other bits have no effect.
     */
    public SessionComponents(SessionContext context, SessionRepository repository, SessionSchedulerImpl scheduler, SessionListenerImpl listener, SessionSettings settings, Iterable items, ModuleProvider provider, SessionCache cache, SessionNetwork network, SessionRegistry registry, SessionStore sink, SessionOptions options, int flags) {
        // Bit 0x10000 replaces sink with SessionStores.DEFAULT. Bit 0x80000 selects
        // SessionPolicy.FALLBACK_DEFAULTS instead of SessionStrategy.DEFAULTS. The logger, fallback
        // and single DefaultModule list are fixed.
        this(context, repository, scheduler, listener, settings, SessionLogger.DEFAULT, SessionStrategy.FALLBACK, items, provider, cache, network, registry, (flags & 0x10000) != 0 ? SessionStores.DEFAULT : sink, options, SingletonLists.of(DefaultModule.INSTANCE), (flags & 0x80000) != 0 ? SessionPolicy.FALLBACK_DEFAULTS : SessionStrategy.DEFAULTS);
    }
}
