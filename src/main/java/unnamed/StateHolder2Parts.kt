package unnamed

/*
 * Names that the small left-out files call and nothing declares, each written from
 * its callers with just the members they call.
 */

// ActionInvoker2's kinds 1, 3, 4 and 8 send these to a screen's handler. Nothing constructs
// ActionInvoker2, so whose handler takes them can't be told: each is the plain action object its
// Java names (INSTANCE).
data object CancelAction
data object NextAction
data object PreviousAction
data object ExpandAction

// ActionInvoker3's owner: the decompiler named it NotificationsSettingsViewModel, a name the build
// gives the notifications screen's view model (handleAction, no onEvent); this one takes a
// FeedEvent through onEvent. No view model in the tree takes a FeedEvent and nothing constructs
// ActionInvoker3, so the owner is what the file calls: a receiver of FeedEvents.
fun interface FeedViewModel {
    fun onEvent(event: FeedEvent)
}

/** What ActionInvoker3 posts: a reset of the given kind (28 or 29), its flag 0. */
sealed interface FeedEvent {
    data class ResetEvent(val flag: Byte, val kind: Int) : FeedEvent
}

// StateHolder2's held state: ViewState is a name the left-out files give unrelated things (a
// graphics layer scope, the reports settings screen's state, a value sink) and StateHolder2 calls
// nothing on it, so it holds a ViewState2 of its own.
interface ViewState2

// ListHolder's lazy list initializer. Nothing reads ListHolder.getList, so which list it builds
// can't be told: it builds an empty one.
object ListInitializers {
    @JvmField
    val DEFAULT: () -> List<Any?> = { emptyList() }
}

// StateChangeHandler's names. The result it reacts to: a screen state, of which it acts on the
// error state only (ContentLambdaParts' ErrorState, the one ComposeContentLambda switches on).
interface ResultState

// What StateChangeHandler sends the lazily resolved handler when the result is an error: kind 0
// shows, any other kind hides. (MultiCaseCollector's ShowEvent carries data, SummaryReportModels'
// ShowErrorEvent is the summary report's error text: other things.)
data object ErrorShowEvent
data object HideEvent
