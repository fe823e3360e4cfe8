package com.dordenex.app.ui.main_activity

import androidx.navigation3.runtime.NavKey
import api.com.navigation.dordenex.support.SupportRoute
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.auth.api.navigation3.TwoFactorBottomSheetRoute
import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.RegistrationCompleteRoute
import com.dordenex.auth.core.navigation.RestorePasswordRoute
import com.dordenex.auth.pin_code.api.navigation.BiometryRoute
import com.dordenex.auth.pin_code.api.navigation.PinCodeRoute
import com.dordenex.dashboard.api.navigation3.DashboardRoute
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute
import com.dordenex.listings.api.navigation3.CountryBottomSheetRoute
import com.dordenex.listings.api.navigation3.CurrencyBottomSheetRoute
import com.dordenex.listings.api.navigation3.LanguageBottomSheetRoute
import com.dordenex.listings.api.navigation3.MediaTypeBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteBottomSheetRoute
import com.dordenex.listings.api.navigation3.SiteCategoryBottomSheetRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinkDetailsBottomSheetRoute
import com.dordenex.marketing.api.navigation3.AffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.CreateAffiliateLinksRoute
import com.dordenex.marketing.api.navigation3.CreatePromoCodeRoute
import com.dordenex.marketing.api.navigation3.CreateSiteRoute
import com.dordenex.marketing.api.navigation3.MarketingMenuRoute
import com.dordenex.marketing.api.navigation3.MarketingSitesRoute
import com.dordenex.marketing.api.navigation3.MediaSizeBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoCodeBottomSheetRoute
import com.dordenex.marketing.api.navigation3.PromoCodesRoute
import com.dordenex.marketing.api.navigation3.PromoMaterialRoute
import com.dordenex.marketing.impl.navigation3.BannerImageRoute
import com.dordenex.mobcashe.api.domain.navigation3.MobCashReportRoute
import com.dordenex.picker.api.navigation3.SingleInputBottomSheetRoute
import com.dordenex.profile.api.di.navigation3.ChangePasswordRoute
import com.dordenex.profile.api.di.navigation3.CommissionStructureRoute
import com.dordenex.profile.api.di.navigation3.MobCashRoute
import com.dordenex.profile.api.di.navigation3.ProfileRoute
import com.dordenex.reports.api.navigation3.CalendarDialogRoute
import com.dordenex.reports.api.navigation3.FilterBottomSheetRoute
import com.dordenex.reports.api.navigation3.FullReportRoute
import com.dordenex.reports.api.navigation3.MarketingInstrumentsRoute
import com.dordenex.reports.api.navigation3.PaymentHistoryRoute
import com.dordenex.reports.api.navigation3.PeriodBottomSheetRoute
import com.dordenex.reports.api.navigation3.PlayersReportRoute
import com.dordenex.reports.api.navigation3.ReportsMenuRoute
import com.dordenex.reports.api.navigation3.SubPartnersRoute
import com.dordenex.reports.api.navigation3.SummaryReportRoute
import com.dordenex.reports.api.navigation3.YesNoBottomSheetRoute
import com.dordenex.settings.api.navigation3.DashboardPeriodBottomSheetRoute
import com.dordenex.settings.api.navigation3.SettingsAppUpdateRoute
import com.dordenex.settings.api.navigation3.SettingsMenuRoute
import com.dordenex.settings.api.navigation3.UpdateAvailableBottomSheetRoute
import com.dordenex.settings.navigation3.AuthenticatorRoute
import com.dordenex.settings.navigation3.DashboardSettingsRoute
import com.dordenex.settings.navigation3.MarketingSettingsRoute
import com.dordenex.settings.navigation3.NotificationsSettingsRoute
import com.dordenex.settings.navigation3.PeriodSettingsBottomSheetRoute
import com.dordenex.settings.navigation3.ReportsSettingsRoute
import com.dordenex.settings.navigation3.SecurityRoute
import com.dordenex.settings.navigation3.ThemesScreenRoute
import com.dordenex.starter.api.navigation3.StarterRoute
import com.dordenex.test_section.api.navigation3.SettingsTestSectionRoute
import com.dordenex.test_section.api.navigation3.TestSectionDialogRoute
import com.dordenex.navigation.core.model.nav_key.ScreenNavKey
import unnamed.NavContentRenderer
import unnamed.RouteScreenRenderer
import unnamed.RouteScreenRenderer2

/**
 * The content of a route's entry: the renderer case whose body takes that route (each case casts
 * its argument to its route first), as the entries' composable lambdas hold them
 * (FilterScreenHelpers keeps RouteScreenRenderer(6) under the key of the messenger sheet's
 * ComposableSingletons lambda, for example). Null for a route no case takes.
 */
