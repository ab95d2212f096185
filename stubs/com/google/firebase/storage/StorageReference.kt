// Stand-in for Firebase Storage's object reference (not served here): see FirebaseStorage.kt.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.firebase.mainTask
import java.io.File

class StorageReference internal constructor(private val file: File) {

    /** Copies the object to destination; the task fails when the object is missing. */
    fun getFile(destination: File): Task<Void?> = mainTask {
        // The copy runs in one step, giving a plain Task with no progress, unlike Firebase's
        // FileDownloadTask.
        file.copyTo(destination, true)
        null
    }
}
