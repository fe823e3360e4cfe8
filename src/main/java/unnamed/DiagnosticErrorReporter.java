/*
 * Attaches diagnostics produced by a callback to a thrown error as a suppressed exception, unless
 * the error chain already carries one. It first scans the errors collected from lastThrowable,
 * then runs block once. A non-fatal result with at least one diagnostic becomes a
 * DiagnosticComposeException. The return value says whether such an exception was created.
 */
package unnamed;

import androidx.compose.runtime.tooling.DiagnosticComposeException;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public abstract class DiagnosticErrorReporter {
    public static final boolean reportDiagnosticErrors(Throwable lastThrowable, Function0 block) {
        // Throws NullPointerException on a null argument before doing any other work.
        lastThrowable.getClass();
        List collectedErrors = ErrorCollector.INSTANCE.collectErrors(lastThrowable);
        Iterable iterable = collectedErrors;
        int size = ((Collection) iterable).size();
        int i = 0;
        while (true) {
            // Reached only after every collected error has been checked without finding a
            // DiagnosticComposeException.
            if (i >= size) {
                Throwable e2;
                LayoutResult2 result = null;
                boolean reported = false;
                try {
                    LayoutResult2 apply = (LayoutResult2) block.invoke();
                    result = apply;
                    // A null result returns false and attaches nothing.
                    if (result == null) {
                        return false;
                    }
                    // A fatal result never reports. Its diagnostics are only null-checked one by
                    // one, so a null element throws, and that error is attached as suppressed.
                    if (apply.fatal) {
                        List diagnostics = result.diagnostics;
                        int count = ((Collection) diagnostics).size();
                        for (int j = 0; j < count; j++) {
                            ((ItemPosition) diagnostics.get(j)).getClass();
                        }
                    } else {
                        Collection diags = (Collection) result.diagnostics;
                        if (!diags.isEmpty()) {
                            reported = true;
                        }
                    }
                    if (reported) {
                        e2 = new DiagnosticComposeException(Objects.requireNonNull(result));
                    } else {
                        e2 = null;
                    }
                } catch (Throwable e) {
                    e2 = e;
                }
                if (e2 != null) {
                    ThrowableUtils.addSuppressed(lastThrowable, e2);
                }
                return reported;
            }
            Throwable next2 = (Throwable) collectedErrors.get(i);
            // If the collected chain already holds a DiagnosticComposeException, the method
            // returns false so a second one is never added.
            if (next2 instanceof DiagnosticComposeException) {
                return false;
            }
            i++;
        }
    }
}
