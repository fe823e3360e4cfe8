package unnamed

/**
 * One-off effects of the sub-partners report screen.
 */
sealed interface SubPartnersEffect {
    data class ShowError(val errorText: String) : SubPartnersEffect
    data object RequestPermission : SubPartnersEffect
    data class ShowMessage(val text: String) : SubPartnersEffect
}
