/*
 * Robolectric tests of helper classes that wrap platform and library calls. They cover
 * PackageHelper's permission, label and app-op answers, ProcessInfoHelper's process list, the
 * rollouts registrar's deferred registration, the binder stub, the produce and awaitClose
 * builders, and MainThreadHandler. Each test sets up the shadows it needs first, so the helpers
 * read faked package, process and log state.
 */
package app

import android.Manifest.permission.CAMERA
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.util.Log
import app.dynamic.IObjectWrapper
import app.permission.PackageHelper
import app.process.ProcessInfoHelper
import app.process.RemoteConfigRolloutsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails
import com.google.firebase.inject.Deferred
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import flow.channel.awaitClose
import flow.channel.produce
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import os.mainthread.MainThreadHandler

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pkg = app.packageName

    @Test
    fun packageHelper() {
        val helper = PackageHelper(app)
        // CAMERA is granted both on the context and in the package's requested-permission flags,
        // so the grant is visible through either route.
        shadowOf(app).grantPermissions(CAMERA)
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(pkg)
        info.requestedPermissions = arrayOf(CAMERA)
        info.requestedPermissionsFlags = intArrayOf(android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED)
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkSelfPermission(CAMERA))
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkSelfPermission("android.permission.SEND_SMS"))
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkPermission(CAMERA, pkg))
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkPermission("android.permission.SEND_SMS", pkg))
        assertEquals("KottlinBase", helper.getAppLabel(pkg).toString())
        val labelAndIcon = helper.getAppLabelAndIcon(pkg)
        assertEquals("KottlinBase", labelAndIcon.first.toString())
        assertNotNull(labelAndIcon.second)
        assertEquals(pkg, helper.getApplicationInfo(pkg, 0).packageName)
        assertEquals(pkg, helper.getPackageInfo(pkg, 0).packageName)
        // An unknown package throws NameNotFoundException from getPackageInfo, while checkAppOp
        // simply answers false for it.
        assertThrows(PackageManager.NameNotFoundException::class.java) { helper.getPackageInfo("no.such.app", 0) }
        assertTrue(helper.checkAppOp(Process.myUid(), pkg))
        assertTrue(!helper.checkAppOp(Process.myUid(), "no.such.app"))
    }

    @Test
    fun instantAppAnswerIsCachedPerApplicationContext() {
        assertTrue(!PackageHelper(app).isCallerInstantApp)
        // Marking the package instant after the first query must not change the answer for the
        // same application context, because the first result is cached.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(pkg).applicationInfo!!.privateFlags =
            ApplicationInfo.PRIVATE_FLAG_INSTANT
        assertTrue(!PackageHelper(app).isCallerInstantApp)
        // A wrapper that is its own application context is a new cache key, so this query sees the
        // instant flag and returns true.
        val otherAppContext = object : ContextWrapper(app) { override fun getApplicationContext() = this }
        assertTrue(PackageHelper(otherAppContext).isCallerInstantApp)
    }

    private fun process(name: String, pid: Int, uid: Int) =
        RunningAppProcessInfo(name, pid, null).also { it.uid = uid; it.importance = 100 + pid }

    @Test
    fun processInfo() {
        val uid = app.applicationInfo.uid
        val am = shadowOf(app.getSystemService(android.app.ActivityManager::class.java))
        // The three processes are a remote one of this uid, one with this pid but another uid, and
        // the main one. The other-uid entry must be dropped, and only the main process name counts
        // as default.
        am.setProcesses(listOf(process("$pkg:remote", 7, uid), process("other", Process.myPid(), uid + 1),
            process(app.applicationInfo.processName, Process.myPid(), uid)))
        val list = ProcessInfoHelper.instance.getRunningProcesses(app).map { it as ProcessDetails }
        assertEquals(listOf("$pkg:remote" to false, app.applicationInfo.processName to true), list.map { it.processName to it.isDefaultProcess })
        assertEquals(listOf(7, Process.myPid()), list.map { it.pid })
        assertEquals(107, list[0].importance)
        val current = ProcessInfoHelper.instance.getCurrentProcess(app)
        assertEquals(app.applicationInfo.processName to true, current.processName to current.isDefaultProcess)

        // With no entry for this pid, getCurrentProcess falls back to the platform's process name
        // and pid, with importance 0 and not marked as default.
        am.setProcesses(listOf(process("$pkg:remote", 7, uid)))
        val fallback = ProcessInfoHelper.instance.getCurrentProcess(app)
        assertEquals(listOf(Process.myProcessName(), Process.myPid(), 0, false),
            listOf(fallback.processName, fallback.pid, fallback.importance, fallback.isDefaultProcess))
        val created = ProcessInfoHelper.instance.createProcessInfo("p", 3, 4)
        assertEquals(listOf("p", 3, 4, false), listOf(created.processName, created.pid, created.importance, created.isDefaultProcess))
    }

    @Test
    fun rolloutsRegistrar() {
        val registered = mutableListOf<Pair<String, Any>>()
        val handlers = mutableListOf<Deferred.DeferredHandler<FirebaseRemoteConfigInterop>>()
        // The deferred only stores handlers, so nothing registers until the test hands a provider
        // to the stored handler.
        val deferred = Deferred<FirebaseRemoteConfigInterop> { handlers += it }
        val metadata = UserMetadata()
        RemoteConfigRolloutsRegistrar(deferred).registerRolloutsListener(metadata)
        assertTrue(registered.isEmpty())
        handlers.single().handle { FirebaseRemoteConfigInterop { namespace, subscriber -> registered += namespace to subscriber } }
        assertEquals("firebase", registered.single().first)
        assertSame(metadata, (registered.single().second as CrashlyticsRemoteConfigListener).userMetadata)
        // Null metadata must not register a second subscriber, and it leaves a warning in the log.
        RemoteConfigRolloutsRegistrar(deferred).registerRolloutsListener(null)
        assertEquals(1, registered.size)
        assertEquals(listOf(Log.DEBUG to "Registering RemoteConfig Rollouts subscriber",
            Log.WARN to "Didn't successfully register with UserMetadata for rollouts listener"),
            ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.type to it.msg })
    }

    @Test
    fun objectWrapperFromBinder() {
        val local = object : IObjectWrapper.Stub() {}
        val remote = Binder()
        assertNull(IObjectWrapper.Stub.asInterface(null))
        assertSame(local, IObjectWrapper.Stub.asInterface(local))
        // A plain Binder has no local interface, so asInterface wraps it in a proxy whose asBinder
        // returns that same Binder.
        assertSame(remote, IObjectWrapper.Stub.asInterface(remote).asBinder())
    }

    @Test
    fun produceDeliversAndCompletes() = runBlocking {
        val log = mutableListOf<String>()
        val rendezvous = produce<Int>(onCompletion = { log += "done" }) { send(1); log += "sent"; send(2) }
        // With capacity 0 the first send suspends until a receiver arrives, so after yield the
        // producer has not yet logged "sent".
        yield()
        assertTrue(log.isEmpty())
        // Trace: the first receive takes 1 and resumes the producer. The second receive waits; the
        // producer logs "sent", hands over 2, ends and logs "done".
        assertEquals(listOf(1, 2), listOf(rendezvous.receive(), rendezvous.receive()))
        // With capacity 2 both sends fit in the buffer, so the block reaches "buffered" without
        // any receiver. toList then drains 3 and 4 and ends when the channel closes.
        val buffered = produce<Int>(capacity = 2) { send(3); send(4); log += "buffered" }
        yield()
        assertEquals(listOf("sent", "done", "buffered"), log)
        assertEquals(listOf(3, 4), buffered.toList())
    }

    @Test
    fun awaitCloseRunsOnCloseAndCancel() {
        val log = mutableListOf<String>()
        runBlocking {
            produce<Int> {
                launch {
                    // The child coroutine's Job is not the producer, so awaitClose refuses it.
                    // Closing the channel from here is what lets the parent's awaitClose return
                    // and runBlocking finish.
                    if (runCatching { awaitClose {} }.exceptionOrNull() is IllegalStateException) log += "child refused"
                    close()
                }
                awaitClose { log += "closed" }
            }
            val cancelled = produce<Int>(onCompletion = { if (it is CancellationException) log += "producer cancelled" }) {
                awaitClose { log += "cancelled" }
            }
            // yield lets the second producer start and suspend in awaitClose; cancelling before it
            // starts would skip its block and never log "cancelled".
            yield()
            cancelled.cancel()
        }
        // Sorting makes the check independent of the order in which the producers' entries arrive.
        assertEquals(listOf("cancelled", "child refused", "closed", "producer cancelled"), log.sorted())
    }

    @Test
    fun mainThreadHandler() {
        val async = MainThreadHandler.createHandler(Looper.getMainLooper(), true)
        val plain = MainThreadHandler.createHandler(Looper.getMainLooper(), false)
        // Each message carries a no-op callback and is sent through its own handler, so
        // isAsynchronous shows the flag that handler applies.
        val messages = listOf(async, plain).map { Message.obtain(it) {}.also { m -> it.sendMessage(m) } }
        assertEquals(listOf(true, false), messages.map { it.isAsynchronous })
        var ranOn: Looper? = null
        CoroutineScope(MainThreadHandler.dispatcher!!).launch { ranOn = Looper.myLooper() }
        // The dispatcher posts to the main looper rather than running the body at once, so the
        // body has not run until the looper is idled.
        assertNull(ranOn)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), ranOn)
    }
}
