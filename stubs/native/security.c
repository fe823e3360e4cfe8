/*
 * Stand-in for the native library "security" (libsecurity.so) that the app loads with
 * System.loadLibrary("security") (org/melvorix/client/secret/LoadSecurityLibrary.kt) and whose
 * functions org.galtalin.secret.impl.SecurityImpl declares as `external`. The real library can't
 * be had here. This one only lets the code run: the key and the IV are the empty string. The
 * values the real library hides are not decoded and nothing stands in for them.
 * tools/stage.py builds it with gcc into target/native, the tests' java.library.path.
 */
#include <jni.h>

/* getNativeKey(applicationId: String, isTest: Boolean, defaultKey: Boolean): String */
JNIEXPORT jstring JNICALL
Java_org_galtalin_secret_impl_SecurityImpl_getNativeKey(JNIEnv *env, jobject self,
                                                         jstring applicationId, jboolean isTest,
                                                         jboolean defaultKey) {
    return (*env)->NewStringUTF(env, "");
}

/* getNativeIV(applicationId: String, isTest: Boolean, defaultV: Boolean): String */
JNIEXPORT jstring JNICALL
Java_org_galtalin_secret_impl_SecurityImpl_getNativeIV(JNIEnv *env, jobject self,
                                                        jstring applicationId, jboolean isTest,
                                                        jboolean defaultV) {
    return (*env)->NewStringUTF(env, "");
}
