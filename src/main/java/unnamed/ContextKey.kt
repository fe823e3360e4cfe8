/*
 * Data class holding one Context, whose equality and hashing follow that context.
 */
package unnamed

import android.content.Context

data class ContextKey(
    val context: Context
)
