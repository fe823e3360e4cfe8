/*
 * Serves three callback interfaces from one object, and each interprets the two fields
 * differently. isEnabled advances a scroll step. execute runs as a synchronization critical
 * section, calling one of two Uploader steps chosen by kind. onComplete forwards a finished task
 * to EnhancedIntentService.b.
 */
package unnamed;

import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.HashMap;

public final class TaskRunner implements OnCompleteListener, y78, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object source;
    public final Object argument;

    public TaskRunner(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public boolean isEnabled() {
        ScrollMeasureResult scrollMeasureResult = (ScrollMeasureResult) source;
        qb0 scrollState = (qb0) argument;
        // Work happens only while unfinished: refresh, clamp the stored position to the limits,
        // then try to advance to the target at position plus step. Once tryAdvance returns false,
        // finished stays true, and later calls just return it.
        if (!scrollMeasureResult.finished) {
            scrollMeasureResult.refresh();
            long l = scrollState.position;
            l = qb0.clamp(scrollMeasureResult.limits, l);
            scrollState.position = l;
            scrollMeasureResult.finished = !scrollMeasureResult.tryAdvance(scrollMeasureResult.target, l + scrollState.step);
        }
        return scrollMeasureResult.finished;
    }

    @Override
    public Object execute() {
        // Kind 3 passes the argument to Uploader.e as an Iterable; any other kind passes it to
        // Uploader.h as a HashMap. The argument must match its kind, or the cast fails.
        switch (kind) {
            case 3:
                return Uploader.e((Uploader) source, (Iterable) argument);
            default:
                return Uploader.h((Uploader) source, (HashMap) argument);
        }
    }

    @Override
    public void onComplete(Task task) {
        EnhancedIntentService.b((EnhancedIntentService) source, (Intent) argument, task);
    }
}
