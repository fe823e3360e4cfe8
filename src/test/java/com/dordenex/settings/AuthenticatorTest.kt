package com.dordenex.settings

import com.dordenex.marketing.StubPartnerServer
import com.dordenex.onexservice.exeptions.ServerException
import com.google.gson.Gson
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthenticatorRepository
import unnamed.Urls
import unnamed.createApi

/**
 * Google Authenticator on and off against the stub partner server, with the codes an
 * authenticator app would show for the secret the server hands out.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorTest {

    @Test
    fun turnsOnWithTheAppsCodeAndOffAgain() = runBlocking {
        StubPartnerServer.start().use { server ->
            val token = server.bearer()
            val repository = AuthenticatorRepository(createApi(Urls.getBaseUrl(), Gson()))

            val offered = repository.getState(token)!!
            assertEquals(false, offered.isEnabled)
            assertTrue(offered.barCode!!.startsWith("otpauth://totp/"))
            try {
                repository.enable(token, "000000".takeIf { it != code(offered.secretKey!!) } ?: "111111")
                fail("a wrong code turned the authenticator on")
            } catch (e: ServerException) {
                // WRONG_CODE
            }
            assertTrue(repository.enable(token, code(offered.secretKey!!)))
            assertEquals(true, repository.getState(token)!!.isEnabled)

            assertTrue(repository.disable(token, code(offered.secretKey!!)))
            assertEquals(false, repository.getState(token)!!.isEnabled)
        }
    }

    /** The current RFC 6238 code (SHA-1, 6 digits, 30 s) of a base32 secret. */
    private fun code(secret: String): String {
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        var bits = 0L
        var count = 0
        val key = java.io.ByteArrayOutputStream()
        for (c in secret.uppercase()) {
            bits = (bits shl 5) or alphabet.indexOf(c).toLong()
            count += 5
            if (count >= 8) {
                key.write(((bits shr (count - 8)) and 0xff).toInt())
                count -= 8
            }
        }
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        val h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30000).array())
        val o = h[h.size - 1].toInt() and 0xf
        val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
            ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
        return "%06d".format(bin % 1_000_000)
    }
}
