/*
 * Holds one ContextSource; getClass rejects null with NullPointerException.
 */
package unnamed;

public final class ContextHolder3
{
    public final ContextSource context;

    public ContextHolder3(ContextSource context)
    {
        context.getClass();
        this.context = context;
    }
}
