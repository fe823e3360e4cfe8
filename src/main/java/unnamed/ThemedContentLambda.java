package unnamed;

import kotlin.Unit;

/**
 * Three-argument composable body. index picks a case, and every case must stay in step with case
 * 0.
 */
public final class ThemedContentLambda implements ComposableFunction3 {
   public final int index;
   public final nw6 holder;
   public final ln5 state;

   public ThemedContentLambda(nw6 holder, ln5 state, int index) {
      this.index = index;
      this.holder = holder;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Any index outside 0 to 3 falls to the default case, which behaves the same way.
      int selector = this.index;
      oi5 modifier = oi5.a;
      ni8 stateValue = this.state;
      // every case renders the same content; only the change flags decide whether to skip
      switch (selector) {
         case 0: {
            sk0 scope = (sk0)scopeArg;
            xb1 composerValue = (xb1)composerArg;
            int changed = (Integer)changedArg;
            // Bits 2 and 4 describe the scope argument. When both are clear, f(scope) decides:
            // true sets 4, false sets 2.
            if ((changed & 6) == 0) {
               changed |= ((z33)composerValue).f(scope) ? 4 : 2;
            }

            // (changed & 19) equals 18 only when bits 2 and 16 are set and bits 1 and 4 are clear.
            // Only that combination lets R skip the body.
            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            z33 composer = (z33)composerValue;
            // R receives the force bit and shouldCompose. When it returns false, U is called
            // instead of the body.
            if (composer.R(forceFlag, shouldCompose)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               cj8 colorsLocal = r39.a;
               // Both colors come from the same r39.a local: field o is primary and field h is
               // secondary.
               long primaryColor = ((q39)composer.j(colorsLocal)).o;
               long secondaryColor = ((q39)composer.j(colorsLocal)).h;
               ri5 placed = scope.a(modifier, cy7.c);
               // The constants 1572864 and 32 are identical in every case, so change them
               // together.
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.U();
            }

            // Unit.a is returned on both the composed path and the skipped path.
            return Unit.a;
         }
         // This is a copy of case 0, so keep the two identical.
         case 1: {
            sk0 scope = (sk0)scopeArg;
            xb1 composerValue = (xb1)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= ((z33)composerValue).f(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            z33 composer = (z33)composerValue;
            if (composer.R(forceFlag, shouldCompose)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               cj8 colorsLocal = r39.a;
               long primaryColor = ((q39)composer.j(colorsLocal)).o;
               long secondaryColor = ((q39)composer.j(colorsLocal)).h;
               ri5 placed = scope.a(modifier, cy7.c);
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.U();
            }

            return Unit.a;
         }
         // This is a copy of case 0, so keep the two identical.
         case 2: {
            sk0 scope = (sk0)scopeArg;
            xb1 composerValue = (xb1)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= ((z33)composerValue).f(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            z33 composer = (z33)composerValue;
            if (composer.R(forceFlag, shouldCompose)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               cj8 colorsLocal = r39.a;
               long primaryColor = ((q39)composer.j(colorsLocal)).o;
               long secondaryColor = ((q39)composer.j(colorsLocal)).h;
               ri5 placed = scope.a(modifier, cy7.c);
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.U();
            }

            return Unit.a;
         }
         // This is a copy of case 0, so keep the two identical.
         case 3: {
            sk0 scope = (sk0)scopeArg;
            xb1 composerValue = (xb1)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= ((z33)composerValue).f(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            z33 composer = (z33)composerValue;
            if (composer.R(forceFlag, shouldCompose)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               cj8 colorsLocal = r39.a;
               long primaryColor = ((q39)composer.j(colorsLocal)).o;
               long secondaryColor = ((q39)composer.j(colorsLocal)).h;
               ri5 placed = scope.a(modifier, cy7.c);
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.U();
            }

            return Unit.a;
         }
         // This is a copy of case 0, so keep the two identical.
         default: {
            sk0 scope = (sk0)scopeArg;
            xb1 composerValue = (xb1)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= ((z33)composerValue).f(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            z33 composer = (z33)composerValue;
            if (composer.R(forceFlag, shouldCompose)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               cj8 colorsLocal = r39.a;
               long primaryColor = ((q39)composer.j(colorsLocal)).o;
               long secondaryColor = ((q39)composer.j(colorsLocal)).h;
               ri5 placed = scope.a(modifier, cy7.c);
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.U();
            }

            return Unit.a;
         }
      }
   }
}
