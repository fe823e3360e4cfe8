package unnamed

import androidx.navigation3.runtime.NavKey
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.starter.impl.domain.AuthorizationType

/**
 * The first route of the auth back stack for the way to sign in: biometry, the PIN code entry, or
 * login.
 */
fun AuthorizationType.toAuthRoute(): NavKey = when (this) {
    AuthorizationType.BIOMETRY -> BiometryRoute
    AuthorizationType.PIN_CODE -> PinCodeRoute(PinCodeEvent.ENTER_PIN_CODE)
    AuthorizationType.LOGIN -> LoginRoute
}
