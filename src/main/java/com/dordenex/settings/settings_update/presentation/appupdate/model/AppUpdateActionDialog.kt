/*
 * Identifies which of six dialogs an app update action calls for.
 */
package com.dordenex.settings.settings_update.presentation.appupdate.model

enum class AppUpdateActionDialog {
    UNKNOWN_SOURCES_INSTALL_PERMISSION,
    DOWNLOAD_UNKNOWN_HOST_ERROR,
    DOWNLOAD_UNKNOWN_ERROR,
    SPACE_ERROR,
    FORCE_UPDATE,
    UNKNOWN_ERROR;
}
