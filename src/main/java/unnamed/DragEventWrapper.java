/*
 * Holds one Android DragEvent, stored as given without checks.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventWrapper
{
    public final DragEvent event;

    public DragEventWrapper(DragEvent event)
    {
        this.event = event;
    }
}
