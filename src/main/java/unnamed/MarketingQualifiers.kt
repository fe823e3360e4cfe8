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
