/*
 * Refreshes the payment-history rate: sets the loading flag, fetches the value and period for the
 * filtered account's currency, then stores both and clears the flag. If either fetch throws, the
 * final update is skipped and updateRateLoading stays true.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun PaymentHistoryViewModel.updateRateLambda() {
    stateHolder.stateFlow.update { it.copy(rate = it.rate.copy(updateRateLoading = true)) }
    val currencyId = currentState().filter.account.currencyId.toInt()
    val updatedRateValue = paymentHistoryInteractor.fetchValue(currencyId)
    val updatedRatePeriod =
        periodFormatter.rateRepository.getRate(currencyId, periodFormatter.periodProvider.getPeriod())
    stateHolder.stateFlow.update {
        it.copy(
            rate = it.rate.copy(
                value = updatedRateValue,
                period = updatedRatePeriod,
                updateRateLoading = false
            )
        )
    }
}
