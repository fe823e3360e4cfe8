package com.dordenex.analytics.api

/**
 * Enum for registration/login event types
 */
enum class EventTypeEnum {
    /**
     * Only two values exist, so a when over this type covers both.
     */
    LOGIN,
    REGISTRATION
}
