/*
 * Names the kinds of app update that both update routes carry.
 */
package com.dordenex.settings.api.domain.model

enum class AppUpdateType {
    FORCE, MINOR, FOR_TEST
}
