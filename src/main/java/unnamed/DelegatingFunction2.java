package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two draw calls. Mode 0 draws a BitmapSource and any other mode draws a
 * VectorGraphic. state must match the mode, or the cast throws ClassCastException.
 */
public final class DelegatingFunction2 implements Function2 {
    public final int mode;
    public final Object state;
    public final String tag;
    public final EventSink3 source;
    public final long offset;
    public final int flags;
    public final int count;

    public DelegatingFunction2(Object state, String tag, EventSink3 source, long offset, int mask, int count, int mode) {
        this.mode = mode;
        this.state = state;
        this.tag = tag;
        this.source = source;
        this.offset = offset;
        this.flags = mask;
        this.count = count;
    }

    public Object invoke(Object composer, Object changedFlags) {
        int mode = this.mode;
        int flags = this.flags;
        Object state = this.state;
        switch (mode) {
            case 0:
                BitmapSource bitmap = (BitmapSource) state;
                UiComposer bitmapComposer = (UiComposer) composer;
                ((Integer) changedFlags).getClass();
                // Bit 0 is always set before the flags are updated.
                int bitmapFlags = ChangedFlags.updateFlags(flags | 1);
                ImageContent.drawBitmap(bitmap, tag, source, offset, bitmapComposer, bitmapFlags, count);
                return Unit.INSTANCE;
            default:
                VectorGraphic graphic = (VectorGraphic) state;
                UiComposer graphicComposer = (UiComposer) composer;
                ((Integer) changedFlags).getClass();
                int graphicFlags = ChangedFlags.updateFlags(flags | 1);
                ImageContent.drawVector(graphic, tag, source, offset, graphicComposer, graphicFlags, count);
                return Unit.INSTANCE;
        }
    }
}
