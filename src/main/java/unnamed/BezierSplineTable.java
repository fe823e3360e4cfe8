/*
 * Precomputes a 101-entry table of a cubic Bezier easing curve, sampled at evenly spaced x, and
 * answers easing queries from neighbouring entries and the slope between them.
 */
package unnamed;

public abstract class BezierSplineTable {
   public static final float[] SPLINE_TABLE = new float[101];

   // Samples the spline at 100 evenly spaced positions, solving each by bisection.
   static {
      float[] inverseTable = new float[101];
      // low is not reset per sample: the targets rise and the curve increases, so each search can
      // start from the previous solution.
      float low = 0.0F;
      float inverseLow = 0.0F;
      for (int i = 0; i < 100; i++) {
         float target = i / 100.0F;
         float high = 1.0F;
         float t;
         float oneMinusT;
         float weight;
         float cube;
         while (true) {
            t = (high - low) / 2.0F + low;
            oneMinusT = 1.0F - t;
            weight = t * 3.0F * oneMinusT;
            cube = t * t * t;
            // Expanded, x(t) is 3t(1-t)^2*0.175 + 3t^2(1-t)*0.35 + t^3, and the bisection stops
            // once it lies within 1e-5 of the target.
            float position = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
            if (Math.abs(position - target) < 1e-05) {
               break;
            }
            if (position > target) {
               high = t;
               continue;
            }
            low = t;
         }
         // Stores the curve's y at that t, which has the same Bezier form with control values 0.5
         // and 1.
         SPLINE_TABLE[i] = (oneMinusT * 0.5F + t) * weight + cube;
         float inverseHigh = 1.0F;
         float s;
         float oneMinusS;
         float inverseWeight;
         float inverseCube;
         while (true) {
            s = (inverseHigh - inverseLow) / 2.0F + inverseLow;
            oneMinusS = 1.0F - s;
            inverseWeight = s * 3.0F * oneMinusS;
            inverseCube = s * s * s;
            float value = (oneMinusS * 0.5F + s) * inverseWeight + inverseCube;
            if (Math.abs(value - target) < 1e-05) {
               break;
            }
            if (value > target) {
               inverseHigh = s;
               continue;
            }
            inverseLow = s;
         }
         inverseTable[i] = (s * 0.35000002F + oneMinusS * 0.175F) * inverseWeight + inverseCube;
      }
      inverseTable[100] = 1.0F;
      // The loop stops at entry 99, so the endpoint is pinned to exactly 1.
      SPLINE_TABLE[100] = 1.0F;
   }

   public static SplinePoint createEasingCurve(float time) {
      float velocity = 0.0F;
      float distance = 1.0F;
      float clamped = RangeUtils.coerceIn(time, 0.0F, 1.0F);
      // Truncation picks the segment. Time 0.253 gives index 25 and start 0.25, and velocity is
      // entry 26 minus entry 25 divided by their 0.01 spacing. Time 1 skips the branch and yields
      // distance 1 with velocity 0.
      int index = (int) (100.0F * clamped);
      if (index < 100) {
         float start = index / 100.0F;
         int next = index + 1;
         float[] table = BezierSplineTable.SPLINE_TABLE;
         float startValue = table[index];
         velocity = (table[next] - startValue) / (next / 100.0F - start);
         distance = ProviderHelper.lerpScaled(clamped, start, velocity, startValue);
      }
      return new SplinePoint(distance, velocity);
   }
}
