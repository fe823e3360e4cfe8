package unnamed;

/** The state ViewStateHolder keeps. */
public interface ScreenStateHolder {
}
