/*
 * Names three states for an app update: EMPTY, AVAILABLE and FORCE.
 */
package com.dordenex.settings.api.domain.model

enum class UpdateStatus {
    EMPTY, AVAILABLE, FORCE
}