fun routeRenderer(route: NavKey): Any? = when (route) {
    is MarketingInstrumentsRoute -> RouteScreenRenderer(0)
    is MarketingMenuRoute -> RouteScreenRenderer(1)
    is PromoCodesRoute -> RouteScreenRenderer(2)
    is MarketingSitesRoute -> RouteScreenRenderer(3)
    is MediaSizeBottomSheetRoute -> RouteScreenRenderer(4)
    is MediaTypeBottomSheetRoute -> RouteScreenRenderer(5)
    is MessengerRegistrationBottomSheetRoute -> RouteScreenRenderer(6)
    is MobCashReportRoute -> RouteScreenRenderer(8)
    is MobCashRoute -> RouteScreenRenderer(9)
    is RestorePasswordRoute -> RouteScreenRenderer(10)
    is PaymentHistoryRoute -> RouteScreenRenderer(11)
    is PaymentTypeRegistrationBottomSheetRoute -> RouteScreenRenderer(12)
    is PeriodBottomSheetRoute.Default -> RouteScreenRenderer(14)
    is PeriodBottomSheetRoute.UserInput -> RouteScreenRenderer(15)
    is PeriodSettingsBottomSheetRoute -> RouteScreenRenderer(16)
    is PhoneCodeRegistrationBottomSheetRoute -> RouteScreenRenderer(17)
    is PinCodeRoute -> RouteScreenRenderer(19)
    is PlayersReportRoute -> RouteScreenRenderer(20)
    is ProfileRoute -> RouteScreenRenderer(21)
    is PromoCodeBottomSheetRoute -> RouteScreenRenderer(22)
    is PromoMaterialRoute -> RouteScreenRenderer(23)
    is RegistrationCompleteRoute -> RouteScreenRenderer(25)
    is RegistrationRoute -> RouteScreenRenderer(26)
    is ReportsMenuRoute -> RouteScreenRenderer(28)
    is SecurityRoute -> RouteScreenRenderer2(0)
    is AuthenticatorRoute -> RouteScreenRenderer2(2)
    is DashboardSettingsRoute -> RouteScreenRenderer2(3)
    is MarketingSettingsRoute -> RouteScreenRenderer2(4)
    is SettingsMenuRoute -> RouteScreenRenderer2(5)
    is NotificationsSettingsRoute -> RouteScreenRenderer2(6)
    is ReportsSettingsRoute -> RouteScreenRenderer2(7)
    is SingleInputBottomSheetRoute -> RouteScreenRenderer2(8)
    is SiteBottomSheetRoute -> RouteScreenRenderer2(9)
    is SiteCategoryBottomSheetRoute -> RouteScreenRenderer2(10)
    is StarterRoute -> RouteScreenRenderer2(12)
    is SubPartnersRoute -> RouteScreenRenderer2(13)
    is SummaryReportRoute -> RouteScreenRenderer2(14)
    is SupportRoute -> RouteScreenRenderer2(15)
    is TestSectionDialogRoute -> RouteScreenRenderer2(16)
    is SettingsTestSectionRoute -> RouteScreenRenderer2(17)
    is ThemesScreenRoute -> RouteScreenRenderer2(18)
    is TwoFactorBottomSheetRoute -> RouteScreenRenderer2(20)
    is UpdateAvailableBottomSheetRoute -> RouteScreenRenderer2(21)
    is YesNoBottomSheetRoute -> RouteScreenRenderer2(22)
    is ScreenNavKey.ActionDialog -> NavContentRenderer(0)
    is AffiliateLinkDetailsBottomSheetRoute -> NavContentRenderer(1)
    is SettingsAppUpdateRoute -> NavContentRenderer(2)
    is BannerImageRoute -> NavContentRenderer(3)
    is BiometryRoute -> NavContentRenderer(4)
    is CalendarDialogRoute -> NavContentRenderer(5)
    is ChangePasswordRoute -> NavContentRenderer(6)
    is CommissionStructureRoute -> NavContentRenderer(7)
    is CompanyBottomSheetRoute -> NavContentRenderer(8)
    is CountryBottomSheetRoute -> NavContentRenderer(11)
    is CountryRegistrationBottomSheetRoute -> NavContentRenderer(13)
    is CurrencyBottomSheetRoute -> NavContentRenderer(15)
    is DashboardRoute -> NavContentRenderer(17)
    is DashboardPeriodBottomSheetRoute -> NavContentRenderer(18)
    is FilterBottomSheetRoute -> NavContentRenderer(19)
    is FullReportRoute -> NavContentRenderer(20)
    is LanguageBottomSheetRoute -> NavContentRenderer(21)
    is LanguageRegistrationBottomSheetRoute -> NavContentRenderer(23)
    is LoginRoute -> NavContentRenderer(25)
    is AffiliateLinksRoute -> NavContentRenderer(26)
    is CreateAffiliateLinksRoute -> NavContentRenderer(27)
    is CreatePromoCodeRoute -> NavContentRenderer(28)
    is CreateSiteRoute -> NavContentRenderer(29)
    else -> null
}
