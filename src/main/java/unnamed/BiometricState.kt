package unnamed

import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason
import com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type
import java.lang.ref.Reference

/**
 * One biometric prompt's state, to which BiometricCallback reports (the part of androidx.biometric's
 * BiometricViewModel it reads): a finger not recognised only marks failedEvents, and the prompt
 * stays for another try; a recognised finger (succeededEvents), an error or a cancel ends the
 * prompt and hands its BiometryResult on, once.
 */
class BiometricState(private val onResult: (BiometryResult) -> Unit) {
    /** While the prompt waits for a finger; the callback drops what comes after its end. */
    @JvmField
    var isPromptShowing = true

    @JvmField
    var isIgnoringCallbacks = false

    @JvmField
    var failedEvents: LiveValue? = null

    @JvmField
    var succeededEvents: LiveValue? = LiveValue().apply {
        observeForever { finish(BiometryResult(Type.SUCCESS, BiometryReason.AUTHENTICATION_SUCCESS)) }
    }

    fun setError(error: AuthError) = finish(
        if (error.errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED || error.errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) BiometryResults.cancelled
        else BiometryResult(Type.ERROR, BiometryReason.UNKNOWN)
    )

    /** The prompt allows biometrics only (no device credential), so a result of unknown type is a biometric one. */
    fun inferAuthenticationType(): Int = BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC

    fun finish(result: BiometryResult) {
        if (!isPromptShowing) return
        isPromptShowing = false
        onResult(result)
    }

    companion object {
        /** Set at once on the main thread, else posted to it (the library's updateValue). */
        @JvmStatic
        fun postValue(liveValue: LiveValue, value: Any?) {
            if (Looper.myLooper() == Looper.getMainLooper()) liveValue.value = value else liveValue.postValue(value)
        }
    }
}

/** An event of the prompt (androidx.lifecycle's MutableLiveData). */
class LiveValue : MutableLiveData<Any?>()

/** What the prompt's callback reports to (androidx.biometric's AuthenticationCallbackProvider.Listener). */
interface AuthenticationListener

/** The listener that hands the prompt's events to its state, as long as that state lives. */
class ViewModelListener(@JvmField val viewModelRef: Reference<BiometricState>) : AuthenticationListener

/** An error of the prompt: the platform's code and message (androidx.biometric's BiometricErrorData). */
class AuthError(val errorCode: Int, val errorMessage: CharSequence?)

/** A recognised finger (androidx.biometric's BiometricPrompt.AuthenticationResult). */
class BiometricAuthResult

/** The platform crypto object's parts. */
object CryptoObjectReader {
    @JvmStatic
    fun getCipher(cryptoObject: BiometricPrompt.CryptoObject) = cryptoObject.cipher

    @JvmStatic
    fun getSignature(cryptoObject: BiometricPrompt.CryptoObject) = cryptoObject.signature

    @JvmStatic
    fun getMac(cryptoObject: BiometricPrompt.CryptoObject) = cryptoObject.mac
}

object CryptoObjectReaderApi30 {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getIdentityCredential(cryptoObject: BiometricPrompt.CryptoObject) = cryptoObject.identityCredential
}

object AuthResultReader {
    @JvmStatic
    fun getAuthenticationType(result: BiometricPrompt.AuthenticationResult) = result.authenticationType
}
