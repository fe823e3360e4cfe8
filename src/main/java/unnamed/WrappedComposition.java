/*
 * Ties a composition to a view and its lifecycle by observing lifecycle events. It reapplies the
 * last content when the lifecycle reaches ON_CREATE and tears itself down on ON_DESTROY. Teardown
 * clears the view's tag, detaches the observer and disposes the composition context.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements DisposableComposition, LifecycleStateObserver
{
    public final NodeState view;
    public final ConsumerHolder compositionContext;
    public boolean disposed;
    public LifecycleRef addedToLifecycle;
    public Function2 lastContent;


    public WrappedComposition(NodeState view, ConsumerHolder compositionContext)
    {
        this.view = view;
        this.compositionContext = compositionContext;
        this.lastContent = DefaultContent.INSTANCE;
    }


    public final void dispose()
    {
        // The disposed flag makes the tag clearing and observer removal happen once, but
        // compositionContext.dispose runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleRef lifecycleRef = this.addedToLifecycle;
            if (lifecycleRef != null) {
                lifecycleRef.removeObserver(this);
            }
            this.addedToLifecycle = null;
        }
        this.compositionContext.dispose();
    }

    public final void setContentWhenReady(Function2 content)
    {
        OnReadyListener listener = new OnReadyListener(11, this, content);
        // Content is not applied here; it goes to a listener that the view runs once it is ready
        // for composition.
        this.view.setOnReadyForComposition(listener);
    }

    @Override
    public final void onStateChanged(LifecycleSource lifecycleSource, Lifecycle$Event event)
    {
        if (event == Lifecycle$Event.ON_DESTROY) {
            dispose();
        } else {
            // Only ON_CREATE and ON_DESTROY are handled, and after disposal ON_CREATE does
            // nothing.
            if (event == Lifecycle$Event.ON_CREATE) {
                if (!this.disposed) {
                    setContentWhenReady(this.lastContent);
                }
            }
        }
    }
}
