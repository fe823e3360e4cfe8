/*
 * Maps each ticket status to the label string, status icon and color used to show it. PROCESS and
 * PENDING share one icon and one color and differ only in their text.
 */
package com.dordenex.reports.impl.presentation.payment_history.model.ticket_status

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import unnamed.ColorTokens
import unnamed.R

enum class TicketCellType {
    NEXT_PERIOD, PAID, PENDING, PROCESS;

    /**
     * Each when lists all four constants with no else branch, so a new constant will not compile
     * until every property maps it.
     */
    @get:StringRes
    val stringRes: Int
        get() = when (this) {
            PROCESS -> R.string.payment_history_process
            PAID -> R.string.payment_history_paid
            PENDING -> R.string.payment_history_payment_pending
            NEXT_PERIOD -> R.string.payment_history_transfer_next_period
        }

    @get:DrawableRes
    val drawableRes: Int
        get() = when (this) {
            PROCESS, PENDING -> R.drawable.ic_status_dark_blue_arrow_up_circle
            PAID -> R.drawable.ic_status_green_check_circle
            NEXT_PERIOD -> R.drawable.ic_status_orange_waiting_circle
        }

    /**
     * Despite the Res suffix, this returns a Compose Color token, not a resource id.
     */
    val backgroundColorRes: Color
        get() = when (this) {
            PENDING, PROCESS -> ColorTokens.statusDarkBlue
            PAID -> ColorTokens.statusGreen
            NEXT_PERIOD -> ColorTokens.statusOrange
        }
}
