package unnamed;

/**
 * How a text segment's rect is matched against a gesture's rect: mode 13 accepts any overlap,
 * every other mode needs the segment's centre inside the area (ComposeLambdaDispatcher case 0).
 */
public final class RectMatcher {
    public final int mode;

    public RectMatcher(int mode) {
        this.mode = mode;
    }
}
