/*
 * Defines a Keys interface whose only member is a two-value Variant enum.
 */
package org.galtalin.secret.api

interface Keys {

    enum class Variant {
        PROD,
        STAGE,
    }
}
