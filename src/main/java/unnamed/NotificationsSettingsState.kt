/*
 * A notifications screen state: flags for loading and shimmers, the push tracking switch and push
 * list, and the initial values of both. It keeps the data class copy, but equals, hashCode and
 * toString are written out over all seven fields. The companion's copy$default lets Java build a
 * changed copy using a bit mask.
 */
package unnamed

internal data class NotificationsSettingsState(
    val loading: Boolean,
    val shimmers: Boolean,
    val pushTrackingChecked: Boolean,
    val pushList: List<PushTypeModel>,
    val returnFromAppSettings: Boolean,
    val initialPushTrackingChecked: Boolean,
    val initialPushCheckedList: List<PushTypeModel>
) {
    /**
     * Compares all seven fields; the lists use List equality, which is element by element in
     * order.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationsSettingsState) return false
        return this.loading == other.loading
            && this.shimmers == other.shimmers
            && this.pushTrackingChecked == other.pushTrackingChecked
            && this.pushList == other.pushList
            && this.returnFromAppSettings == other.returnFromAppSettings
            && this.initialPushTrackingChecked == other.initialPushTrackingChecked
            && this.initialPushCheckedList == other.initialPushCheckedList
    }

    /**
     * Uses the same seven fields as equals, so equal states hash alike.
     */
    public override fun hashCode(): Int {
        var result = loading.hashCode()
        result = result * 31 + shimmers.hashCode()
        result = result * 31 + pushTrackingChecked.hashCode()
        result = result * 31 + pushList.hashCode()
        result = result * 31 + returnFromAppSettings.hashCode()
        result = result * 31 + initialPushTrackingChecked.hashCode()
        result = result * 31 + initialPushCheckedList.hashCode()
        return result
    }

    /**
     * The label is SettingsNotificationState, not the class name, so logs show it under that name.
     */
    public override fun toString(): String {
        return "SettingsNotificationState(loading=" + loading + ", shimmers=" + shimmers + ", pushTrackingChecked=" + pushTrackingChecked + ", pushList=" + pushList + ", returnFromAppSettings=" + returnFromAppSettings + ", initialPushTrackingChecked=" + initialPushTrackingChecked + ", initialPushCheckedList=" + initialPushCheckedList + ")"
    }

    /**
     * Example: mask 9 (bits 1 and 8) keeps the state's loading and pushList and takes the other
     * four passed values from the arguments. If bit 8 or 64 is clear, a null list argument throws
     * NullPointerException at the !!.
     */
    companion object {
        /**
         * copy with a mask, for Java (CapturedActionFunction case 3), which can't call the
         * compiler's synthetic copy$default: a set bit keeps the state's field. (a guess: the
         * decompiled call passes six values for the seven fields; the one it lacks,
         * initialPushTrackingChecked, bit 5, is kept from the state.)
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: NotificationsSettingsState, loading: Boolean, shimmers: Boolean, pushTrackingChecked: Boolean,
            pushList: List<PushTypeModel>?, returnFromAppSettings: Boolean, initialPushCheckedList: List<PushTypeModel>?, mask: Int,
        ) = NotificationsSettingsState(
            if (mask and 1 != 0) state.loading else loading,
            if (mask and 2 != 0) state.shimmers else shimmers,
            if (mask and 4 != 0) state.pushTrackingChecked else pushTrackingChecked,
            if (mask and 8 != 0) state.pushList else pushList!!,
            if (mask and 16 != 0) state.returnFromAppSettings else returnFromAppSettings,
            state.initialPushTrackingChecked,
            if (mask and 64 != 0) state.initialPushCheckedList else initialPushCheckedList!!,
        )
    }
}
