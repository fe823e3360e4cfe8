package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.navigation3.runtime.NavKey

/*
 * Gaps of CallbackFunction3's app cases, each joined to the build or written from its
 * one caller there with only what it calls. Its library cases stand in CallbackFunction3Library.kt.
 */

// Case 1. Nothing in the first commit builds it or names these otherwise (a guess from the case
// alone: a status shown in a state, set back to idle, then to the one waiting if it was kept).
// CallbackFunction3 imports StatusHolder as Registrar: the build's Registrar is the message host.

/** A status shown in state and the one waiting (pending) to be shown again. */
interface StatusHolder {
    val state: MutableState<Any?>
    val pending: Any?
}

/** The status shown while nothing is. */
object IdleStatus

/** A status kept to be shown again. */
interface StoredStatus

// Case 2: whether a node belongs to a callback (a guess: nothing builds the case or a node of
// this kind).

/** A node that knows who added it. */
interface SimpleHubNode<T> {
    val owner: Any?
}

// Case 5: an error that sends the app back to the sign-in screens (nothing builds the case; the
// holder is any owner of the navigator).

/** What holds the app's navigator. */
interface NavigationStore {
    val navigator: Navigator
}

/**
 * Shows backStack with its first route as the only entry, the other back stacks gone (as
 * endSession does for AuthBackStack).
 */
fun Navigator.resetTo(backStack: NavKey) = replaceStack(backStack, screenFactory.rootScreen(backStack))

// Case 15: a link listener given to the links of an annotated text that have none. The names are
// compose ui text's: a link annotation (a URL or a tag) over a range.

typealias LinkListener = LinkInteractionListener
typealias LinkTarget = LinkAnnotation
typealias UrlLink = LinkAnnotation.Url
typealias ClickableLink = LinkAnnotation.Clickable
typealias AnnotatedRange<T> = AnnotatedString.Range<T>

val LinkAnnotation.Url.listener: LinkInteractionListener? get() = linkInteractionListener
val LinkAnnotation.Clickable.listener: LinkInteractionListener? get() = linkInteractionListener

/** A URL link opened through listener (the case gives it no styles). */
fun UrlLink(url: String, listener: LinkInteractionListener?): LinkAnnotation.Url =
    LinkAnnotation.Url(url, null, listener)

/** A tagged link handled by listener (the case gives it no styles). */
fun ClickableLink(tag: String, listener: LinkInteractionListener?): LinkAnnotation.Clickable =
    LinkAnnotation.Clickable(tag, null, listener)

// Case 16: OneTimePasswordViewModel's code error (its onCodeError runs it).

/** The message effect the one-time password screen shows: the built ErrorMessage. */
typealias MessageState = ErrorMessage
