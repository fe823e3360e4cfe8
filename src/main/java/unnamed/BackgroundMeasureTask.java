/*
 * Runs one of two deferred jobs chosen by kind, and casts the five Object fields to different
 * types for each job. Kind 0 measures a string's minimum and maximum widths inside a nested
 * mutable snapshot, inside a trace section that is closed on every exit. Any other kind evaluates
 * two bar styles' dark-mode conditions against the view's resources. It then hands both flags,
 * with the activity window, to a WindowStyler.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.unit.LayoutDirection;

import com.dordenex.app.ui.main_activity.MainActivity;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class BackgroundMeasureTask implements Runnable {

    /**
     * Selects the branch in run: 0 for text measurement, any other value for window styling.
     */
    public final int kind;
    public final Object constraints;
    public final Object direction;
    public final Object text;
    public final Object style;
    public final Object measurer;

    /**
     * The last argument becomes kind; the other five are stored untyped and the runtime types they
     * need depend on kind, so a mismatch surfaces as ClassCastException only when run executes.
     */
    public BackgroundMeasureTask(Object constraints, Object direction, Object text, Object style, Object measurer, int i) {
        this.kind = i;
        this.constraints = constraints;
        this.direction = direction;
        this.text = text;
        this.style = style;
        this.measurer = measurer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object measurer = this.measurer;
        Object style = this.style;
        Object text = this.text;
        Object direction = this.direction;
        Object constraints = this.constraints;
        switch (kind) {
            case 0: {
                Chooser textStyle = (Chooser) constraints;
                LayoutDirection layoutDirection = (LayoutDirection) direction;
                String string = (String) text;
                DensityScale density = (DensityScale) style;
                Constraints2 fontResolver = (Constraints2) measurer;
                // Every path below ends this section exactly once: each catch block calls
                // endSection before rethrowing, and the success path calls it at the end.
                Trace.beginSection("BackgroundTextMeasurement");
                WritableSnapshot snapshot;
                try {
                    StateSnapshot current = SubscriptionRegistry.currentSnapshot();
                    // Only a writable snapshot can produce a nested mutable one; a read-only
                    // current snapshot, or a null nested result, raises IllegalStateException
                    // after the trace section is closed.
                    WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
                    if (writable == null || (snapshot = writable.takeNestedSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                try {
                    // Measurement reads state through the nested snapshot; restoring the previous
                    // snapshot in finally leaves the calling thread's current snapshot unchanged
                    // even if measuring throws.
                    StateSnapshot previous = snapshot.makeCurrent();
                    try {
                        Chooser resolvedStyle = HttpClientConfigurer.resolve(textStyle, layoutDirection);
                        EmptyList placeHolders = EmptyList.INSTANCE;
                        EmptyList spanStyles = EmptyList.INSTANCE;
                        // No span styles or placeholders are passed, so the plain string is
                        // measured with the style resolved for the layout direction; the return
                        // values of the two measure calls are not kept.
                        ParagraphMeasurer textMeasurer = new ParagraphMeasurer(string, resolvedStyle, spanStyles, placeHolders, fontResolver, density);
                        textMeasurer.measureMinWidth();
                        textMeasurer.measureMaxWidth();
                    } finally {
                        StateSnapshot.restoreCurrent(previous);
                    }
                } catch (Throwable th2) {
                    // The throw inside this try is caught by the catch just below, so endSection
                    // runs once whether dispose succeeds or itself fails.
                    try {
                        snapshot.dispose();
                        throw th2;
                    } catch (Throwable th3) {
                        Trace.endSection();
                        throw th3;
                    }
                }
                try {
                    // Applies the nested snapshot's changes, calls check on the result, then
                    // disposes the snapshot; a throw from any of these still closes the trace
                    // section.
                    snapshot.applyChanges().check();
                    snapshot.dispose();
                } catch (Throwable th4) {
                    Trace.endSection();
                    throw th4;
                }
                Trace.endSection();
                return;
            }
            default: {
                WindowStyler windowStyler = (WindowStyler) constraints;
                BarStyle darkStyle = (BarStyle) direction;
                BarStyle lightStyle = (BarStyle) text;
                MainActivity mainActivity = (MainActivity) style;
                View view = (View) measurer;
                // getClass on the window and on each Resources acts as a null check, throwing
                // NullPointerException before any condition is evaluated.
                Window window = mainActivity.getWindow();
                window.getClass();
                Function1 darkCondition = darkStyle.darkModeCondition;
                Resources resources = view.getResources();
                resources.getClass();
                // Each BarStyle evaluates its own darkModeCondition against the view's resources,
                // so the two flags can differ; they are passed in darkStyle-then-lightStyle order.
                boolean darkEnabled = ((Boolean) darkCondition.invoke(resources)).booleanValue();
                Function1 lightCondition = lightStyle.darkModeCondition;
                Resources lightResources = view.getResources();
                lightResources.getClass();
                boolean lightEnabled = ((Boolean) lightCondition.invoke(lightResources)).booleanValue();
                windowStyler.applyStyle(darkStyle, lightStyle, window, view, darkEnabled, lightEnabled);
                return;
            }
        }
    }
}
