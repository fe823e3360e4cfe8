/*
 * Four corner choices; the empty companion gives extension functions a receiver.
 */
package org.melvorix.uikit.core

enum class CellCornersType {
    NONE, TOP, BOTTOM, ALL;

    companion object
}
