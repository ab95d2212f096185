// Stand-in for Firebase Storage (not served here): the bucket is the folder named by the system property
// firebase.storage.dir (or env FIREBASE_STORAGE_DIR; unset, the working directory), gs://<bucket>/<path> being the
// file <folder>/<path>; a download of a missing object fails. It needs no Context.
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor() {

    /**
     * Any URL is accepted: everything up to the first slash after "//" is dropped and the rest is
     * read as a path. Firebase throws IllegalArgumentException for a URL that is not a storage
     * location.
     */
    fun getReferenceFromUrl(url: String) = StorageReference(getReference(url.substringAfter("//").substringAfter("/")))

    /** The object at path in the bucket, as a File that Glide loads. */
    fun getReference(path: String) = File(System.getProperty("firebase.storage.dir") ?: System.getenv("FIREBASE_STORAGE_DIR"), path)

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance() = shared
    }
}
