/*
 * Sends exceptions to Firebase Crashlytics and turns collection on at construction. Before
 * recording, it drops two network exception types and one cancellation message.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Set;

public final class CrashReporter {
    public final FirebaseCrashlytics crashlytics;
    public final Set ignoredExceptionTypes;
    public final Set ignoredMessages;

    public CrashReporter(ReporterConfig config) {
        UpdateConfig updateConfig = config.updateConfig;
        // Reads config.updateConfig only so that a null value fails fast with a
        // NullPointerException.
        updateConfig.getClass();
        this.ignoredExceptionTypes =
                ArrayUtils.toSet(new Class[]{UnknownHostException.class, ConnectException.class});
        updateConfig.getClass();
        this.ignoredMessages =
                SetFactory.setOf("Job was cancelled");
        this.crashlytics = FirebaseCrashlytics.getInstance();
        this.crashlytics.setCrashlyticsCollectionEnabled(true);
    }

    public final void reportException(Throwable throwable) {
        throwable.getClass();
        // Matching is on the exact runtime class, so a subclass of ConnectException is still
        // recorded.
        if (this.ignoredExceptionTypes.contains(throwable.getClass())) {
            return;
        }
        String message = throwable.getMessage();
        // A null message skips this check; only a message exactly equal to "Job was cancelled" is
        // dropped.
        if (message != null && this.ignoredMessages.contains(message)) {
            return;
        }
        this.crashlytics.recordException(throwable);
    }

}
