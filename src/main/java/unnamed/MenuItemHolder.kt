/*
 * Abstract base whose untyped data and state fields hold different objects depending on the
 * constructor used, and whose concrete methods cast them to what one particular constructor
 * stored. Menu wrapping needs the Context constructor, fillRange the no-argument one, getText,
 * onEvent and onComplete the String one, and isReady the ViewOwner one; calling a method on an
 * instance built another way fails.
 */
package unnamed

import android.content.Context
import android.view.MenuItem

abstract class MenuItemHolder : CompletionListener {

    // ---------- fields ----------
    var data: Any? = null      // menu item cache, IntArray, HashMap or ItemHolder2, depending on the constructor
    var state: Any? = null     // Context, String or DelegatingCallback, depending on the constructor

    // ---------- constructors ----------
    constructor(owner: ViewOwner) {
        this.state = DelegatingCallback(this)
        this.data = ItemHolder2(this, owner)
    }

    constructor(ctx: Context) {
        this.state = ctx
    }

    constructor() {
        this.data = IntArray(2)
    }

    constructor(text: String) {
        this.state = text
        this.data = HashMap<String, AnnotationRegistry>()
    }

    // ---------- abstract API ----------
    abstract fun getItems(): MutableList<CompletedResult>

    abstract fun computeOffset(index: Int): IntArray?

    abstract fun computeSpan(index: Int): IntArray?

    abstract fun prepare()

    // ---------- concrete functions ----------
    open fun wrapMenuItem(item: MenuItem): MenuItem {
        // Each compat item is wrapped once and the wrapper is cached in the lazily created m88
        // map, so repeated calls return the same wrapper; other items pass through unchanged.
        if (item is CompatMenuItem) {
            val similarItem = item as CompatMenuItem

            if (data == null) {
                data = m88<Any?, Any?>(0)
            }

            val mData = data as m88<Any?, Any?>

            var menuItem = mData.get(similarItem) as MenuItem?
            if (menuItem == null) {
                menuItem = MenuItemWrapper(state as Context, similarItem)
                mData.put(similarItem, menuItem)
            }

            return menuItem
        }

        return item
    }

    open fun fillRange(start: Int, end: Int): IntArray? {
        // Negative or equal bounds give null; otherwise the one shared array is overwritten and
        // returned, e.g. fillRange(2, 5) yields [2, 5] and a later call changes that same array.
        if (start < 0 || end < 0 || start == end) return null

        (data as IntArray).apply {
            this[0] = start
            this[1] = end
        }

        return data as IntArray?
    }

    open fun getText(): String {
        (state as String?)?.let { return it }
        throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    open fun isReady(): Boolean {
        return (state as DelegatingCallback).enabled && (data as ItemHolder2).attached
    }

    /**
     * A repeated event name replaces the earlier annotation in the map.
     */
    override fun onEvent(event: String, annot: AnnotationRegistry) {
        (data as HashMap<String, AnnotationRegistry>)[event] = annot
    }

    open fun onSample(sample: FloatSample) {
        // default no-op
    }

    open fun onStart() {
        // default no-op
    }

    open fun reset() {
        // default no-op
    }

    /**
     * Pairs the text with the event map itself and appends the result to the subclass's list.
     */
    override fun onComplete() {
        getItems().add(
            CompletedResult(
                state as String,
                data as HashMap<String, AnnotationRegistry>
            )
        )
    }
}
