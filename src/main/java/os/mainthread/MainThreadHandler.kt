/*
 * Builds Handlers for a given Looper and exposes a coroutine dispatcher bound to the main looper
 * through an asynchronous Handler. When async is requested, createHandler uses the static
 * createAsync factory by reflection on API 28 and later. Before that it uses the hidden
 * three-argument constructor, or falls back to a plain Handler when that constructor is absent.
 */
package os.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * Built once when the object initializes; any exception from reflection or dispatcher creation
     * is caught, leaving dispatcher null, so callers must handle null.
     */
    val dispatcher: HandlerDispatcher? = runCatching {
        createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
    }.getOrNull()

    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                val constructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (e: NoSuchMethodException) {
                    // This return leaves createHandler directly with an ordinary Handler instead
                    // of assigning to constructor.
                    return Handler(looper)
                }

                // The arguments map to looper, no callback and the Boolean async flag set to true.
                return constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
