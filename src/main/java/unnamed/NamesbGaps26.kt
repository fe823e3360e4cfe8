package unnamed

/*
 * Gaps of files left out for a reused name (round 26): where one short name stood for unrelated
 * things, the other meaning's files are library copies that stay out, or the name got its own
 * here; each written from its callers with only what they call.
 */

/**
 * What DeliveryAction reads when clicked: the value it hands on in a ValueEvent, nothing once
 * disposed. Its one builder, CellRenderer's status cell, passes its StatusCellItem.
 */
open class ValueSource(
    @JvmField val disposed: Boolean,
    @JvmField val value: Any?,
)

/** The event DeliveryAction hands to its callback: the source's value as read at click time. */
class ValueEvent(@JvmField val value: Any?)

/** FloatCallbackAction's callback: onChange runs after each frame's value is copied. */
class ChangeCallbackHolder(@JvmField val onChange: () -> Unit)

/** The element type of ItemBuffer's defaults. */
object Element

/** ItemBuffer's defaults, which it checks and drops: none are held. */
object ItemSource {
    @JvmStatic
    fun load(): Iterable<Element> = emptyList()
}

/** The base of ListAdder: adds one value to a builder's items. */
abstract class ValueAppender {
    abstract fun appendItem(builder: ItemBuilder, value: Any?)
}

/** What a ValueAppender adds to: its collection's items. */
class ItemBuilder(@JvmField val collection: ItemCollection)

/** The items an ItemBuilder gathers, in the order added. */
class ItemCollection(@JvmField val items: MutableList<ListItem> = ArrayList())

/** One item ListAdder adds; its one user calls no member on it. */
class ListItem

/** What DelegatingSource loads from: a load by key with a block. */
interface LoadableSource {
    suspend fun load(key: String, block: Function1<*, *>): Any?
}

/** What DelegatingSource hands its flow handle from (the tree's FlowSource is another thing). */
interface FlowHandleSource {
    fun flow(): FlowHandle
}

/** The handle a source's state is read through; its one user calls no member on it. */
interface FlowHandle

/** The first of DelegatingSource's two kinds of delegate. */
interface PrimarySource : LoadableSource {
    val state: FlowHandle
}

/** The second of DelegatingSource's two kinds of delegate. */
interface SecondarySource : LoadableSource {
    val state: FlowHandle
}
