/*
 * kotlinx.serialization serializer for a two-element route: a string key at index 0 and a
 * ReportPeriod at index 1, the period going through the route's lazily created child serializer.
 * Decoding collects both fields and a bit mask of the ones seen, then passes all three to the
 * route's constructor. Encoding leaves the field writing to the route's own write$Self$api.
 */
package unnamed;

import com.dordenex.core.models.ReportPeriod;
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute$Default;

import kotlinx.serialization.UnknownFieldException;

public final class PeriodBottomSheetRouteSerializer implements GeneratedSerializer {
   public static final PeriodBottomSheetRouteSerializer INSTANCE = new PeriodBottomSheetRouteSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor2[] childSerializers() {
      CursorAnchorsLazy[] lazies = PeriodBottomSheetRoute$Default.$childSerializers;
      // The order must match the descriptor: key first, period second.
      return new SerialDescriptor2[]{StringSerializer.INSTANCE, (SerialDescriptor2)lazies[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      StructureDecoder structure = decoder.beginStructure(desc);
      CursorAnchorsLazy[] lazies = PeriodBottomSheetRoute$Default.$childSerializers;
      int mask = 0;
      String key = null;
      ReportPeriod period = null;
      boolean running = true;

      while (running) {
         // -1 ends the loop. Index 0 sets bit 1 and index 1 sets bit 2, so a stream with both
         // fields gives mask 3 and one with only key gives 1.
         int index = structure.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any other index is rejected rather than skipped.
                  throw new UnknownFieldException(index);
               }

               // The previous period is passed in, so a repeated element is decoded with the
               // earlier value at hand.
               period = (ReportPeriod)structure.decodeSerializableElement(desc, 1, (SerialDescriptor2)lazies[1].getValue(), period);
               index = mask | 2;
            } else {
               key = structure.decodeStringElement(desc, 0);
               index = mask | 1;
            }
         } else {
            index = mask;
            running = false;
         }

         mask = index;
      }

      structure.endStructure(desc);
      return new PeriodBottomSheetRoute$Default(mask, key, period, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(PrimitiveEncoder encoder, Object value) {
      PeriodBottomSheetRoute$Default route = (PeriodBottomSheetRoute$Default)value;
      route.getClass();
      SerialDescriptor desc = descriptor;
      StructureEncoder structure = encoder.beginStructure(desc);
      PeriodBottomSheetRoute$Default.write$Self$api(route, structure, desc);
      structure.endStructure(desc);
   }

   @Override
   public final SerialDescriptor2[] typeParametersSerializers() {
      return CloseUtil.EMPTY_SERIALIZERS;
   }

   static {
      GeneratedSerialDescriptor generated = new GeneratedSerialDescriptor("com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute.Default", INSTANCE, 2);
      // Both elements are registered as required, in the same order as childSerializers.
      generated.addElement("key", false);
      generated.addElement("period", false);
      descriptor = generated;
   }
}
