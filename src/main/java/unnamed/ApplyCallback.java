package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The media size filter's apply button: hands ApplyClick on to onChange. */
public final class ApplyCallback implements Function0<Unit> {
    private final Function1 onChange;

    /** The kind argument tells the merged callbacks apart; 17 is the apply button. */
    public ApplyCallback(int kind, Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public Unit invoke() {
        onChange.invoke(MediaSizeBottomSheetAction.ApplyClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
