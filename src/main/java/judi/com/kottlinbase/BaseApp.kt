/*
 * Initializes app-wide services at process start and wires Firebase Remote Config so that both its
 * bundled defaults and each successful fetch make AppController reload its config and refresh. It
 * also registers a process lifecycle observer. AppController.init must run before
 * setupRemoteConfig and the observer, because their callbacks call AppController.getInstance().
 * onTerminate terminates SugarContext and releases AppController and OtherFactory.
 */
package judi.com.kottlinbase

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import billing.BillingManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.rendanex.ad.other.OtherFactory
import com.orm.SugarContext
import controller.AppController
import options.ControllerOptions
import options.OptionsDelegate

class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        OtherFactory.init(this)
        SugarContext.init(this)
        BillingManager.getInstance().init(this)
        AppController.init(ControllerOptions(this, OptionsDelegate()))
        setupRemoteConfig()

        // Tracks whole-app foreground/background transitions
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }

    private fun setupRemoteConfig() {
        val firebaseRemoteConfig = Firebase.remoteConfig

        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            applyRemoteConfigSettings(this)
        })

        // Both listeners run the same reload-then-refresh, so the controller picks up bundled
        // values first and remote ones after activation. No failure listener is attached, so a
        // failed fetch triggers no reload.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).addOnSuccessListener { run { handleDefaultConfig(it) } }
        firebaseRemoteConfig.fetchAndActivate().addOnSuccessListener { run { handleFetchAndActivate(it) } }
    }

    private fun applyRemoteConfigSettings(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = MINIMUM_FETCH_INTERVAL
    }

    private fun handleDefaultConfig(it: Void?) {
        Log.d("BaseApp", "fetchRemoteConfig default")
        AppController.getInstance().reloadConfig()
        AppController.getInstance().refresh()
    }

    /**
     * The Boolean is true only when fetched values were newly activated, but it is ignored here,
     * so reload and refresh run even when nothing changed.
     */
    private fun handleFetchAndActivate(it: Boolean?) {
        Log.d("BaseApp", "fetchRemoteConfig fetchAndActivate")
        AppController.getInstance().reloadConfig()
        AppController.getInstance().refresh()
    }

    override fun onTerminate() {
        super.onTerminate()
        SugarContext.terminate()
        AppController.release()
        OtherFactory.release()
    }

    companion object {
        /**
         * One hour: fetchAndActivate reuses cached values younger than this instead of going to
         * the network.
         */
        private const val MINIMUM_FETCH_INTERVAL = 3600L
    }

}
