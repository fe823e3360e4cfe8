/*
 * Maps each test notification kind to a fixed integer code held in type.
 */
package com.dordenex.settings.api.domain.model

enum class SendTestNotificationEnum(val type: Int) {
    DEFAULT(1),
    UNKNOWN(2);
}
