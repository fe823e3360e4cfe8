/*
 * Encrypts and decrypts text with AES/CBC/PKCS5Padding, using a key and IV that SecurityImpl
 * returns as hex strings and hexToBytes turns into bytes. Ciphertext is standard Base64: decrypt
 * reads it with the platform decoder, while encrypt builds it by hand. The companion also writes a
 * decrypted JSON object into shared preferences, picking a typed setter for each value.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.galtalin.secret.impl.SecurityImpl

class AesCipherHelper(
    val security: SecurityImpl
) {
    /**
     * Any exception, such as bad Base64, bad padding or a wrong key length, makes it return the
     * input unchanged.
     */
    public suspend fun decrypt(cipherText: String): String {
        val iv = security.getIv()
        val key = security.getKey(false)
        val keyBytes = key.hexToBytes()
        val ivBytes = iv.hexToBytes()
        try {
            val secretKey = SecretKeySpec(keyBytes, "AES")
            val ivSpec = IvParameterSpec(ivBytes)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val encrypted = Base64.decode(cipherText, Base64.DEFAULT)
            val decrypted = cipher.doFinal(encrypted)
            val result = String(decrypted, Charsets.UTF_8)
            keyBytes.fill(0)
            ivBytes.fill(0)
            return result
        } catch (e: Exception) {
            return cipherText
        }
    }

    public suspend fun encrypt(plainText: String): String {
        val iv = security.getIv()
        val key = security.getKey(false)
        val keyBytes = key.hexToBytes()
        val ivBytes = iv.hexToBytes()
        val secretKey = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(ivBytes)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

        // Base64 encoding with the standard alphabet and '=' padding
        val alphabet = (('A'..'Z') + ('a'..'z') + ('0'..'9') + '+' + '/').toCharArray()
        val output = ByteArrayOutputStream()
        var padding = 0
        // Each pass packs up to three bytes into a 24-bit chunk, high byte first; missing bytes
        // stay zero and count as padding, which happens only on the last pass.
        for (i in encrypted.indices step 3) {
            var chunk = (encrypted[i].toInt() and 0xff) shl 16 and 0xffffff
            if (i + 1 < encrypted.size) {
                chunk = chunk or ((encrypted[i + 1].toInt() and 0xff) shl 8)
            } else {
                padding++
            }
            if (i + 2 < encrypted.size) {
                chunk = chunk or (encrypted[i + 2].toInt() and 0xff)
            } else {
                padding++
            }
            // Each character takes the chunk's top six bits before a shift left by six; e.g. 16
            // ciphertext bytes give five full groups of four characters, then two characters and
            // '==', 24 in all.
            repeat(4 - padding) {
                output.write(alphabet[(0xfc0000 and chunk) shr 18].code)
                chunk = chunk shl 6
            }
        }
        repeat(padding) {
            output.write('='.code)
        }
        val result = String(output.toByteArray(), Charsets.UTF_8)
        keyBytes.fill(0)
        ivBytes.fill(0)
        return result
    }

    companion object {
        /**
         * Writes decrypted preferences, a JSON object of key to value, into the app's preferences
         * (the file named after the package). Returns false, writing nothing, when the text is not
         * such an object.
         */
        fun importPreferences(context: Context, json: String): Boolean {
            val values: JsonObject = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return false
            val editor = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            for ((key, value) in values.entrySet()) {
                // Objects, arrays and JSON null are skipped, leaving any stored value under that
                // key as it was.
                if (!value.isJsonPrimitive) continue
                val primitive = value.asJsonPrimitive
                when {
                    primitive.isBoolean -> editor.putBoolean(key, primitive.asBoolean)
                    primitive.isNumber -> {
                        val number = primitive.asBigDecimal
                        when {
                            // 1.50 strips to 1.5, still scale 1, so it becomes a Float; 2.0 strips
                            // to scale 0 and falls through to the integer cases.
                            number.scale() > 0 && number.stripTrailingZeros().scale() > 0 -> editor.putFloat(key, number.toFloat())
                            // Whole numbers in Int range become Int; larger ones such as
                            // 3000000000 become Long.
                            number.toLong() in Int.MIN_VALUE..Int.MAX_VALUE -> editor.putInt(key, number.toInt())
                            else -> editor.putLong(key, number.toLong())
                        }
                    }
                    else -> editor.putString(key, primitive.asString)
                }
            }
            return editor.commit()
        }

        /**
         * Takes two hex digits per byte, so "1f" gives 0x1F; the length must be even or this[i +
         * 1] reads past the end.
         */
        fun String.hexToBytes(): ByteArray {
            val bytes = ByteArray(this.length / 2)
            var i = 0
            while (i < this.length) {
                val high = Character.digit(this[i], 16) shl 4
                val low = Character.digit(this[i + 1], 16)
                bytes[i / 2] = (high + low).toByte()
                i += 2
            }
            return bytes
        }
    }
}
