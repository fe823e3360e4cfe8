package unnamed

/**
 * The ui kit's sizes (dp) that the list placeholders use: each placeholder row is ITEM_HEIGHT high
 * (the height of the kit's other loading rows) with SPACING above and below it.
 */
object Dimens {
    const val SPACING: Float = 4.0f

    const val ITEM_HEIGHT: Float = 60.0f
}
