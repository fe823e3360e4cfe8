/*
 * Compose lambda that takes a BoxScope, a Composer and change flags and draws a dw6.a indicator
 * aligned to the top centre of the box. The indicator gets the PullToRefreshState and a Boolean
 * read from the MutableState. Its two colours come from the composition local r39.a. The change
 * flags, refined by comparing the scope, decide whether the body runs or the composer skips the
 * group.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ThemedContentLambda implements ComposableFunction3 {
   /**
    * Any int is accepted: 0 to 3 match a case, and every other value, negative ones included,
    * reaches default.
    */
   public final int index;
   public final PullToRefreshState holder;
   /**
    * Read on every composed call and cast to Boolean, so it must hold a non-null Boolean or invoke
    * throws.
    */
   public final MutableState state;

   /**
    * Note the argument order: index comes last here but is declared first among the fields.
    */
   public ThemedContentLambda(PullToRefreshState holder, MutableState state, int index) {
      this.index = index;
      this.holder = holder;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int selector = this.index;
      // Modifier.Companion is the empty starting modifier that align extends below.
      Modifier modifier = Modifier.Companion;
      State stateValue = this.state;
      // every case renders the same content; only the change flags decide whether to skip
      switch (selector) {
         case 0: {
            BoxScope scope = (BoxScope)scopeArg;
            Composer composerValue = (Composer)composerArg;
            // changedArg must be a non-null Integer, since it is unboxed straight into an int.
            int changed = (Integer)changedArg;
            // Bits 2 and 4 describe the scope argument. When both are clear, changed(scope) decides:
            // true sets 4, false sets 2.
            if ((changed & 6) == 0) {
               changed |= composerValue.changed(scope) ? 4 : 2;
            }

            // (changed & 19) equals 18 only when bits 2 and 16 are set and bits 1 and 4 are clear.
            // Only that combination lets shouldExecute skip the body.
            boolean shouldCompose = (changed & 19) != 18;
            // Example: changed = 18 on entry already has bit 2 set, so changed(scope) is not
            // called, 18 & 19 = 18 and shouldCompose is false with forceFlag 0. changed = 0 calls
            // changed(scope), and if that is false it becomes 2, 2 & 19 = 2, so shouldCompose is
            // true.
            int forceFlag = changed & 1;
            Composer composer = composerValue;
            // shouldExecute receives shouldCompose and the force bit. When it returns false, the group is skipped
            // instead of the body.
            if (composer.shouldExecute(shouldCompose, forceFlag)) {
               dw6 indicator = dw6.a;
               // The state is read only when the body runs, never on the skip path.
               boolean active = (Boolean)stateValue.getValue();
               ProvidableCompositionLocal<q39> colorsLocal = r39.a;
               // Both colours come from the same composition local, consumed twice; field o is
               // passed fourth and field h fifth.
               long primaryColor = composer.consume(colorsLocal).o;
               long secondaryColor = composer.consume(colorsLocal).h;
               // The indicator starts from the bare Modifier.Companion, so it carries no modifiers
               // from the caller, only the top-centre alignment within this box.
               Modifier placed = scope.align(modifier, Alignment.Companion.getTopCenter());
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               // On this path neither the state nor the composition local is read, and the
               // composer moves past the whole group.
               composer.skipToGroupEnd();
            }

            // Unit.INSTANCE is returned on both the composed path and the skipped path.
            return Unit.INSTANCE;
         }
         // Same steps as case 0: refine the flags, decide whether to skip, then draw the
         // top-centred indicator. A change to one case must be repeated in all five so every index
         // value behaves alike.
         case 1: {
            BoxScope scope = (BoxScope)scopeArg;
            Composer composerValue = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= composerValue.changed(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            Composer composer = composerValue;
            if (composer.shouldExecute(shouldCompose, forceFlag)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               ProvidableCompositionLocal<q39> colorsLocal = r39.a;
               long primaryColor = composer.consume(colorsLocal).o;
               long secondaryColor = composer.consume(colorsLocal).h;
               Modifier placed = scope.align(modifier, Alignment.Companion.getTopCenter());
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            BoxScope scope = (BoxScope)scopeArg;
            Composer composerValue = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= composerValue.changed(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            Composer composer = composerValue;
            if (composer.shouldExecute(shouldCompose, forceFlag)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               ProvidableCompositionLocal<q39> colorsLocal = r39.a;
               long primaryColor = composer.consume(colorsLocal).o;
               long secondaryColor = composer.consume(colorsLocal).h;
               Modifier placed = scope.align(modifier, Alignment.Companion.getTopCenter());
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            BoxScope scope = (BoxScope)scopeArg;
            Composer composerValue = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= composerValue.changed(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            Composer composer = composerValue;
            if (composer.shouldExecute(shouldCompose, forceFlag)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               ProvidableCompositionLocal<q39> colorsLocal = r39.a;
               long primaryColor = composer.consume(colorsLocal).o;
               long secondaryColor = composer.consume(colorsLocal).h;
               Modifier placed = scope.align(modifier, Alignment.Companion.getTopCenter());
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Reached for any index other than 0 to 3, with the same flag handling and body as the
         // numbered cases.
         default: {
            BoxScope scope = (BoxScope)scopeArg;
            Composer composerValue = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               changed |= composerValue.changed(scope) ? 4 : 2;
            }

            boolean shouldCompose = (changed & 19) != 18;
            int forceFlag = changed & 1;
            Composer composer = composerValue;
            if (composer.shouldExecute(shouldCompose, forceFlag)) {
               dw6 indicator = dw6.a;
               boolean active = (Boolean)stateValue.getValue();
               ProvidableCompositionLocal<q39> colorsLocal = r39.a;
               long primaryColor = composer.consume(colorsLocal).o;
               long secondaryColor = composer.consume(colorsLocal).h;
               Modifier placed = scope.align(modifier, Alignment.Companion.getTopCenter());
               indicator.a(this.holder, active, placed, primaryColor, secondaryColor, 0.0F, composer, 1572864, 32);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
