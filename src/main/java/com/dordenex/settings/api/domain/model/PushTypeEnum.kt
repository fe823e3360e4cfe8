/*
 * Turns a numeric push type id into a known push type, with UNKNOWN as the fallback.
 */
package com.dordenex.settings.api.domain.model

enum class PushTypeEnum {
    SUCCESS_PAYMENT,
    UNKNOWN;

    companion object {
        private const val PUSH_SUCCESS_PAYMENT = 3

        /**
         * Only an id equal to the constant gives SUCCESS_PAYMENT; null or any other id gives
         * UNKNOWN.
         */
        fun fromId(id: Int?): PushTypeEnum = if (id == PUSH_SUCCESS_PAYMENT) SUCCESS_PAYMENT else UNKNOWN
    }
}
