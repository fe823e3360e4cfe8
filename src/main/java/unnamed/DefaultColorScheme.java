package unnamed;

/**
 * The first argument DefinitionLambda's case 24 hands ThemeViewModelFactory: the build's default
 * transition configuration, as ModuleRegistrar's cases 5 and 6 and KoinDefinitionFactory's case 19
 * hand it (a guess: which enter transition the first commit meant can't be told).
 */
final class DefaultColorScheme {
    static final TransitionConfig INSTANCE = TransitionOwner.defaultConfig;
    /** The same under the name SwitchFunction's cases 9 and 10 read. */
    static final TransitionConfig DEFAULT = INSTANCE;

    private DefaultColorScheme() {
    }
}
