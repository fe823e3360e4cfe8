/*
 * Column layout that also keeps the owning TaskCompleteListener, which it passes to its superclass
 * as well.
 */
package unnamed;

public final class TaskWrapper
        extends ColumnLayoutBase {
    public final TaskCompleteListener owner;

    public TaskWrapper(TaskCompleteListener owner, int start, int end, ColumnDescription description, ColumnSize size) {
        super(owner, start, end, description, size);
        this.owner = owner;
    }

}
