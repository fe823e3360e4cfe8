package com.dordenex.app.legacy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * MainActivity registers this for package added and replaced broadcasts; each one runs onInstalled.
 */
class NewAppInstalledReceiver(val onInstalled: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        onInstalled()
    }
}
