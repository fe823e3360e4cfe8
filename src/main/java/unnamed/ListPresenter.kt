package unnamed

/**
 * The marketing lists' change source (promo codes, links, sites): their view models watch the
 * flows of the repository behind it and reload on each change.
 */
class ListPresenter(val repository: PartnerRemoteSource) {
    val source: PartnerRemoteSource get() = repository
}
