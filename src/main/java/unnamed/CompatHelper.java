/*
 * One class implements several unrelated callback interfaces, and the int variant chosen at
 * construction selects the behaviour inside most of them. The static helpers either read a
 * platform field or build a message by string concatenation and throw an exception. Several of
 * these helpers are declared void, but every one of them always throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Set;

import org.junit.jupiter.params.provider.EnumSource;
import org.spongycastle.cms.CMSException;
import org.spongycastle.eac.EACIOException;

public final class CompatHelper implements Easing, org.junit.jupiter.params.provider.a_2, Continuation,
        LibraryVersionComponent.VersionExtractor, OnFailureListener {
    /**
     * Each interface method switches on this value, except onFailure; any value not listed falls
     * to the default branch.
     */
    public final int variant;

    public CompatHelper(int i) {
        this.variant = i;
    }

    // Variant 5 is a bounce-out easing curve; every other variant is linear.
    @Override
    public float ease(float f) {
        float f2;
        switch (this.variant) {
            case 5:
                // Dividing by 1.0f leaves f unchanged. The segment borders are 4/11, 8/11 and
                // 10/11. For example, f = 0.5 gives (0.5 - 6/11)^2 * 7.5625 + 0.75 = 0.765625, and
                // f = 1 gives 0.015625 + 0.984375 = 1.0.
                float f3 = f / 1.0f;
                if (f3 < 0.36363637f) {
                    // First arc: a parabola from 0 that reaches 7.5625 * (4/11)^2 = 1.0 at the
                    // first border.
                    return 7.5625f * f3 * f3;
                }
                if (f3 < 0.72727275f) {
                    f = f3 - 0.54545456f;
                    f2 = 0.75f;
                } else if (f3 < 0.90909094f) {
                    f = f3 - 0.8181818f;
                    f2 = 0.9375f;
                } else {
                    f = f3 - 0.95454544f;
                    f2 = 0.984375f;
                }
                return (f * 7.5625f * f) + f2;
            default:
                return f;
        }
    }

    @Override
    public void b(EnumSource enumSource, Set set, Set set2) {
        switch (this.variant) {
            case 8:
                EnumSource.Mode.a(enumSource, set, set2);
                return;
            default:
                EnumSource.Mode.d(enumSource, set, set2);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.variant) {
            case 12:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Ignores variant: every instance handles failures the same way.
        FirebaseCrashlytics.a(exc);
    }

    @Override
    public String extract(Object obj) {
        switch (this.variant) {
            case 17:
                // The argument is cast to Context, so a non-Context argument throws
                // ClassCastException in any variant.
                return FirebaseCommonRegistrar.c((Context) obj);
            case 18:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 19:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        // This field, layoutInDisplayCutoutMode and signingInfo exist only on newer Android
        // releases, so callers must gate these helpers by SDK level.
        return configuration.fontWeightAdjustment;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so th is thrown unchanged. T is inferred as an unchecked type
        // at the call site, so no throws clause is needed.
        throw (T) th;
    }

    public static void throwRuntime() {
        throw new RuntimeException();
    }

    public static void throwIOException(int code, String prefix) throws IOException {
        // The message is the prefix followed directly by the code; for example, prefix "code "
        // with 404 gives "code 404".
        String message = new StringBuilder(prefix).append(code).toString();
        throw new IOException(message);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static SigningInfo getSigningInfo(PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    public static void throwIllegalState(Object obj, Object obj2) {
        // Null arguments appear as the text "null" in the message.
        throw new IllegalStateException("" + obj + obj2);
    }

    public static void throwFileNotFound(Object obj, String str) {
        try {
            throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler; rethrowUnchecked throws the
            // FileNotFoundException before returning, so this method needs no IOException clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwIllegalStateWithMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIllegalStateFormatted(Object obj, String str, Object obj2, Object obj3, Object obj4) {
        // The message is str followed by the four values in argument order, with no separators.
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwMalformedData(Object obj, Throwable exception) throws EACIOException {
        throw new EACIOException("malformed data: " + obj, exception);
    }

    public static void throwInvalidParameter(String message) {
        throw new InvalidParameterException(message);
    }

    public static void throwIllegalStateWithCause(String message, Object value, Throwable t) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString(), t);
    }

    public static void throwIllegalStateFromBuilder(StringBuilder builder, Object value) {
        // Appends to the caller's builder, so that builder is changed even though the method never
        // returns.
        builder.append(value);
        String string = builder.toString();
        throw new IllegalStateException(string);
    }

    public static void throwIllegalStateFromBuilderPair(StringBuilder builder, Object value1, Object value2) {
        builder.append(value1);
        builder.append(value2);
        String string = builder.toString();
        throw new IllegalStateException(string);
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntimeWithCause(String message, Object value, Throwable t) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), t);
    }

    public static void throwCMSException(Object value, String prefix) throws CMSException {
        throw new CMSException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwInvalidParameterSpec(String message) throws InvalidParameterSpecException {
        throw new InvalidParameterSpecException(message);
    }
}
