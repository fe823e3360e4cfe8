package unnamed

import com.appsflyer.AppsFlyerLib
import com.dordenex.analytics.api.EventTypeEnum

/**
 * The screens' analytics events (login_page_call, login_done, ...), sent through AppsFlyer once
 * ApplicationLoader has started it.
 */
class AnalyticsParams(appsFlyerHelper: AppsFlyerHelper) {
    @JvmField
    val tracker = AnalyticsEventTracker(appsFlyerHelper)

    companion object {
        /** mapCapacity (InvokeDispatcherParts.kt) in the static form SwitchFunction's case 5 and ModuleConfigurator's case 28 call. */
        @JvmStatic
        @JvmName("mapCapacity")
        fun mapCapacityStatic(expectedSize: Int): Int = mapCapacity(expectedSize)

        /** s, then l, then s1, as SiteChooseId's text reads: CommonUtils3.concatWithLong. */
        @JvmStatic
        fun concatLong(s: String, l: Long, s1: String?): String = CommonUtils3.concatWithLong(s, l, s1)

        /** A message on a host without a second line, in the static form R8's merged lambdas call it by. */
        @JvmStatic
        fun showText(host: Registrar, text: String, style: MessageStyle, decoration: MessageDecoration?, mask: Int) =
            host.show(text, style, decoration, null)
    }
}

class AnalyticsEventTracker(private val appsFlyerHelper: AppsFlyerHelper) {
    @JvmField
    val client = this

    @JvmOverloads
    fun logEvent(name: String, params: Map<String, Any?> = emptyMap()) {
        if (!appsFlyerHelper.started) return
        AppsFlyerLib.getInstance().logEvent(appsFlyerHelper.context, name, params.mapValues { it.value ?: "" })
    }

    /** AppsFlyer's own login and registration events. */
    fun logEvent(type: EventTypeEnum) = logEvent(
        when (type) {
            EventTypeEnum.LOGIN -> "af_login"
            EventTypeEnum.REGISTRATION -> "af_complete_registration"
        }
    )
}
