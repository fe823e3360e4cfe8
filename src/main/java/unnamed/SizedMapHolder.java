/*
 * Measure result that keeps the mode passed to its constructor, but every getter returns the same
 * values whatever that mode is: the shared EmptyMap as source and zero for width and height.
 * refresh reads the mode and nothing more.
 */
package unnamed;

import java.util.Map;

public final class SizedMapHolder implements MeasureLayoutResult {
    public final int mode;
    public final EmptyMap source;

    public SizedMapHolder(int newMode) {
        this.mode = newMode;

        // Every branch assigns EmptyMap.INSTANCE; getClass only null-checks it first.
        switch (newMode) {
            case 1:
                EmptyMap emptySource = EmptyMap.INSTANCE;
                emptySource.getClass();
                this.source = emptySource;
                break;
            case 2:
                EmptyMap mapSource = EmptyMap.INSTANCE;
                mapSource.getClass();
                this.source = mapSource;
                break;
            default:
                EmptyMap defaultSource = EmptyMap.INSTANCE;
                defaultSource.getClass();
                this.source = defaultSource;
                break;
        }
    }

    private final void clearBuffer() {
    }

    private final void flushBuffer() {
    }

    private final void resetBuffer() {
    }

    @Override
    public final Map getSource() {
        // Modes 0, 1 and any other value all return the same source.
        int currentMode = this.mode;

        switch (currentMode) {
            case 0:
                return this.source;
            case 1:
                return this.source;
            default:
                return this.source;
        }
    }

    @Override
    public final int getHeight() {
        // Width follows the same pattern as height: 0 for every mode.
        int currentMode = this.mode;

        switch (currentMode) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        int currentMode = this.mode;

        switch (currentMode) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final void refresh() {
        int currentMode = this.mode;
    }
}
