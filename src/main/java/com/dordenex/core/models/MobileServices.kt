/*
 * Mobile service options, each paired with a fixed integer value.
 */
package com.dordenex.core.models

enum class MobileServices(val value: Int) {
    NONE(0),
    GMS(1),
    HMS(2)
}
