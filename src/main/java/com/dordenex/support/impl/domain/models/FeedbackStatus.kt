/*
 * Turns status text into one of four feedback states, ignoring case and falling back to Unknown.
 */
package com.dordenex.support.impl.domain.models

enum class FeedbackStatus {

    NotFound,

    Sent,

    NotSent,

    Unknown;

    companion object {
        /**
         * A null name equals none of these strings and maps to Unknown; "none" gives NotFound, and
         * "ERROR" gives NotSent.
         */
        fun get(
            name: String?,
        ) = when {
            name.equals("NotFound", true)
                    || name.equals("None", true) -> NotFound
            name.equals("Sent", true) -> Sent
            name.equals("Error", true)
                    || name.equals("NotSent", true) -> NotSent
            else -> Unknown
        }
    }
}
