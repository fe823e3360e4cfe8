package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context key told apart by its id (ContextElement.KEY, ComposeDefaults.defaultSize). */
public final class EmptyMarker3 implements CoroutineContext.Key {
    public final int id;

    public EmptyMarker3(int id) {
        this.id = id;
    }
}
