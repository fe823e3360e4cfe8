package unnamed

/** What a result banner offers at its end: nothing, or a close button. */
sealed class BannerAction

object NoBannerAction : BannerAction()

object CloseBannerAction : BannerAction()
