/*
 * Observer that forwards item lifecycle callbacks to a menu item holder, wrapping each item in a
 * float sample.
 */
package unnamed;

public final class ItemHolder2 extends ItemObserver {

    public final MenuItemHolder delegate;

    public ItemHolder2(MenuItemHolder delegate, ViewOwner owner) {
        super(owner, false, 0);
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        this.delegate.reset();
    }

    @Override
    public final void onFinish() {
        this.delegate.prepare();
    }

    @Override
    public final void onItem(ItemEvent item) {
        FloatSample sample = new FloatSample(item);
        this.delegate.onEvent(sample);
    }

    @Override
    public final void onComplete(ItemEvent sample) {
        // The call throws on a null sample, which is otherwise unused before the delegate's
        // onStart runs.
        sample.getClass();
        this.delegate.onStart();
    }
}
