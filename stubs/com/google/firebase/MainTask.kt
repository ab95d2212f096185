// Stand-in helper for the Firebase stand-ins (Firebase is not served here): runs their work on the main looper.
package com.google.firebase

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** Posts the work to the main looper and completes the task with its result, or fails it with what it throws. */
internal fun <T> mainTask(work: () -> T): Task<T> {
    val source = TaskCompletionSource<T>()
    Handler(Looper.getMainLooper()).post {
        try {
            source.setResult(work())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
    return source.task
}

/** The running application, which Android's ActivityThread holds, for the calls that get no Context. */
internal fun application(): Application =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
