package unnamed

/*
 * What DefinitionLambda (brought into the build in s31 deflam2) and PinCodeResetEffect call that
 * nothing in the build declares. Java holders stand beside it as small .java files
 * (PromoCodeParams, PasswordFormState, DefaultColorScheme, DefaultTypographyScheme).
 */

/**
 * The repository DefinitionLambda's case 22 resolves from Koin for NetworkInfoViewModelFactory;
 * only that case names it (no members; a guess: nothing tells what it reads).
 */
class NetworkInfoRepository

/**
 * What DefinitionLambda's case 22 builds from NetworkInfoRepository; only that case names it
 * (no other members; ModregGaps28's NetworkInfoProvider is another thing).
 */
class NetworkInfoViewModelFactory(val repository: NetworkInfoRepository)
