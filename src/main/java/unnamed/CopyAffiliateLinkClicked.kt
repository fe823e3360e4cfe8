/*
 * UI event carrying the affiliate link whose copy action was clicked.
 */
package unnamed

public data class CopyAffiliateLinkClicked(val link: String) : UiEvent {
	public override fun toString(): String {
		return "OnCopyMarketingAffiliateLinkClicked(link=" + this.link + ")"
	}
}
