package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Subclass of FileObserver that watches for MOVED_TO events and passes the affected path
 * to every registered listener.
 */
public final class FileWatcher extends FileObserver {

    public static final LinkedHashMap observers = new LinkedHashMap<>();
    public static final Object lock = new Object();

    public final CopyOnWriteArrayList listeners;

    public FileWatcher(String directory) {
        // Only MOVED_TO is in the mask, so files created or modified in place are not reported.
        super(directory, FileObserver.MOVED_TO);
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onEvent(int event, String path) {
        // The copy-on-write iterator walks a snapshot, so listeners can be added or removed while
        // an event is being dispatched.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(path);
        }
    }
}
