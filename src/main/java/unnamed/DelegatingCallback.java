/*
 * Adapts either a menu item holder (kind 0) or a dialog lambda (kind 1) to an EventCallback; only
 * the dialog form passes true to the base constructor. For kind 0, every callback is forwarded,
 * but onError goes to the holder's onStart. For kind 1, only onRun does anything: it invokes the
 * lambda with this callback.
 */
package unnamed;

public final class DelegatingCallback extends EventCallback {
    public final Object delegate;
    public final int kind;

    public DelegatingCallback(MenuItemHolder menuItemHolder) {
        super(false);
        this.kind = 0;
        this.delegate = menuItemHolder;
    }

    public DelegatingCallback(DialogLambda dialogLambda) {
        super(true);
        this.kind = 1;
        this.delegate = dialogLambda;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            // Kind 0 resets the holder when the callback starts; the dialog form ignores start.
            case 0:
                ((MenuItemHolder) this.delegate).reset();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRun() {
        switch (this.kind) {
            case 0:
                ((MenuItemHolder) this.delegate).prepare();
                return;
            default:
                ((DialogLambda) this.delegate).invoke(this);
                return;
        }
    }

    @Override
    public void onResult(FloatSample result) {
        switch (this.kind) {
            case 0:
                ((MenuItemHolder) this.delegate).onEvent(result);
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(FloatSample error) {
        switch (this.kind) {
            case 0:
                ((MenuItemHolder) this.delegate).onStart();
                return;
            default:
                return;
        }
    }
}
