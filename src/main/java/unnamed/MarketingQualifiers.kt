package unnamed

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The marketing tab's Koin scope, under which each marketing screen's module is loaded. */
object MarketingQualifiers {
    @JvmField
    val ROOT: Qualifier = named("marketing_scope")
}

/** The marketing menu screen's scope. */
object MarketingMenuQualifiers {
    @JvmField
    val ROOT: Qualifier = named("marketing_menu_screen_scope")
}

/** The promo-codes screen's scope. */
object PromoCodesQualifiers {
    @JvmField
    val ROOT: Qualifier = named("marketing_promo_codes_screen_scope")
}

/** The sites screen's scope. */
object MarketingSitesQualifiers {
    @JvmField
    val ROOT: Qualifier = named("marketing_sites_screen_scope")
}

/** The marketing tab's scope under the name the link and promo-code screens use. */
object MarketingScopes {
    @JvmField
    val MARKETING: Qualifier = MarketingQualifiers.ROOT
}

/** The create-link screen's scope. */
object CreateAffiliateLinksScope {
    @JvmField
    val QUALIFIER: Qualifier = named("marketing_create_affiliate_links_screen_scope")
}

/** The create-promo-code screen's scope. */
object CreatePromoCodeScope {
    @JvmField
    val QUALIFIER: Qualifier = named("marketing_create_promo_code_screen_scope")
}

/** The add-site screen's scope. */
object CreateSiteScope {
    @JvmField
    val QUALIFIER: Qualifier = named("marketing_create_site_screen_scope")
}

/** The full-screen banner's scope: the banner image scope of BannerImageQualifiers. */
object BannerScope {
    @JvmField
    val QUALIFIER: Qualifier = BannerImageQualifiers.bannerImageScope
}

/** The promo material screen's scope. */
object PromoMaterialQualifiers {
    @JvmField
    val ROOT: Qualifier = named("marketing_promo_material_screen_scope")
}
