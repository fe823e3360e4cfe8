/*
 * Holds a certificate's signed body, signing algorithm and signature value, and prints them under
 * the name Certificate rather than Certificate2.
 */
package unnamed

data class Certificate2(
    val tbsCertificate: CertificateBody,
    val signatureAlgorithm: SigningAlgorithm,
    val signatureValue: SignatureValue
) {
    override fun toString(): String {
        return "Certificate(tbsCertificate=" + tbsCertificate + ", signatureAlgorithm=" + signatureAlgorithm + ", signatureValue=" + signatureValue + ')'
    }
}
