/*
 * Wraps the PartnerApi3 calls for partner links, promo codes, sites, banners and generated code,
 * and turns each response DTO into an app model. Each method sends the caller's token with the
 * same fixed api version, then copies the payload field by field. A missing required field calls
 * ErrorReporter.report() and makes the method return null, while a missing optional field gets a
 * default such as "", 0, -1 or false. Some calls then emit Unit on one of three shared flows so
 * that watchers reload: promoCodeCreated, events or changes.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class PartnerRemoteSource(
    private val dispatcher: AppDispatchers,
    private val fetchPageInfo: PartnerApi3,
    private val config: AppConfig
) {
    /**
     * The marketing repositories' data source is this class: the promo-code, link and site lists
     * watch these flows, which announce each change made through it (a new promo code; a link
     * created, hidden or shown; a site added, hidden or shown).
     */
    val promoCodeCreated = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    /**
     * Fed by getPartnerLink and sendNotification. tryEmit never suspends: with no subscribers the
     * signal is lost, and once a subscriber has eight signals waiting, further ones are dropped
     * and tryEmit returns false.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    /**
     * Fed by createRecord and updateSiteVisibility, with the same buffering as events.
     */
    val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    /**
     * dataSource, source and dao all return this same instance, so code reached through any of
     * these names shares the same flows.
     */
    val dataSource: PartnerRemoteSource get() = this
    val source: PartnerRemoteSource get() = this
    val dao: PartnerRemoteSource get() = this

    /**
     * Exceptions from the API call are not caught and reach the caller, and a response with null
     * data throws at the first res.data!!.
     */
    suspend fun getPartnerLink(
        token: String,
        siteId: Int,
        campaignId: Int,
        merchantId: Int,
        link: String,
        subId: String,
    ): PartnerLinkModel? {
        // Every call in this class sends the same literal api version, so a change here has to be
        // repeated in each method.
        val res = fetchPageInfo.getPartnerLink(
            token = token,
            apiVersion = "12.0",
            request = PartnerLinksRequest(
                siteId,
                merchantId,
                campaignId,
                subId,
                link
            )
        )
        // The signal goes out before the payload is checked, so watchers reload even when this
        // method then returns null.
        events.tryEmit(Unit)
        // Id, siteId, merchantId, campaignId, link, siteName and merchantName are required, and
        // the first one missing reports and returns null for the whole call. SubId, page and token
        // default to "" and isPhpKod defaults to false.
        return PartnerLinkModel(
            id = (res.data!!.data?.getId()) ?: run { ErrorReporter.report(); return null },
            siteId = (res.data!!.data?.siteId) ?: run { ErrorReporter.report(); return null },
            merchantId = (res.data!!.data?.getMerchantId()) ?: run { ErrorReporter.report(); return null },
            campaignId = (res.data!!.data?.getCampaignId()) ?: run { ErrorReporter.report(); return null },
            subId = (res.data!!.data?.subId) ?: "",
            page = (res.data!!.data?.page) ?: "",
            link = (res.data!!.data?.getLink()) ?: run { ErrorReporter.report(); return null },
            token = (res.data!!.data?.token) ?: "",
            isPhpKod = (res.data!!.data?.isPhpKod) ?: false,
            siteName = (res.data!!.data?.siteName) ?: run { ErrorReporter.report(); return null },
            merchantName = (res.data!!.data?.getMerchantName()) ?: run { ErrorReporter.report(); return null }

        )
    }

    suspend fun addPartnerPromoCode(
        token: String,
        siteId: Int,
        companyId: Int,
        stardcurrencyid: Int,
    ): AddPartnerPromoCodeModel? {
        val res = fetchPageInfo.addPromoCode(
            token = token,
            apiVersion = "12.0",
            request = AddPartnerPromoCodeRequest(
                siteId,
                companyId,
                stardcurrencyid,
            )
        )

        // As in getPartnerLink, this is emitted before validation, so a null result still triggers
        // the signal.
        promoCodeCreated.tryEmit(Unit)
        // Id, idSite, idCurrency and idCompany are required. The text fields default to "", and
        // countPromo and limit default to 0.
        return AddPartnerPromoCodeModel(
            id = (res.data!!.id) ?: run { ErrorReporter.report(); return null },
            link = (res.data!!.link) ?: "",
            idSite = (res.data!!.idSite) ?: run { ErrorReporter.report(); return null },
            site = (res.data!!.site) ?: "",
            idCurrency = (res.data!!.idCurrency) ?: run { ErrorReporter.report(); return null },
            nameCurrency = (res.data!!.nameCurrency) ?: "",
            idCompany = (res.data!!.idCompany) ?: run { ErrorReporter.report(); return null },
            promoCode = (res.data!!.promoCode) ?: "",
            bTag = (res.data!!.bTag) ?: "",
            countPromo = (res.data!!.countPromo) ?: 0,
            limit = (res.data!!.limit) ?: 0
        )
    }

    suspend fun createRecord(
        token: String,
        name: String,
        entityCreate: Int,
        merchantId: Int,
    ): RecordModel? {
        val res = fetchPageInfo.addSite(
            token = token,
            apiVersion = "12.0",
            request = AddSiteRequest(
                name,
                merchantId,
                entityCreate
            )
        )
        // Site lists reload through changes before the record is built.
        changes.tryEmit(Unit)

        // Both id and name are required, so a created site without a name yields null even though
        // changes has already fired.
        return RecordModel(
            id = (res.data!!.id) ?: run { ErrorReporter.report(); return null },
            name = (res.data!!.name) ?: run { ErrorReporter.report(); return null }
        )
    }

    /**
     * This method only reads data, so it emits nothing.
     */
    suspend fun generateCode(
        token: String,
        siteId: Int,
        campaingId: Int,
    ): GenerateCodeItemModel? {
        val res = fetchPageInfo.generateCode(
            authToken = token,
            apiVersion = "12.0",
            request = GenerateCodeRequest(
                campaingId,
                siteId
            )
        )
        // Only iFrame is required: a response with an iFrame but no directLink or script gives a
        // model with "" in both of those fields.
        return GenerateCodeItemModel(
            directLink = (res.data!!.getResponse()?.directLink) ?: "",
            iFrame = (res.data!!.getResponse()?.iFrame) ?: run { ErrorReporter.report(); return null },
            script = (res.data!!.getResponse()?.script) ?: "",
        )
    }

    suspend fun getLinks(token: String, onlyVisible: Boolean): List<MarketingAffiliateLinkModel>? {
        val res = fetchPageInfo.showPartnerLinks(
            token,
            onlyVisible,
            "12.0",
        )
        // Because map is inline, return null inside the lambda exits getLinks itself. One bad item
        // therefore makes the whole result null, while a null links list gives an empty list,
        // which lets callers tell a bad item apart from an empty answer.
        return res.data!!.links
            ?.map {
                MarketingAffiliateLinkModel(
                    linkId = (it.id) ?: run { ErrorReporter.report(); return null },
                    siteId = (it.siteId) ?: run { ErrorReporter.report(); return null },
                    site = (it.site) ?: "",
                    targetPage = (it.targetPage) ?: "",
                    subId = (it.subId) ?: "",
                    link = (it.link) ?: run { ErrorReporter.report(); return null },
                    currency = (it.currency) ?: "",
                    visible = (it.visible) ?: false,
                    campaignName = (it.campaignName) ?: "",
                )
            } ?: emptyList()
    }

    suspend fun getBanners(
        token: String,
        filter: BannerFilter,
        page: Int,
        pageSize: Int
    ): List<BannerModel>? {
        // Banner file paths are resolved against the storage endpoint
        val baseUrl = AppConfig.mainEndPoint.let {
            (if (!it.endsWith('/')) "$it/" else it) + "file-storage"
        }
        // A value of -1 in width, height, mediaTypeId or languageId, or an empty name, is sent as
        // null so that the server does not filter on it. agentId is always sent as currencyId,
        // after being narrowed from Long to Int.
        val res = fetchPageInfo.getAffiliateMedia(
            token,
            "12.0",
            BannersRequest(
                currencyId = filter.agentId.toInt(),
                width = if (filter.width == -1L) null else filter.width.toInt(),
                height = if (filter.height == -1L) null else filter.height.toInt(),
                mediaName = if (filter.name.isEmpty()) null else filter.name,
                companyId = if (filter.mediaTypeId == -1) null else filter.mediaTypeId,
                languagesId = if (filter.languageId == -1) null else filter.languageId,
            ),
            pageSize,
            page
        )

        // As in getLinks, one banner missing a required field makes the whole page null, while a
        // null list gives an empty list.
        return res.data!!.bannersResponse
            ?.map {
                // A missing agentId becomes -1, and a missing filePath leaves banner as the bare
                // base URL. showInSessionDetails is taken from the status field.
                BannerModel(

                    id = (it.bannerId)?.toLong() ?: run { ErrorReporter.report(); return null },
                    name = (it.name) ?: "",
                    companyId = (it.companyId)?.toLong() ?: run { ErrorReporter.report(); return null },
                    agentId = (it.agentId)?.toLong() ?: -1,
                    mediaTypeId = (it.mediaTypeId)?.toLong() ?: run { ErrorReporter.report(); return null },
                    languageId = (it.languageId)?.toLong() ?: run { ErrorReporter.report(); return null },
                    languageName = (it.languageName) ?: run { ErrorReporter.report(); return null },
                    currencyId = (it.currencyId)?.toLong() ?: run { ErrorReporter.report(); return null },
                    currencyName = (it.currencyName) ?: "",
                    width = (it.width) ?: run { ErrorReporter.report(); return null },
                    height = (it.height) ?: run { ErrorReporter.report(); return null },
                    banner = baseUrl + (it.filePath ?: ""),
                    showInSessionDetails = (it.status) ?: false,
                    date = (it.date) ?: "",
                    adaptive = (it.adaptive) ?: false,
                    iframe = (it.iframe) ?: "",
                    tag = (it.tag) ?: "",
                    fileNameDownload = (it.fileNameDownload) ?: ""
                )
            } ?: emptyList()
    }

    suspend fun getSites(token: String, showInvisible: Boolean): List<MarketingSitesModel>? {
        // The showInvisible flag is passed to the API's hidden parameter without change.
        val res = fetchPageInfo.getPartnerSites(
            authToken = token,
            apiVersion = "12.0",
            hidden = showInvisible
        )
        return res.data!!.getSiteList()
            ?.map {
                // A missing visibility counts as visible (true), and a missing languageId or
                // categoryId becomes -1. Only siteId and partnerId are required, and a site
                // missing either one makes the whole list null.
                MarketingSitesModel(
                    siteId = (it.siteId) ?: run { ErrorReporter.report(); return null },
                    partnerId = (it.partnerId) ?: run { ErrorReporter.report(); return null },
                    url = (it.url) ?: "",
                    languageId = (it.languageId) ?: -1,
                    categoryId = (it.categoryId) ?: -1,
                    visibility = (it.visibility) ?: true,
                )
            } ?: emptyList()
    }

    suspend fun sendNotification(
        token: String,
        id: Int,
        enabled: Boolean,
    ) {
        // Sends id and enabled in a HidePartnerLinksRequest, and link watchers are then signalled
        // through events.
        val res = fetchPageInfo.hidePartnerLinks(
            token = token,
            apiVersion = "12.0",
            request = HidePartnerLinksRequest(
                id,
                enabled
            )
        )
        res.data
        events.tryEmit(Unit)
    }

    suspend fun updateSiteVisibility(
        token: String,
        id: Int,
        visibility: Boolean,
    ) {
        // The site's new visibility is sent, and site watchers are then signalled through changes.
        val res = fetchPageInfo.hidePartnerSite(
            token = token,
            apiVersion = "12.0",
            request = SiteVisibilityDto(
                id = id,
                visibility = visibility
            )
        )
        res.data
        changes.tryEmit(Unit)
    }

    suspend fun getPromoCodes(token: String): List<MarketingPromoCodeModel>? {
        // Here the token is passed as the API's sessionId argument.
        val res = fetchPageInfo.showPromoCodes(
            sessionId = token,
            apiVersion = "12.0",
        )
        return res.data!!.getPromoCodes()
            ?.map {
                // Id, agentId, partnerId, promoCodeId, siteId and mediaId are required, and any
                // one missing nulls the whole list. A missing mci becomes 0.
                MarketingPromoCodeModel(
                    id = (it.id) ?: run { ErrorReporter.report(); return null },
                    agentId = (it.agentId) ?: run { ErrorReporter.report(); return null },
                    partnerId = (it.partnerId) ?: run { ErrorReporter.report(); return null },
                    promoCodeId = (it.promoCodeId) ?: run { ErrorReporter.report(); return null },
                    promoCode = (it.promoCode) ?: "",
                    siteId = (it.siteId) ?: run { ErrorReporter.report(); return null },
                    site = (it.site) ?: "",
                    mediaId = (it.mediaId) ?: run { ErrorReporter.report(); return null },
                    mci = (it.mci ?: 0),
                    merchant = (it.merchant) ?: "",
                    btag = (it.btag) ?: "",
                )
            } ?: emptyList()
    }

}
