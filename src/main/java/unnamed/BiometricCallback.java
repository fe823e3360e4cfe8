/*
 * Passes Android biometric prompt results to a BiometricState reached through a Reference held by
 * the owner. Errors and failures reach the state only while the reference is set and the prompt is
 * showing. Success builds a result object, works out the authentication type by platform level,
 * and posts the result to a live value created on first use. Help messages are ignored.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import java.lang.ref.Reference;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final AuthenticationListener owner;

    public BiometricCallback(AuthenticationListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int i, CharSequence errString) {
        // The owner is cast to ViewModelListener, so an owner of any other listener type makes
        // every callback throw ClassCastException.
        Reference viewModelRef = ((ViewModelListener) this.owner).viewModelRef;
        // The error is forwarded only if the referenced state exists, is not ignoring callbacks
        // and has its prompt showing.
        if (viewModelRef.get() != null && !((BiometricState) viewModelRef.get()).isIgnoringCallbacks
                && ((BiometricState) viewModelRef.get()).isPromptShowing) {
            ((BiometricState) viewModelRef.get()).setError(new AuthError(i, errString));
        }
    }

    @Override
    public void onAuthenticationFailed() {
        Reference viewModelRef = ((ViewModelListener) this.owner).viewModelRef;
        if (viewModelRef.get() != null && ((BiometricState) viewModelRef.get()).isPromptShowing) {
            BiometricState state = (BiometricState) viewModelRef.get();
            // failedEvents is created on the first failure, so it can be null until then.
            if (state.failedEvents == null) {
                state.failedEvents = new LiveValue();
            }
            BiometricState.postValue(state.failedEvents, Boolean.TRUE);
        }
    }

    @Override
    public void onAuthenticationHelp(int i, CharSequence helpString) {
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
            // The identity credential is looked up only when the crypto object holds no cipher,
            // signature or mac and the platform is API 30 or later.
            if (cryptoObject != null && CryptoObjectReader.getCipher(cryptoObject) == null
                    && CryptoObjectReader.getSignature(cryptoObject) == null
                    && CryptoObjectReader.getMac(cryptoObject) == null && Build.VERSION.SDK_INT >= 30) {
                CryptoObjectReaderApi30.getIdentityCredential(cryptoObject);
            }
        }
        // API 30+ reads the type from the result, or -1 if the result is null; API 29 gives -1;
        // anything older gives 2. For example, API 28 yields 2 and API 29 yields -1.
        int authenticatedType = Build.VERSION.SDK_INT >= 30 ? authenticationResult != null ? AuthResultReader.getAuthenticationType(authenticationResult) : -1 : Build.VERSION.SDK_INT != 29 ? 2 : -1;
        BiometricAuthResult authResult = new BiometricAuthResult();
        Reference viewModelRef = ((ViewModelListener) this.owner).viewModelRef;
        if (viewModelRef.get() != null && ((BiometricState) viewModelRef.get()).isPromptShowing) {
            // A type of -1 means unknown, so the state infers it and a fresh result object
            // replaces the earlier one before posting.
            if (authenticatedType == -1) {
                ((BiometricState) viewModelRef.get()).inferAuthenticationType();
                authResult = new BiometricAuthResult();
            }
            BiometricState state = (BiometricState) viewModelRef.get();
            // succeededEvents is created lazily on the first success, like failedEvents.
            if (state.succeededEvents == null) {
                state.succeededEvents = new LiveValue();
            }
            BiometricState.postValue(state.succeededEvents, authResult);
        }
    }
}
