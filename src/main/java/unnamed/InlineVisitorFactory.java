/*
 * Singleton factory that wraps a context's delegate in a new VisitorImpl and returns prepared
 * types unchanged.
 */
package unnamed;

public enum InlineVisitorFactory implements ComponentMaker {
    INSTANCE;

    @Override
    public final Visitor make(Context bl) {
        // The cast means any Context that is not a ContextImpl fails with ClassCastException.
        Visitor v0 = new VisitorImpl(((ContextImpl) bl).delegate);
        return v0;
    }

    @Override
    public final PreparableType prepare(PreparableType ep) {
        return ep;
    }
}
