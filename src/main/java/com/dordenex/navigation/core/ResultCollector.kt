/*
 * Passes downstream only the result values of states whose result contract matches the expected
 * one; ResultFlow feeds it states holding a new result.
 */
package com.dordenex.navigation.core

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import unnamed.KeyMatcher
import unnamed.NavigationState
import unnamed.Navigator

internal class ResultCollector(
    private val downstream: FlowCollector<Any>,
    private val expectedKey: KeyMatcher,
    scope: Navigator,
) : FlowCollector<NavigationState> {

    override suspend fun emit(value: NavigationState) {
        // States without a result are dropped.
        val res = value.result ?: return

        // Contracts match when both their class name and key are equal
        if (res.contract::class.qualifiedName + res.contract.key ==
            expectedKey::class.qualifiedName + expectedKey.key
        ) {
            // Any exception from reading the value is only logged, as a contract type mismatch; a
            // null value is not emitted either.
            runCatching { res.value }
                .onFailure {
                    Log.e(
                        "RouterImpl.getResultStream",
                        "Ошибка при получении результата. Тип данных контракта $expectedKey не соответствует типу полученного результата $res"
                    )
                }.onSuccess {
                    if (it != null) downstream.emit(it)
                }

        }
    }
}
