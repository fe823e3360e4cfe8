/*
 * Stand-in for the native library "keys" (libkeys.so) that the app loads with
 * System.loadLibrary("keys") (org/melvorix/client/secret/LoadKeysLibrary.kt) and whose functions
 * org.galtalin.secret.impl.KeysImpl declares as `external`. The real library can't be had here.
 * This one only lets the code run: the configuration call does nothing and every value is the
 * empty string. The values the real library hides are not decoded and nothing stands in for them.
 * tools/stage.py builds it with gcc into target/native, the tests' java.library.path.
 */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

/* createConfigForLib(bundleId: String, whence: Int, isTest: Boolean) */
JNIEXPORT void JNICALL
Java_org_galtalin_secret_impl_KeysImpl_createConfigForLib(JNIEnv *env, jobject self,
                                                           jstring bundleId, jint whence,
                                                           jboolean isTest) {
}

/* Values read per application id: (applicationId: String, isTest: Boolean): String */
#define BY_APP_ID(name)                                                                    \
    JNIEXPORT jstring JNICALL Java_org_galtalin_secret_impl_KeysImpl_##name(               \
        JNIEnv *env, jobject self, jstring applicationId, jboolean isTest) {               \
        return empty(env);                                                                 \
    }

BY_APP_ID(getFatmanTokenLib)
BY_APP_ID(getLowThen1kLib)
BY_APP_ID(getMoreThen1kLib)
BY_APP_ID(getPartnerTxtLib)
BY_APP_ID(getTestSectionKeyLib)
BY_APP_ID(getUralMinusLib)
BY_APP_ID(getUralPlusLib)
BY_APP_ID(getVipLib)
BY_APP_ID(getMailruIdLib)
BY_APP_ID(getOkIdLib)
BY_APP_ID(getOkKeyLib)
BY_APP_ID(getOkRedirectUrlLib)
BY_APP_ID(getMailruPrivateKeyLib)
BY_APP_ID(getMailruCallbackUrlLib)
BY_APP_ID(getClientDiscordIdLib)
BY_APP_ID(getDiscordCallbackUrlLib)

/* Values read per variant name: (variant: String): String */
#define BY_VARIANT(name)                                                                   \
    JNIEXPORT jstring JNICALL Java_org_galtalin_secret_impl_KeysImpl_##name(               \
        JNIEnv *env, jobject self, jstring variant) {                                      \
        return empty(env);                                                                 \
    }

BY_VARIANT(getNativeItsMeServiceLib)
BY_VARIANT(getNativeItsMeClientIdLib)
BY_VARIANT(getNativeItsMeRedirectUrlLib)

/* Values that take no argument: (): String */
#define NO_ARG(name)                                                                       \
    JNIEXPORT jstring JNICALL Java_org_galtalin_secret_impl_KeysImpl_##name(               \
        JNIEnv *env, jobject self) {                                                       \
        return empty(env);                                                                 \
    }

NO_ARG(getFirstVLib)
NO_ARG(getFirstKLib)
NO_ARG(getSecondVLib)
NO_ARG(getSecondKLib)
NO_ARG(getMatchKeyLib)
NO_ARG(getPartnerLowThen10kLib)
NO_ARG(getPartnerMoreThen10kLib)
NO_ARG(getSipKzLib)
NO_ARG(getSipMainLib)
NO_ARG(getSipOtherLib)
NO_ARG(getSipStavkaLib)
NO_ARG(getSipXCareLib)
NO_ARG(getSipXCareTestLib)
NO_ARG(getTestTxtLib)
NO_ARG(getTwitterConsumerKeyLib)
NO_ARG(getTwitterConsumerSecretLib)
NO_ARG(getVersLib)
NO_ARG(getEmulatorTxtDomainLib)
NO_ARG(getAlphabetLib)

/* getNativeConfigKey(type: Int): String */
JNIEXPORT jstring JNICALL
Java_org_galtalin_secret_impl_KeysImpl_getNativeConfigKey(JNIEnv *env, jobject self, jint type) {
    return empty(env);
}
