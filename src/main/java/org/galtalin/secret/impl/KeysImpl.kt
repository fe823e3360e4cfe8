/*
 * Exposes strings read from a native library through external functions, and starts the library
 * setup in the background as soon as an instance is built. Most values are lazy properties that
 * call their private external getter once and cache the result. The first group passes the
 * constructor's applicationId with isTest false, and the later group passes no arguments. Only the
 * three ItsMe getters suspend on ready before calling native code; every other property makes its
 * native call whenever it is first read.
 */
package org.galtalin.secret.impl

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.galtalin.secret.api.Keys
import org.melvorix.client.secret.loadKeysLibrary
import unnamed.DiscordKeys
import unnamed.MailRuKeys
import unnamed.OkSocialKeys
import unnamed.SocialKeys

/**
 * applicationId and type are plain constructor parameters, not properties; applicationId stays
 * reachable only because the lazy initializers capture it.
 */
class KeysImpl(applicationId: String, type: Int) {

    /**
     * Nothing in this class completes this deferred, so the ItsMe getters stay suspended until
     * some other code calls complete on it.
     */
    val ready = CompletableDeferred<Unit>()

    init {
        // Configures the native library in the background, then releases callers waiting on ready.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            // The scope is not stored, so this class can neither cancel the launched job nor see
            // whether loadKeysLibrary failed; init runs in declaration order, so the lazy
            // delegates declared below are assigned after this launch is scheduled.
            loadKeysLibrary(this@KeysImpl, applicationId, type)
        }
    }

    /**
     * Public native entry point that takes a bundle id, a whence code and a test flag; nothing in
     * this class calls it.
     */
    external fun createConfigForLib(
        bundleId: String,
        whence: Int,
        isTest: Boolean
    )

    /**
     * Uses the default synchronized lazy mode: the first read calls the native getter and caches
     * the string, and if that call throws nothing is cached and the next read tries again. The
     * properties down to vip follow the same pattern, and none of them wait on ready.
     */
    val fatmanToken by lazy<String> { getFatmanTokenLib(applicationId, false) }

    private external fun getFatmanTokenLib(applicationId: String, isTest: Boolean): String

    val lowThen1k by lazy<String> { getLowThen1kLib(applicationId, false) }

    private external fun getLowThen1kLib(applicationId: String, isTest: Boolean): String

    val moreThen1k by lazy<String> { getMoreThen1kLib(applicationId, false) }

    private external fun getMoreThen1kLib(applicationId: String, isTest: Boolean): String

    val partnerTxt by lazy<String> { getPartnerTxtLib(applicationId, false) }

    private external fun getPartnerTxtLib(applicationId: String, isTest: Boolean): String

    val testSectionKey by lazy<String> { getTestSectionKeyLib(applicationId, false) }

    private external fun getTestSectionKeyLib(applicationId: String, isTest: Boolean): String

    val uralMinus by lazy<String> { getUralMinusLib(applicationId, false) }

    private external fun getUralMinusLib(applicationId: String, isTest: Boolean): String

    val uralPlus by lazy<String> { getUralPlusLib(applicationId, false) }

    private external fun getUralPlusLib(applicationId: String, isTest: Boolean): String

    val vip by lazy<String> { getVipLib(applicationId, false) }

    private external fun getVipLib(applicationId: String, isTest: Boolean): String

    /**
     * On first read, makes eight native calls, each with applicationId and isTest false, and
     * caches the combined object built from the three provider key objects.
     */
    val socialKeys by lazy<SocialKeys> {
        val okKeys =
            OkSocialKeys(
                getOkIdLib(applicationId, false),
                getOkKeyLib(applicationId, false),
                getOkRedirectUrlLib(applicationId, false),
            )
        val mailRuKeys =
            MailRuKeys(
                getMailruIdLib(applicationId, false),
                getMailruPrivateKeyLib(applicationId, false),
                getMailruCallbackUrlLib(applicationId, false),
            )
        val discordKeys =
            DiscordKeys(
                getClientDiscordIdLib(applicationId, false),
                getDiscordCallbackUrlLib(applicationId, false),
            )
        SocialKeys(okKeys, mailRuKeys, discordKeys)
    }

    private external fun getMailruIdLib(applicationId: String, isTest: Boolean): String

    private external fun getOkIdLib(applicationId: String, isTest: Boolean): String

    private external fun getOkKeyLib(applicationId: String, isTest: Boolean): String

    private external fun getOkRedirectUrlLib(applicationId: String, isTest: Boolean): String

    private external fun getMailruPrivateKeyLib(applicationId: String, isTest: Boolean): String

    private external fun getMailruCallbackUrlLib(applicationId: String, isTest: Boolean): String

    private external fun getClientDiscordIdLib(applicationId: String, isTest: Boolean): String

    private external fun getDiscordCallbackUrlLib(applicationId: String, isTest: Boolean): String

    /**
     * Suspends until ready is completed before making the native call; the client id and redirect
     * getters keep the same order.
     */
    suspend fun getItsMeService(): String {
        val variant: Keys.Variant? = null
        ready.await()
        return getNativeItsMeServiceLib(variant!!.name)
    }

    private external fun getNativeItsMeServiceLib(variant: String): String

    suspend fun getItsMeClientId(): String {
        val variant: Keys.Variant? = null
        ready.await()
        return getNativeItsMeClientIdLib(variant!!.name)
    }

    private external fun getNativeItsMeClientIdLib(variant: String): String

    suspend fun getItsMeRedirectUrl(): String {
        val variant: Keys.Variant? = null
        ready.await()
        return getNativeItsMeRedirectUrlLib(variant!!.name)
    }

    private external fun getNativeItsMeRedirectUrlLib(variant: String): String

    /**
     * From here on the native getters receive neither applicationId nor an isTest flag.
     */
    val firstV by lazy<String> { getFirstVLib() }

    private external fun getFirstVLib(): String

    val firstK by lazy<String> { getFirstKLib() }

    private external fun getFirstKLib(): String

    val secondV by lazy<String> { getSecondVLib() }

    private external fun getSecondVLib(): String

    val secondK by lazy<String> { getSecondKLib() }

    private external fun getSecondKLib(): String

    val matchKey by lazy<String> { getMatchKeyLib() }

    private external fun getMatchKeyLib(): String

    val partnerLowThen10k by lazy<String> { getPartnerLowThen10kLib() }

    private external fun getPartnerLowThen10kLib(): String

    val partnerMoreThen10k by lazy<String> { getPartnerMoreThen10kLib() }

    private external fun getPartnerMoreThen10kLib(): String

    val sipKz by lazy<String> { getSipKzLib() }

    private external fun getSipKzLib(): String

    val sipMain by lazy<String> { getSipMainLib() }

    private external fun getSipMainLib(): String

    val sipOther by lazy<String> { getSipOtherLib() }

    private external fun getSipOtherLib(): String

    val sipStavka by lazy<String> { getSipStavkaLib() }

    private external fun getSipStavkaLib(): String

    val sipXCare by lazy<String> { getSipXCareLib() }

    private external fun getSipXCareLib(): String

    val sipXCareTest by lazy<String> { getSipXCareTestLib() }

    private external fun getSipXCareTestLib(): String

    val testTxt by lazy<String> { getTestTxtLib() }

    private external fun getTestTxtLib(): String

    val twitterConsumerKey by lazy<String> { getTwitterConsumerKeyLib() }

    private external fun getTwitterConsumerKeyLib(): String

    val twitterConsumerSecret by lazy<String> { getTwitterConsumerSecretLib() }

    private external fun getTwitterConsumerSecretLib(): String

    val vers by lazy<String> { getVersLib() }

    private external fun getVersLib(): String

    val emulatorTxtDomain by lazy<String> { getEmulatorTxtDomainLib() }

    private external fun getEmulatorTxtDomainLib(): String

    val alphabet by lazy<String> { getAlphabetLib() }

    private external fun getAlphabetLib(): String

    /**
     * Not cached: every call reaches the native side again with the given type.
     */
    external fun getNativeConfigKey(type: Int): String
}
