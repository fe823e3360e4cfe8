/*
 * Hosts the app's Compose UI and turns Android lifecycle events into actions dispatched to
 * SettingsViewModel: the launch intent and later intents become IntentReceived, and the current
 * configuration becomes ConfigurationChanged. onCreate sets up edge-to-edge drawing before
 * super.onCreate. It may swap launcher aliases when an alternative package is installed. It
 * registers a package-added and package-replaced receiver, which onDestroy unregisters. It may
 * also hand the launch intent to another installed app and finish instead of showing its own
 * content.
 */
package com.dordenex.app.ui.main_activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import com.dordenex.app.legacy.NewAppInstalledReceiver

import kotlin.LazyThreadSafetyMode

import unnamed.ConfigurationChanged
import unnamed.IntentReceived
import unnamed.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainActivity : AppCompatActivity() {

    lateinit var appInstalledReceiver: NewAppInstalledReceiver
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so a first read from two threads at once could
     * create the view model twice; onCreate makes the first read on the main thread.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SettingsViewModel>()
    }

    /** The activity's view model, as its content (ComposeLambdaDispatcher case 24) reads it. */
    val settingsViewModel: SettingsViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // Content draws behind the system bars, and both bars are made transparent; this happens
        // before super.onCreate so the window is configured before any content is attached.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // isNavigationBarContrastEnforced exists only from API 29; turning it off stops the system
        // drawing a scrim behind the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        super.onCreate(savedInstanceState)

        // Only the launch intent is dispatched here; later intents arrive through onNewIntent.
        // On recreation it was taken already (the view model, with its navigation, is kept), as
        // the forwarding below also skips it.
        if (savedInstanceState == null)
        viewModel.dispatch(IntentReceived(intent))

        val currentPackageName = packageName

        val alternativePackageName = ""

        // The alias swap needs a non-blank alternative package that differs from this app's own;
        // getPackageInfo throwing NameNotFoundException is read as "not installed".
        if (alternativePackageName.isNotBlank() && currentPackageName != alternativePackageName) {

            val isAlternativeAppInstalled = try {
                packageManager.getPackageInfo(alternativePackageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            if (isAlternativeAppInstalled) {
                val pm = packageManager
                // Disables one launcher alias and enables the other, so the home screen shows the
                // legacy entry; DONT_KILL_APP keeps this process running, and the setting persists
                // across launches.
                pm.setComponentEnabledSetting(
                    ComponentName(packageName, "com.dordenex.app.LauncherAliasColor"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                pm.setComponentEnabledSetting(
                    ComponentName(packageName, "com.dordenex.app.LauncherAliasLegacy"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }

        // The callback is empty, but the receiver is still registered on every onCreate; onDestroy
        // depends on this assignment having run.
        appInstalledReceiver = NewAppInstalledReceiver {
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        filter.addDataScheme("package")
        registerReceiver(appInstalledReceiver, filter)

        // On recreation the launch intent was already handled, so an empty Intent with no action,
        // data or extras is forwarded instead.
        val originalIntent = if (savedInstanceState == null) intent else Intent()

        val targetPackage = ""
        // Forwarding needs a non-blank target that is not the one excluded package name, is
        // installed, and has a launch activity.
        if (targetPackage.isNotBlank() && "com.partners.application.wepari" != targetPackage) {
            val isTargetInstalled = try {
                packageManager.getPackageInfo(targetPackage, 0)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (isTargetInstalled) {
                val targetLaunchIntent = packageManager.getLaunchIntentForPackage(targetPackage)
                if (targetLaunchIntent != null) {
                    try {
                        // Builds an explicit intent for the target's launcher component, carrying
                        // over the original action, data and extras; a VIEW intent with a URI
                        // arrives there as VIEW with the same URI.
                        val launchIntent = Intent(originalIntent.action).apply {
                            setPackage(targetPackage)
                            component = targetLaunchIntent.component

                            originalIntent.data?.let { data = it }
                            originalIntent.extras?.let { putExtras(it) }

                            // The target starts in a fresh, cleared task, and finishAndRemoveTask
                            // drops this one. The return skips the ConfigurationChanged dispatch
                            // and setContent.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(launchIntent)
                        finishAndRemoveTask()
                        return
                    } catch (e: Exception) {
                        // Launch failed; continue with this app's own UI
                    }
                }
            }
        }

        // Sent once at creation so the view model holds the configuration before App first
        // composes.
        viewModel.dispatch(ConfigurationChanged(resources.configuration))

        setContent {
            App(
                viewModel = viewModel
            )
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents reach the view model through the same action as the launch intent.
        viewModel.dispatch(IntentReceived(intent))
    }

    override fun onDestroy() {
        // Registered in onCreate, so released here: a recreated activity registers its own.
        unregisterReceiver(appInstalledReceiver)
        super.onDestroy()
    }
}
