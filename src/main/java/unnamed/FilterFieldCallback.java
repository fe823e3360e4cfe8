package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media size filter's fields, each handing on to onChange: kind 1 the width typed, kind 2 the
 * height typed, kind 3 the keyboard's done (apply).
 */
public final class FilterFieldCallback implements Function1<Object, Unit> {
    private final int kind;
    private final Function1 onChange;

    public FilterFieldCallback(int kind, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 1:
                onChange.invoke(new MediaSizeBottomSheetAction.WidthChanged((String) value));
                break;
            case 2:
                onChange.invoke(new MediaSizeBottomSheetAction.HeightChanged((String) value));
                break;
            default:
                onChange.invoke(MediaSizeBottomSheetAction.ApplyClick.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
