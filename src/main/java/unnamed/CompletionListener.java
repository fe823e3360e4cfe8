/*
 * Receives named events, each with an AnnotationRegistry, plus a completion signal.
 */
package unnamed;

public interface CompletionListener {
    void onEvent(String event, AnnotationRegistry registry);

    void onComplete();
}
