package unnamed

import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute

/**
 * The PIN code screen as the tests construct it (the route's navigator, the quick pass,
 * the checker, the biometry check, the credentials, the cleaner, the analytics and the deep link's
 * route holder): the first commit's head with the same things under its parameters.
 */
internal fun PinCodeViewModel(
    resources: ResourceProvider3,
    route: PinCodeRoute,
    navigator: Navigator,
    quickPass: QuickPassHandler,
    checker: QuickPasswordChecker,
    biometry: BiometryAvailability,
    authRepository: AuthRepository,
    cleaner: SecurityPrefsCleaner,
    analytics: AnalyticsParams,
    routeHolder: AffiliateRouteHolder = AffiliateRouteHolder(),
): PinCodeViewModel = PinCodeViewModel(
    resources, resources, route, navigator, RouterHolder(cleaner.authState, navigator), quickPass.preferences, checker,
    quickPass, biometry, quickPass, authRepository, cleaner.authState, quickPass.preferences, quickPass, quickPass,
    quickPass, cleaner, authRepository, analytics, routeHolder, UiStateMapper(resources, 12),
)
