package unnamed;

/** Whether the app shows its dark or its light theme. */
public interface ThemeMode {
    boolean isDark();
}
