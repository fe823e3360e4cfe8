/*
 * Wraps an exception raised while running the op at opIndex of a program, keeping the op, its
 * context and the program so getMessage can describe the failure. getMessage collects the detail
 * lines from ExceptionDetailLines, passes them with 50 through two collection helpers and trims
 * the margin of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class OpExecutionException extends RuntimeException {

    public final ObjectList operation;

    public final OpContext context;
    public final OpProgram program;
    public final int opIndex;

    public OpExecutionException(ObjectList operation, OpContext context, OpProgram program, int opIndex, Exception cause) {
        super(cause);
        this.operation = operation;
        this.context = context;
        this.program = program;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        // Each line of the header starts with indentation and a '|' marker, the layout the final
        // trimMargin call strips.
        String header = "\n            |Failed to execute op number " + this.opIndex + ":\n            |";
        SequenceBuilderIterator iterator = ParameterizedBase.iterator(new ExceptionDetailLines(this, null));
        List lines;
        // Drains the iterator once: no line gives the shared empty list, one gives a singleton
        // list, and more go into an ArrayList.
        if (!iterator.hasNext()) {
            lines = EmptyList.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = SingletonLists.listOf(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (iterator.hasNext()) {
                    collected.add(iterator.next());
                }
                lines = collected;
            }
        }
        return IndexBase.trimMargin(header + CollectionsKt.K((Iterable) CollectionsKt.e0(50, lines), "\n", null, null, null, 62) + "\n            ");
    }
}
