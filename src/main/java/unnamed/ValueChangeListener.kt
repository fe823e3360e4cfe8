/*
 * Consumer that stores the incoming item, records its hint text and passes that text to the
 * callback only when it differs from the previously stored text.
 */
package unnamed

class ValueChangeListener(
    private val callback: (String) -> Unit,
    private val stateRef: LazyHolder<ItemConsumer>,
    private val valueRef: LazyHolder<String>
) : (ItemConsumer) -> Unit {
    override fun invoke(item: ItemConsumer) {
        stateRef.setValue(item)
        val sameText = valueRef.value == item.hintText.text
        valueRef.setValue(item.hintText.text)
        if (!sameText) {
            callback(item.hintText.text)
        }
    }
}
