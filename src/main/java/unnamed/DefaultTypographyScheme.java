package unnamed;

/**
 * The second argument DefinitionLambda's case 24 hands ThemeViewModelFactory: the build's default
 * icon, as ModuleRegistrar's cases 5 and 6 and KoinDefinitionFactory's case 19 hand it (a guess:
 * which exit transition the first commit meant can't be told).
 */
final class DefaultTypographyScheme {
    static final rtlIcon INSTANCE = TransitionState.defaultIcon;
    /** The same under the name SwitchFunction's cases 9 and 10 read. */
    static final rtlIcon DEFAULT = INSTANCE;

    private DefaultTypographyScheme() {
    }
}
