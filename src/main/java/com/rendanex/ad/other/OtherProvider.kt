/*
 * Downloads a JSON item list from Firebase Storage into a local file, parses it with Gson into
 * memory and binds a random item to a view. fetchOtherData refreshes the file when it is missing
 * or older than five hours. prepareListSyc or suggestOther then read it into lists. The remote
 * file name comes from Remote Config and falls back to other.
 */
package com.rendanex.ad.other

import android.content.Context
import android.util.Log
import app.ads2.FileExpiry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.rendanex.ad.view.OtherView
import java.io.File

class OtherProvider(var context: Context) : IOtherProvider {
    private var lists: List<OtherItem>? = null

    private val OTHER_URL = "gs://sample-bucket.example/other"

    /**
     * Creates the others folder under the app data directory on first use and returns the folder
     * itself.
     */
    private fun dataFile(): File {
        val screenResultFolder = File(context.dataDir, "others")

        if (!screenResultFolder.exists()) {
            screenResultFolder.mkdirs()
        }
        return screenResultFolder
    }

    private fun otherList(): List<OtherItem>? {
        Log.d("OtherProvider", "otherList: ")
        val file = File(dataFile(), "other.json")
        // A missing, empty or unparsable file yields null, which leaves lists unset so a later
        // call reads the file again.
        if (file.exists() && file.length() > 0) {
            try {
                val text = file.readText()
                if (text.isEmpty()) {
                    return null
                }
                val datas = Gson().fromJson(text, Array<OtherItem>::class.java)
                datas?.let {
                    return it.toList()
                }
            } catch (e: Exception) {
                Log.d("OtherProvider", "otherList: ",e)
            }
        }
        return null
    }

    override fun all(): List<OtherItem>? {
        return lists
    }

    override fun fetchOtherData(callback: ((Boolean) -> Unit)?) {
        Log.d("OtherProvider", "fetchOtherData: ")
        val file = File(dataFile(), "other.json")
        val fileName = FirebaseRemoteConfig.getInstance().getString("judi_other_name").let {
            if (it.isEmpty()) {
                "other"
            } else {
                it
            }
        }
        // the cached file is still fresh, no download needed
        if (file.exists() && !FileExpiry.isOlderThanHours(file, 5)) {
            callback?.invoke(true)
            return
        }
        // On success the timestamp is reset, so the five-hour freshness window starts again from
        // this download.
        val fbref = FirebaseStorage.getInstance().getReferenceFromUrl("$OTHER_URL/$fileName.json")
        fbref.getFile(file).addOnSuccessListener {
            file.setLastModified(System.currentTimeMillis())
            callback?.invoke(true)
        }.addOnFailureListener {
            callback?.invoke(false)
        }
    }

    override fun prepareListSyc() {
        Log.d("OtherProvider", "prepareListSyc: ")
        // Unlike suggestOther, this also reloads when the parsed list is empty.
        if (lists == null || lists!!.isEmpty()) {
            lists = otherList()
        }
    }

    override fun show(otherView: OtherView) {
        var view = suggestOther(otherView.extraTag)
        view?.let {
            otherView.bindItem(it)
        }
    }

    override fun suggestOther(ignore: String?): OtherItem? {
        if (lists == null) {
            lists = otherList()
        }

        // Items whose pkg contains ignore are dropped. For example, "a.b" removes both "a.b" and
        // "a.b.c", and if every item is removed the result is null.
        if (!ignore.isNullOrEmpty()) {
            return lists?.filter { item ->
                !item.pkg.contains(ignore)
            }?.randomOrNull()
        }

        return lists?.randomOrNull()
    }
}
