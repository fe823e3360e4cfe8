/*
 * Reads and writes CalendarDialogRoute values through a five-element descriptor that the static
 * block builds once. deserialize fills locals by element index and records in a bitmask which
 * elements arrived. serialize hands the field writing to the route's own write$Self$api. The index
 * order in the descriptor, childSerializers and deserialize has to stay aligned.
 */
package unnamed;

import com.dordenex.reports.api.navigation3.CalendarDialogRoute;

import kotlinx.serialization.UnknownFieldException;

public final class CalendarDialogRouteSerializer implements g63 {
    public static final CalendarDialogRouteSerializer INSTANCE = new CalendarDialogRouteSerializer();
    private static final mv7 descriptor;

    static {
        // INSTANCE is already assigned here, because the static field initializer above runs
        // before this block.
        rk6 serialDescriptor = new rk6("com.dordenex.reports.api.navigation3.CalendarDialogRoute", INSTANCE, 5);
        serialDescriptor.j("key", false);
        serialDescriptor.j("startDate", false);
        serialDescriptor.j("headline", false);
        serialDescriptor.j("positiveText", false);
        serialDescriptor.j("negativeText", false);
        descriptor = serialDescriptor;
    }

    @Override
    public v24[] childSerializers() {
        // Slot 1 holds a different serializer because startDate is the element that deserialize
        // reads as a long; the other four are read as strings.
        return new v24[]{hk8.a, uo4.a, hk8.a, hk8.a, hk8.a};
    }

    @Override
    public Object deserialize(pr1 decoder) {
        ec1 c = decoder.c(getDescriptor());
        String str = null;
        boolean z = true;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        long j = 0;
        // Bit n of i is set when element n is read. A payload with only key and startDate gives 1
        // | 2 = 3, all five give 31, and the route's constructor receives this mask.
        int i = 0;
        while (z) {
            int h = c.h(getDescriptor());
            // An index of -1 ends the loop, and any index outside 0 to 4 throws
            // UnknownFieldException.
            if (h == -1) {
                z = false;
            } else if (h == 0) {
                str = c.n(getDescriptor(), 0);
                i |= 1;
            } else if (h == 1) {
                j = c.D(getDescriptor(), 1);
                i |= 2;
            } else if (h == 2) {
                str2 = c.n(getDescriptor(), 2);
                i |= 4;
            } else if (h == 3) {
                str3 = c.n(getDescriptor(), 3);
                i |= 8;
            } else if (h == 4) {
                str4 = c.n(getDescriptor(), 4);
                i |= 16;
            } else {
                throw new UnknownFieldException(h);
            }
        }
        c.a(getDescriptor());
        return new CalendarDialogRoute(i, str, j, str2, str3, str4, null);
    }

    @Override
    public mv7 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cb2 encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a CalendarDialogRoute.
        CalendarDialogRoute calendarDialogRoute = (CalendarDialogRoute) value;
        fc1 beginStructure = encoder.c(descriptor);
        CalendarDialogRoute.write$Self$api(calendarDialogRoute, beginStructure, descriptor);
        beginStructure.a(descriptor);
    }

    @Override
    public v24[] typeParametersSerializers() {
        return jm9.i;
    }
}
