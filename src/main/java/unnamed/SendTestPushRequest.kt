package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Body of sendTestPush: the kind of test notification (SendTestNotificationEnum.type).
 */
data class SendTestPushRequest(
    @SerializedName("type")
    private val type: Int,
)
