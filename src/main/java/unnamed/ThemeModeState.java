package unnamed;

/** The theme mode the app's root chose. */
public final class ThemeModeState implements ThemeMode {
    private final boolean dark;

    public ThemeModeState(boolean dark) {
        this.dark = dark;
    }

    @Override
    public boolean isDark() {
        return dark;
    }
}
