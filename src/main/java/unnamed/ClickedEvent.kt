/*
 * Event that carries one banner model; equality and hash code depend only on that model, so clicks
 * on equal banners compare equal.
 */
package unnamed

import unnamed.BannerModel as FileInfo

class ClickedEvent(val bannerCardUiState: FileInfo) : ProfileSecurityEvent {

    override fun equals(other: Any?): Boolean =
        other is ClickedEvent && bannerCardUiState == other.bannerCardUiState

    override fun hashCode(): Int = bannerCardUiState.hashCode()

    override fun toString(): String = "Clicked(bannerCardUiState=$bannerCardUiState)"
}
