package unnamed

import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.galtalin.secret.impl.SecurityImpl

class AesCipherHelper(
    val security: SecurityImpl
) {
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
            val encrypted = cipherText.decodeBase64()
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
