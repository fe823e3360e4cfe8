package com.dordenex.navigation.core.model.nav_key

import unnamed.KeyMatcher

/**
 * Equality and hash code depend only on key, so equal strings match.
 */
data class StringNavKey(override val key: String) : KeyMatcher {
    override fun toString(): String = "ContractNew(key=$key)"
}

/** The action dialog's answer under its result key (the first commit's PaymentHistoryViewModel names it so). */
typealias ActionDialogResultFilter = StringNavKey
