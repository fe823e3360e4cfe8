/*
 * Serializes and deserializes DashboardPeriodBottomSheetRoute as three indexed fields: key (0),
 * selectedPeriod (1) and initialUnderlayLoading (2). One descriptor, built once in the static
 * block, serves both directions. deserialize reads index after index until it gets -1 and records
 * in a bit mask which indices it saw. serialize hands the writing to the route's own
 * write$Self$api.
 */
package unnamed;

import com.dordenex.settings.api.domain.model.DashBoardReportPeriod;
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute;

import kotlinx.serialization.UnknownFieldException;

public final class DashboardPeriodBottomSheetRouteSerializer implements g63 {
   public static final DashboardPeriodBottomSheetRouteSerializer INSTANCE = new DashboardPeriodBottomSheetRouteSerializer();
   private static final mv7 descriptor;

   static {
      // The three names are registered in index order, so their positions must match the indices
      // handled in deserialize and the array returned by childSerializers.
      rk6 generated = new rk6("com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute", INSTANCE, 3);
      generated.j("key", false);
      generated.j("selectedPeriod", false);
      generated.j("initialUnderlayLoading", true);
      descriptor = generated;
   }

   @Override
   public final v24[] childSerializers() {
      ga4[] serializers = DashboardPeriodBottomSheetRoute.$childSerializers;
      // Position 1 takes its serializer from the route's shared child-serializer array, the same
      // entry deserialize uses for index 1.
      return new v24[]{hk8.a, (v24)serializers[1].getValue(), ti0.a};
   }

   @Override
   public final Object deserialize(pr1 decoder) {
      mv7 desc = this.getDescriptor();
      ec1 composite = decoder.c(desc);
      ga4[] serializers = DashboardPeriodBottomSheetRoute.$childSerializers;
      DashBoardReportPeriod period = null;
      int reading = 1;
      // Bit 1 marks key, bit 2 marks selectedPeriod and bit 4 marks initialUnderlayLoading;
      // reading only indices 0 and 2 leaves 1 | 4 = 5.
      int seenMask = 0;
      boolean underlayLoading = false;
      String key = null;

      while (reading != 0) {
         int fieldIndex = composite.h(desc);
         if (fieldIndex != -1) {
            if (fieldIndex != 0) {
               if (fieldIndex != 1) {
                  if (fieldIndex != 2) {
                     // Any index outside 0 to 2 aborts the whole decode.
                     throw new UnknownFieldException(fieldIndex);
                  }

                  underlayLoading = composite.z(desc, 2);
                  seenMask |= 4;
               } else {
                  period = (DashBoardReportPeriod)composite.r(desc, 1, (v24)serializers[1].getValue(), period);
                  seenMask |= 2;
               }
            } else {
               key = composite.n(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.a(desc);
      // Fields that were never read still hold null or false here; the mask passed alongside them
      // says which ones were present.
      return new DashboardPeriodBottomSheetRoute(seenMask, key, period, underlayLoading, null);
   }

   @Override
   public final mv7 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(cb2 encoder, Object value) {
      DashboardPeriodBottomSheetRoute route = (DashboardPeriodBottomSheetRoute)value;
      mv7 desc = this.getDescriptor();
      fc1 composite = encoder.c(desc);
      DashboardPeriodBottomSheetRoute.write$Self$api(route, composite, desc);
      composite.a(desc);
   }

   @Override
   public final v24[] typeParametersSerializers() {
      return jm9.i;
   }
}
