/*
 * Logs app-wide foreground and background transitions and, on background, calls
 * AppController.onBackground, so BaseApp must initialize AppController before registering this
 * observer.
 */
package judi.com.kottlinbase

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import controller.AppController

class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        Log.d("BaseApp", "app moved to foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("BaseApp", "app moved to background")
        AppController.getInstance().onBackground()
    }
}
