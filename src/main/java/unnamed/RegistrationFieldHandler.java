/*
 * Callback adapter for one registration field. Kind 0 forwards typed text as a TextInput tagged
 * with the field's type; any other kind forwards a SetFieldTypeEvent only when the incoming
 * FormState is a ValidState.
 */
package unnamed;

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationFieldHandler implements Function1 {
   public final int kind;
   public final Function1 callback;
   public final PasswordFieldUiState fieldType;

   public RegistrationFieldHandler(Function1 onInputChange, PasswordFieldUiState fieldType, int kind) {
      this.kind = kind;
      this.callback = onInputChange;
      this.fieldType = fieldType;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      PasswordFieldUiState state = this.fieldType;
      Function1 callback = this.callback;
      switch (kind) {
         case 0:
            String input = (String)value;
            // getClass() makes a null input throw before the callback runs.
            input.getClass();
            callback.invoke(new TextInput(state.getRegistrationFieldTypeEnum(), input));
            return Unit.INSTANCE;
         default:
            FormState formState = (FormState)value;
            formState.getClass();
            // Other form states are ignored, and Unit is still returned.
            if (formState instanceof ValidState) {
               RegistrationFieldTypeEnum type = state.getRegistrationFieldTypeEnum();
               type.getClass();
               callback.invoke(new SetFieldTypeEvent(type));
            }

            return Unit.INSTANCE;
      }
   }
}
