package unnamed;

public abstract class DefaultHolder {
    
    /**
     * One shared instance, created once when this class is initialised.
     */
    public static final StaticValueLocal DEFAULT_INSTANCE = new StaticValueLocal(LocalDefaultFactory.INSTANCE);
}
