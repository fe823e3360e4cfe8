package unnamed;

public final class ContextHolder {
    public final Analytics analytics;

    public ContextHolder(Analytics analytics) {
        // A null analytics throws NullPointerException here rather than on later use.
        analytics.getClass();
        this.analytics = analytics;
    }
}
