/*
 * Callback interface with five operations: attach, cancel, onEvent, report, and schedule, which
 * returns a TaskHandle.
 */
package unnamed;

public interface TaskListener {
    void attach(ClassId2 classId, ClassSimpleName simpleName);

    void cancel();

    void onEvent(ArrayTypeName arrayTypeName);

    TaskHandle schedule(ClassId2 classId);

    void report(Object value);
}
