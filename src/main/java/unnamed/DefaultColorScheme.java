package unnamed;

/**
 * The first argument DefinitionLambda's case 24 hands ThemeViewModelFactory: the build's default
 * transition configuration, as ModuleRegistrar's cases 5 and 6 and KoinDefinitionFactory's case 19
 * hand it (a guess: which enter transition the first commit meant can't be told).
 */
final class DefaultColorScheme {
    static final TransitionConfig INSTANCE = TransitionOwner.defaultConfig;

    private DefaultColorScheme() {
    }
}
