package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Deferred

/*
 * Library classes the common part's files name by their shortened names, pointed at the library.
 */

/**
 * kotlinx.coroutines' Deferred under its shortened name: AwaitAndStoreLambda suspends on its a(),
 * which is await.
 */
typealias kl6 = Deferred<Any?>

/** Deferred.await under its shortened name (AwaitAndStoreLambda). */
suspend fun kl6.a(): Any? = await()

/**
 * kotlinx.collections.immutable's ImmutableList under its shortened name: the list a DataStatus
 * holds, as the other report ui states hold theirs (MarketingSitesUiState, DetailInfo).
 */
typealias vj3 = ImmutableList<Any?>
