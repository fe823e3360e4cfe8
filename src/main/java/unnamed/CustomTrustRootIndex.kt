/*
 * Finds the trusted certificate that issued a given certificate. It does so by reflectively
 * calling a stored lookup method on the trust manager and taking trustedCert from the returned
 * TrustAnchor.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method,
) : TrustRootLookup {
    override fun findByCertificate(cert: X509Certificate): X509Certificate? {
        return try {
            val issuer = findByIssuerAndSignatureMethod.invoke(trustManager, cert)
             as TrustAnchor

            issuer.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // A failure thrown inside the invoked method is reported as null, while an access
            // failure is raised as AssertionError.
            null
        }
    }
}
