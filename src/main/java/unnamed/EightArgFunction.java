package unnamed;

/**
 * A function that can be invoked with 8 arguments.
 */
public interface EightArgFunction extends KFunctionDelegate
{
    /** Invoke this function with the specified parameters. */
    abstract public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
