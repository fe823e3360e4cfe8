package unnamed

import android.content.Context

/*
 * Gaps of ActionLambda2: its kinds 0 and 19 match no library lambda on the class
 * path (javap), so they are the app's; the rest stand in the left-out ActionLambda2Library.kt.
 * Nothing in the tree builds these kinds, so each type is written from that file's lines alone.
 */

/** Kind 0 hands a ValueSource's value to it and returns what it answers. (a guess: a one-method sink) */
fun interface ValueConsumer {
    fun consume(value: Any?): Any?
}

/**
 * What kind 19 builds from the Context it captured (ActionLambda2 imports it as ContextHolder; the
 * built ContextHolder holds an analytics tracker). (a guess: it holds that context)
 */
class AppContextHolder(@JvmField val context: Context)
