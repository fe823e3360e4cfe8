package unnamed

/** How a result banner looks; every style shows its own icon. */
sealed class BannerStyle {
    open fun hasIcon(): Boolean = true
}

object CheckmarkBanner : BannerStyle()

object InfoBanner : BannerStyle()

object SuccessBanner : BannerStyle()

object WarningBanner : BannerStyle()
