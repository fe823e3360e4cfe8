package unnamed

/**
 * Where a deep link (scheme from R.string.deeplink_scheme, host "open") leads.
 */
sealed interface DeepLink

/** .../login: the login screen, for a user who is not signed in. */
data object LoginDeepLink : DeepLink

/** .../registration: the registration screen, for a user who is not signed in. */
data object RegistrationDeepLink : DeepLink

/** .../links?type=added: the affiliate links that are added. */
data object AddedAffiliateLinksDeepLink : DeepLink

/** .../links?type=hidden: the affiliate links that are hidden. */
data object HiddenAffiliateLinksDeepLink : DeepLink

/** Any other intent: nothing to open. */
data object NoDeepLink : DeepLink
