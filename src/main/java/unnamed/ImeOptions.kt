/*
 * Holds keyboard input settings as a value. Equality compares all six fields, hashCode mixes them
 * through the hash helpers, and toString renders the integer codes through the name lookup tables.
 * DEFAULT gives a baseline instance with an empty locale list.
 */
package unnamed

class ImeOptions(
  val singleLine: Boolean,
  val capitalization: Int,
  val autoCorrect: Boolean,
  val keyboardType: Int,
  val imeAction: Int,
  val hintLocales: LocaleList2
) {

  /**
   * The platformImeOptions entry is always printed as null, since this class keeps no such field.
   */
  override fun toString(): String = "ImeOptions(singleLine=" + this.singleLine +
    ", capitalization=" + CapitalizationNames.nameOf(this.capitalization) +
    ", autoCorrect=" + this.autoCorrect +
    ", keyboardType=" + KeyboardTypeNames.nameOf(this.keyboardType) +
    ", imeAction=" + ImeActionNames.nameOf(this.imeAction) +
    ", platformImeOptions=" + null +
    ", hintLocales=" + this.hintLocales + ")"

  override fun hashCode(): Int {
    // Folds capitalization, singleLine, autoCorrect, keyboardType and imeAction into one value,
    // using multipliers 31 and 961, then adds the hash of hintLocales.tags.
    return (
      CommonUtils3.combineHash(
        this.imeAction,
        CommonUtils3.combineHash(
          this.keyboardType,
          HashUtils.combineBoolean(
            CommonUtils3.combineHash(this.capitalization, this.singleLine.hashCode() * 31, 31),
            31,
            this.autoCorrect
          ),
          31
        ),
        961
      ) + this.hintLocales.tags.hashCode()
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImeOptions) return false
    val that: ImeOptions = other as ImeOptions
    if (this.singleLine != (that.singleLine)) {
      return false
    }
    if (this.capitalization != (that.capitalization)) {
      return false
    }
    if (this.autoCorrect != (that.autoCorrect)) {
      return false
    }
    if (this.keyboardType != (that.keyboardType)) {
      return false
    }
    if (this.imeAction != (that.imeAction)) {
      return false
    }
    if (null != null) {
      return false
    }
    // Locales are compared last, after all the cheaper scalar checks have passed.
    return this.hintLocales == (that.hintLocales)
  }

  companion object {
    /**
     * Sets autoCorrect to true, singleLine to false and capitalization to 0, with an empty locale
     * list.
     */
    val DEFAULT: ImeOptions = ImeOptions(
      /* singleLine = */ false,
      /* capitalization = */ 0,
      /* autoCorrect = */ true,
      /* keyboardType = */ 1,
      /* imeAction = */ 1,
      /* hintLocales = */ LocaleList2.EMPTY
    )
  }
}
