/*
 * Turns an incoming Intent into a DeepLink value and routes it. parseDeepLink accepts only URIs
 * whose scheme matches the configured string resource and whose host is "open", and it picks a
 * screen from the first path segment. handleIntent parses the intent and then calls navigateTo,
 * which opens login or registration only when the user is not authorized and sends affiliate links
 * through openAffiliateLinks. Anything unmatched becomes NoDeepLink.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.dordenex.app.DeepLinkScreen
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import java.util.Locale

public class DeepLinkResolver(
	val routeSource: ResourceProvider3,
	val authGuard: FileStore,
	val navigator: Navigator,
	val linkNavigator: Navigator,
	val affiliateHolder: AffiliateRouteHolder
) {
	public fun parseDeepLink(intent: Intent): DeepLink {
		val data = intent.data
		// A link wrapped in the "af_dp" parameter takes precedence over the intent data.
		val wrapped = if (data != null) getQueryParameterIgnoreCase(data, "af_dp") else null
		val uri: Uri? = if (wrapped != null) {
			// Lowercasing the whole wrapped link makes its scheme, host, path and query values
			// lowercase; plain intent data keeps its case, so for it only the screen name below is
			// lowercased.
			Uri.parse(wrapped.lowercase(Locale.ROOT))
		} else {
			intent.data
		}
		if (uri != null) {
			val scheme = uri.scheme ?: ""
			val host = uri.host ?: ""
			if (scheme.equals(routeSource.getString(R.string.deeplink_scheme), ignoreCase = true) &&
				host.equals("open", ignoreCase = true)
			) {
				val firstSegment = uri.pathSegments?.firstOrNull()
				val screen = (firstSegment ?: "").lowercase(Locale.ROOT)
				if (screen == DeepLinkScreen.LOGIN.value) {
					return LoginDeepLink
				}
				if (screen == DeepLinkScreen.REGISTRATION.value) {
					return RegistrationDeepLink
				}
				if (screen == DeepLinkScreen.AFFILIATE_LINKS.value) {
					val type = getQueryParameterIgnoreCase(uri, "type") ?: ""
					// The type is compared as written, so with unwrapped data a value such as
					// "Added" falls through to NoDeepLink.
					if (type == "added") {
						return AddedAffiliateLinksDeepLink
					}
					if (type == "hidden") {
						return HiddenAffiliateLinksDeepLink
					}
				}
			}
		}
		return NoDeepLink
	}

	public suspend fun handleIntent(intent: Intent) {
		// Any exception from parsing or navigation is caught and printed, so the caller never sees
		// it.
		runCatching {
			navigateTo(parseDeepLink(intent))
		}.exceptionOrNull()?.printStackTrace()
	}

	public fun navigateTo(link: DeepLink) {
		if (link == LoginDeepLink) {
			if (!authGuard.isAuthorized()) {
				navigator.navigateTo(AuthBackStack)
			}
		} else if (link == RegistrationDeepLink) {
			if (!authGuard.isAuthorized()) {
				val route = RegistrationRoute
				(linkNavigator.commands as CommandChannel).send(RouteCommand(9, route, linkNavigator))
			}
		} else {
			if (link == AddedAffiliateLinksDeepLink) {
				return openAffiliateLinks(true)
			}
			if (link == HiddenAffiliateLinksDeepLink) {
				return openAffiliateLinks(false)
			}
		}
	}

	public fun openAffiliateLinks(added: Boolean) {
		if (authGuard.isAuthorized()) {
			val route = AffiliateLinksRoute(added)
			(linkNavigator.commands as CommandChannel).send(RouteCommand(9, route, linkNavigator))
			return
		}
		// Not authorized: the route is only kept.
		val route = AffiliateLinksRoute(added)
		affiliateHolder.route = route
	}

	companion object {
		@JvmStatic
		public fun getQueryParameterIgnoreCase(uri: Uri, key: String): String? {
			// Names are matched ignoring case, and the first matching name's first value is
			// returned, or null when no name matches.
			for (name: String in uri.queryParameterNames) {
				if (key.equals(name, ignoreCase = true)) {
					return uri.getQueryParameter(name)
				}
			}
			return null
		}
	}
}
