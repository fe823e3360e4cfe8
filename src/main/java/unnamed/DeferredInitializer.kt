/*
 * Builds one object per call, chosen by selector: route serializers and descriptors, typography
 * values, a configured HttpClient, a self-signed localhost certificate bundle, or a disk cache
 * sized from the storage volume. Selectors 3 and 10 return Unit, and 4 and 5 return true. Any
 * selector above 10 falls through to the disk cache branch. The secondary constructor fixes the
 * selector at 2.
 */
package unnamed

import android.os.StatFs
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.settings.navigation3.ThemesScreenRoute
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.math.BigInteger
import java.net.InetAddress
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateKey
import java.util.Arrays
import java.util.NoSuchElementException
import kotlin.coroutines.EmptyCoroutineContext

class DeferredInitializer(val selector: Int) : () -> Any? {

    /**
     * Always selects case 2, so invoke builds the HttpClient.
     */
    constructor(owner: HttpClientOwner) : this(2)

    override fun invoke(): Any? {
        when (selector) {
            0 -> return ThemesScreenRoute.createSerializer()
            1 -> {
                val hostnames = listOf("localhost", "localhost.localdomain")
                val keyGen = KeyPairGenerator.getInstance("EC")
                // The key generator is EC, so the private key is never an RSAPrivateKey and the
                // ECDSA identifier below is the one used.
                keyGen.initialize(256, SecureRandom())
                val keyPair = keyGen.generateKeyPair()

                val publicKeyBuffer = BytesBuffer()
                publicKeyBuffer.write(keyPair.public.encoded.toByteString())
                // The JCA DER encoding of the public key is parsed back into the PublicKeyInfo
                // structure that the certificate model needs.
                val publicKeyInfo = Adapters.publicKeyInfo.read(DerReader(publicKeyBuffer)) as PublicKeyInfo

                val subject = ArrayList<List<AttributeTypeAndValue>>()
                subject.add(listOf(AttributeTypeAndValue("2.5.4.3", "localhost")))
                val sigId =
                    if (keyPair.private is RSAPrivateKey) AlgorithmIdentifier("1.2.840.113549.1.1.11", null)
                    else AlgorithmIdentifier("1.2.840.10045.4.3.2", ByteString.EMPTY)
                val serial = BigInteger.ONE
                val now = System.currentTimeMillis()
                // 86,400,000 ms is 24 hours, so the certificate expires one day after it is
                // created.
                val windowUtc = Validity(now, now + 86_400_000L)
                val extensions = ArrayList<Extension>()
                if (hostnames.isNotEmpty()) {
                    val subjectAltNames = hostnames.map {
                        if (IpPatterns.address.matches(it)) {
                            Pair(Adapters.ipAddress, InetAddress.getByName(it).address.toByteString())
                        } else {
                            Pair(Adapters.dnsName, it)
                        }
                    }
                    extensions.add(Extension(true, "2.5.29.17", subjectAltNames))
                }

                // Version value 2 is X.509 v3, because the version field counts from zero. The
                // same name list fills both name positions, so issuer and subject are equal and
                // the certificate is signed by its own key.
                val tbs = TbsCertificate(2L, serial, sigId, subject, windowUtc, subject, publicKeyInfo, null, null, extensions)

                // Maps the signature OID to a JCA algorithm name. Since sigId is fixed above, the
                // else branch is never reached from this code.
                val alg = when (sigId.algorithm) {
                    "1.2.840.113549.1.1.11" -> "SHA256WithRSA"
                    "1.2.840.10045.4.3.2" -> "SHA256withECDSA"
                    else -> {
                        CoroutineCapitalization.fail(sigId.algorithm, "unexpected signature algorithm: ")
                        return null
                    }
                }

                // Signs the DER encoding of the to-be-signed part with the private key. The
                // signature is produced only after update has fed it every byte.
                val sig = Signature.getInstance(alg).apply {
                    initSign(keyPair.private)
                    val tbsBuffer = BytesBuffer()
                    Adapters.tbsCertificate.write(DerWriter(tbsBuffer), tbs)
                    update(tbsBuffer.readByteString(tbsBuffer.size).toByteArray())
                }.sign()

                // The signature is wrapped as a BIT STRING with zero unused bits.
                val cert = Certificate2(tbs, sigId, BitString(sig.toByteString(), 0))
                val certBuffer = BytesBuffer()
                Adapters.certificate.write(DerWriter(certBuffer), cert)
                val encodedCert = certBuffer.readByteString(certBuffer.size)
                // The DER bytes go through CertificateFactory to get a platform X509Certificate.
                // single throws NoSuchElementException on zero results and
                // IllegalArgumentException on more than one. Those exceptions and a
                // GeneralSecurityException are all rethrown as IllegalArgumentException with one
                // message.
                val certificate =
                    try {
                        val factory = CertificateFactory.getInstance("X.509")
                        val source = BytesBuffer()
                        source.write(encodedCert)
                        factory.generateCertificates(BufferInputStream(source, 0)).single() as X509Certificate
                    } catch (e: NoSuchElementException) {
                        throw IllegalArgumentException("failed to decode certificate", e)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalArgumentException("failed to decode certificate", e)
                    } catch (e: GeneralSecurityException) {
                        throw IllegalArgumentException("failed to decode certificate", e)
                    }

                // The key pair and certificate become the held identity. There are no
                // intermediates, and the same certificate is added as a trust anchor.
                val heldCertificate = HeldCertificate(keyPair, certificate)
                val builder = CertificatesBuilder(10)
                val intermediates = arrayOf<X509Certificate>()
                builder.heldCertificate = heldCertificate
                builder.intermediates = Arrays.copyOf(intermediates, 0)
                @Suppress("UNCHECKED_CAST")
                (builder.trustedCertificates as ArrayList<Any?>).add(certificate)
                return builder.build()
            }
            2 -> {
                val builder = HttpClientBuilder()
                // Read timeout 60 s, ping interval 90 s, shutdown timeout 120 s, each converted to
                // milliseconds.
                builder.socketReadTimeout = DurationUtils.secondsToMillis(60L)
                builder.pingInterval = DurationUtils.secondsToMillis(90L)
                builder.connectionShutdownTimeout = DurationUtils.secondsToMillis(120L)
                val dispatcher = RequestDispatcher()
                // Allows at most one request in flight at a time.
                dispatcher.setMaxRequests(1)
                builder.dispatcher = dispatcher
                // Builds a new ConnectionSettings from the default's TLS flag, extension flag,
                // cipher suites and TLS versions, and passes it as the only spec.
                val spec = ConnectionSettings.DEFAULT
                builder.connectionSpecs(
                    listOf(ConnectionSettings(spec.isTls, spec.supportsTlsExtensions, spec.cipherSuites, spec.tlsVersions))
                )
                // Runs before HttpClient is constructed, so anything it changes on the builder
                // takes effect.
                HttpClientSetup.configure(builder)
                return HttpClient(builder)
            }
            3 -> return Unit
            4 -> {
                ComponentDefaults.DefaultHeight
                return true
            }
            5 -> return true
            6 -> return TwoFactorBottomSheetRoute.createDescriptor()
            7 -> {
                TypographyDefaults.base
                return DefaultTypography.instance
            }
            8 -> return Typography()
            9 -> return UpdateAvailableBottomSheetRoute.createTypeSerializer()
            10 -> return Unit
            else -> {
                // Reached for every selector other than 0 to 10.
                val fileSystem = StorageDefaults.fileSystem
                val context = EmptyCoroutineContext
                val directory = StorageDefaults.cacheDir.resolve("coil3_disk_cache")
                // 10,485,760 bytes is 10 MiB (floor) and 262,144,000 is 250 MiB (ceiling). The
                // size is 2 percent of the volume's total bytes, block size times block count. For
                // example, a 64 GB volume gives 1.28 GB, clamped to 250 MiB, and a 200 MB volume
                // gives 4 MB, raised to 10 MiB.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    // Creates the directory so StatFs has a real path. Its result is not checked,
                    // and any exception leaves maxSize at 10 MiB.
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    val blockCount = stats.blockCountLong
                    maxSize = (0.02 * (stats.blockSizeLong * blockCount)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                    // Keep the minimum size when the free space cannot be read.
                }
                return DiskCacheImpl(maxSize, directory, fileSystem, context)
            }
        }
    }
}
