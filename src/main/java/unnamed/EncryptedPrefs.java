/*
 * Holds a preferences store, a settings object and a Context, and offers a static helper that
 * decrypts a Base64 string with AES. The helper builds its key from a text and returns an empty
 * string on any failure.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.StringsKt;

public final class EncryptedPrefs {
    public final Context context;
    public final SecurePreferences prefsStore;

    public final ApiSettings keyProvider;

    public EncryptedPrefs(SecurePreferences prefsStore, ApiSettings keyProvider, Context context) {
        this.prefsStore = prefsStore;
        this.keyProvider = keyProvider;
        this.context = context;
    }

    /**
     * The first argument is the key text and the second the Base64 ciphertext. Any exception, such
     * as bad Base64, a bad key length or failed padding, yields an empty string and is not thrown.
     */
    public static String decrypt(String plain, String cipher) {
        try {
            Charset charset = Charset.forName("UTF-8");
            String s = " ";
            // The key is padded with twelve spaces before use.
            String concatkey = plain + StringsKt.repeat(s, 12);
            // A 4-character ASCII key text plus the padding gives 16 bytes, an AES-128 key;
            // lengths that do not come to 16, 24 or 32 bytes make init throw, so the method
            // returns an empty string.
            byte[] key = concatkey.getBytes(charset);
            key.getClass();
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher c = Cipher.getInstance("AES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            c.init(2, secretKeySpec);
            int flag = 0;
            // Flag 0 is Base64.DEFAULT.
            byte[] deableCipher = c.doFinal(Base64.decode(cipher, flag));
            deableCipher.getClass();
            Charset charset1 = Charset.forName("UTF-8");
            charset1.getClass();
            return new String(deableCipher, charset1);
        } catch (Exception e) {
            return "";
        }

    }

}
