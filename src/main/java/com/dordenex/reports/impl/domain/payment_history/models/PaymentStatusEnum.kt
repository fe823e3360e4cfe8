package com.dordenex.reports.impl.domain.payment_history.models

/**
 * UNKNOWN is declared first, so it has ordinal 0.
 */
enum class PaymentStatusEnum {

    UNKNOWN, /* Такого статуса нет */
    IN_PROGRESS, /* В процессе */
    SUCCESS, /* Полностью оплачено */
    MOVED_NEXT_PERIOD, /* Перешла на следующий период */
    PENDING_PAYMENT; /* Ожидает оплаты */

    companion object
}
