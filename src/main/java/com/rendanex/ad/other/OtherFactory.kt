/*
 * Keeps one shared OtherProvider, created by the first init call and dropped by release.
 */
package com.rendanex.ad.other

import android.content.Context

class OtherFactory {
    companion object {
        private var instance: IOtherProvider? = null

        fun init(context: Context): IOtherProvider {
            if (instance == null) {
                instance = OtherProvider(context)
            }
            return instance!!
        }

        /**
         * Throws NullPointerException if init has not run, or if release was called since.
         */
        fun instance(): IOtherProvider {
            return instance!!
        }

        fun release() {
            instance = null
        }
    }
}
