/*
 * Maps each push subscription status to a fixed integer code held in status.
 */
package com.dordenex.settings.api.domain.model

enum class PushSubscriptionStatusEnum(val status: Int) {
    OK(1),
    ERROR(2);

    companion object {
    }
}
