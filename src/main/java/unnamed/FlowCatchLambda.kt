package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Ignores both inputs and runs the action with the source's current state.
fun ForwardStateLambda(
    source: ActionSource,
    action: suspend (SourceState) -> Unit,
): suspend (SourceEvent, EventPayload) -> Unit =
    { _, _ -> action(source.state) }

// Passes a caught upstream error to the handler.
fun <T> FlowCatchLambda(function: suspend (Throwable) -> Unit): suspend FlowCollector<T>.(Throwable) -> Unit =
    { e -> function(e) }
