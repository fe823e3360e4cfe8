package unnamed

/**
 * Writes [amounts] into [category] when its ranges differ from the current value.
 *
 * @property amounts The value to write
 * @property category The state that receives the value
 */
class SetStateAction(
  val amounts: TaskDispatcher,
  val category: LazyValue<TaskDispatcher>,
  val mode: Int,
) : () -> Unit {
  override fun invoke() {
    // Writes only when range or secondaryRange differs, which avoids redundant state writes.
    if (!RangeOps.same(this.amounts.range, category.value.range) ||
      this.amounts.secondaryRange != category.value.secondaryRange
    ) {
      category.value = this.amounts
    }
  }
}
