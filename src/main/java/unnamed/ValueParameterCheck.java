/*
 * Two shared checks on the size of a function's D() list, each built with its message and 1 for
 * the f55 base.
 */
package unnamed;

public final class ValueParameterCheck extends f55 {
    public static final ValueParameterCheck NO_VALUE_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
    public static final ValueParameterCheck SINGLE_VALUE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);

    public final int mode;

    public ValueParameterCheck(String message, int mode) {
        super(message, 1);
        this.mode = mode;
    }

    @Override
    public final boolean a(nv3 function) {
        // Mode 0 requires an empty list; any other mode, such as the 1 used by
        // SINGLE_VALUE_PARAMETER, requires exactly one element.
        switch (mode) {
            case 0:
                return function.D().isEmpty();
            default:
                return function.D().size() == 1;
        }
    }
}
