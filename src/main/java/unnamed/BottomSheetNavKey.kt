package unnamed

/**
 * The contract a bottom sheet hands its result back under. key is the key of the sheet's route,
 * which the screen that opened the sheet chose ("CURRENCY_BOTTOM_SHEET", "SITE_ALL_BOTTOM_SHEET"...);
 * kind tells which sheet answers (0 company, 1 country, 2 currency, 8 media type, 10 and 11 period,
 * 13 sub id, 14 site). The navigator hands a result to the observers of the same class and key, so
 * two sheets of one kind opened from different places are told apart by their keys.
 */
data class BottomSheetNavKey(override val key: String, val kind: Int) : KeyMatcher
