// Stand-in for Firebase Remote Config (not served here): defaults from an XML <defaultsMap>; its server is the folder
// named by the system property firebase.remoteconfig.dir (or env FIREBASE_REMOTECONFIG_DIR), one file a key holding
// its value. The Context for the defaults' resources is the running application (ActivityThread, see MainTask.kt).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.application
import com.google.firebase.mainTask
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileNotFoundException

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var active = mapOf<String, String>()
    private var settings: FirebaseRemoteConfigSettings? = null

    /** The activated value of the key, else its default, else "". */
    fun getString(key: String) = active[key] ?: defaults[key] ?: ""

    /**
     * The stored settings are never read, so fetchAndActivate reads the folder on every call,
     * unlike Firebase, which reuses cached values until minimumFetchIntervalInSeconds has passed.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = mainTask {
        this.settings = settings
        null
    }

    fun setDefaultsAsync(resourceId: Int): Task<Void?> = mainTask {
        val parser = application().resources.getXml(resourceId)
        var key = ""
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "key") key = parser.nextText()
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "value") defaults[key] = parser.nextText()
        }
        null
    }

    /** Fetches every value from the server folder and activates them; true when that changed the active values. */
    fun fetchAndActivate(): Task<Boolean> = mainTask {
        val dir = System.getProperty("firebase.remoteconfig.dir") ?: System.getenv("FIREBASE_REMOTECONFIG_DIR")
            ?: throw FileNotFoundException("no server: set firebase.remoteconfig.dir or FIREBASE_REMOTECONFIG_DIR")
        val files = File(dir).listFiles() ?: throw FileNotFoundException(dir)
        val fetched = files.associate { it.name to it.readText().trim() }
        (fetched != active).also { active = fetched }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
