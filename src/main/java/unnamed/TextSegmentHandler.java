/*
 * Callback contract: accept takes a character sequence, two ints and a match context; getResult
 * yields the outcome.
 */
package unnamed;

public interface TextSegmentHandler {
    Object getResult();

    boolean accept(CharSequence charSequence, int i, int i2, TextMatchContext textMatchContext);
}
