/*
 * A single class implements a dozen callback and service interfaces, and its behavior depends on
 * an integer kind chosen at construction plus one untyped target object. Each method casts target
 * to the type it expects. A method therefore only works on an instance whose constructor stored a
 * matching object, and a wrong pairing ends in a ClassCastException. The video event channel
 * factory builds two instances around one shared event queue. The init-state methods need
 * resumeCoroutine to move PENDING to CREATING before markCreated runs.
 */
package app.wrapper

import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.support.v4.media.session.EventChannel
import android.util.Log
import android.util.Size

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import androidx.profileinstaller.ProfileInstallReceiver

import app.messaging.AtomicState

import bus.MessageDispatcher

import callbacks.DeferredCallback

import camera.BindingHolder
import camera.ConfigBinding

import capture.PendingCapture

import chain.ChainFuture
import chain.CombinedFuture

import codec.DefaultCodec

import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.identitycredentials.GetCredentialRequest


import control.Disposer

import coroutines.Resumable

import credentials.CredentialCallback
import credentials.CredentialClient
import credentials.CredentialService
import credentials.ServiceProxy

import db.BusHandler
import db.BusReply
import db.EventOutput
import db.MessageBus
import db.QueueOptions
import db.StreamListener

import device.CameraInfoSource
import device.DeviceQuirkList

import errors.Failures

import events.EventQueue

import fragments.FragmentHost
import fragments.HandlerQueue

import futures.Completer
import futures.FutureResolver

import holders.ValueBox

import inject.ValueProvider
import inject.ValueProvider as ValueFactory

import io.flutter.view.DoneCallback

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch

import loading.StreamParser

import media.ParseFailure

import meta.RequestInfo
import meta.RequestMetadata

import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory


import profile.InstallDiagnostics

import remote.RemoteInvocation

import results.ActivityOutcome
import results.OutcomeCallback

import scheduling.Scheduler

import sinks.SinkWrapper

import smooth.SmoothMediaParser

import startup.InitContinuation
import startup.InitState
import startup.InitTracker

import state.StateStore

import support.ResultChecks

import tasks.CompletionListener
import tasks.Operation
import tasks.TaskSource

/**
 * Only the first constructor and describeFuture branch on kind; every other method ignores kind
 * and relies solely on what target holds.
 */
class MultiWrapper : ValueFactory, FutureResolver, DoneCallback, OutcomeCallback, StreamListener, InstallDiagnostics,
    Disposer, RemoteInvocation, StreamParser, MessageBus, BindingHolder, CompletionListener {
    /**
     * Fixed at construction; the first constructor reads it to choose what to build, and
     * describeFuture reads it to pick between the two future types.
     */
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    override fun getBinding(): ConfigBinding {
        // The cast fails unless target holds a ConfigBinding, as the kind-20 constructor stores.
        return target as ConfigBinding
    }

    /**
     * Forwards unchanged to a MessageDispatcher target.
     */
    override fun sendBuffer(channel: String, message: ByteBuffer, reply: BusReply?) {
        (target as MessageDispatcher).sendBuffer(channel, message, reply)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 15 and 17 build a fresh helper object, 27 leaves target null, and every other kind
        // looks up a device quirk.
        if (kind == 15) {
            target = try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                Failures.fail("Couldn't create XmlPullParserFactory instance", e)
                // Even if Failures.fail returns, this throw aborts construction, so no instance is
                // left without a parser factory.
                throw NullPointerException()
            }
        } else if (kind == 17) {
            target = AudioAttributes.Builder()
        } else if (kind != 27) {
            target = DeviceQuirkList.load().get(SmallDisplaySizeQuirk::class.java)
        }
    }

    /**
     * Stores target as given without checking it against kind; the caller must pair them so that
     * later casts succeed.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Hands the completer to the wrapped future once and returns a label: kind 1 treats target as
     * a ChainFuture and prints the future, and any other kind treats it as a CombinedFuture and
     * prints this wrapper. A second call on the same future fails check with
     * IllegalStateException, because completer is no longer null.
     */
    override fun describeFuture(completer: Completer): Any? {
        return when (kind) {
            1 -> {
                val future = target as ChainFuture
                check(future.completer == null) { "The result can only set once!" }
                future.completer = completer
                "FutureChain[$future]"
            }

            else -> {
                val future = target as CombinedFuture
                check(future.completer == null) { "The result can only set once!" }
                future.completer = completer
                "ListFuture[$this]"
            }
        }
    }

    /**
     * Binding-holder form; getBinding reads this value back.
     */
    constructor(binding: ConfigBinding) {
        kind = 20
        target = binding
    }

    /**
     * target is assigned before the DeferredCallback is built, so the callback, which receives
     * this wrapper, already sees infoSource in target.
     */
    constructor(infoSource: CameraInfoSource, scheduler: Scheduler, stateStore: StateStore) {
        kind = 11
        target = infoSource
        val callback = DeferredCallback(12, this)
        lazy(callback)
    }

    /**
     * Starts the init state at PENDING, which resumeCoroutine and markCreated later advance; the
     * tracker argument is not stored.
     */
    constructor(tracker: InitTracker) {
        kind = 22
        target = AtomicState(InitState.PENDING)
    }

    /**
     * Same as setUsage, returning this for chaining.
     */
    fun withUsage(usage: Int): MultiWrapper {
        return setUsage(usage)
    }

    /**
     * Sends a one-way binder call to the credential service. The parcel carries the interface
     * token, a callback binder that completes taskSource, the request held in target, and the
     * request metadata. The receiving side reads these values in the order they are written, so
     * the writes must keep this order.
     */
    override fun accept(remoteClient: Any, source: Any) {
        val taskSource = source as TaskSource
        val getCredentialRequest = target as GetCredentialRequest
        val client: BaseGmsClient = remoteClient as CredentialClient
        val callback = CredentialCallback(taskSource, 1)
        val service = client.service as CredentialService
        val info = RequestInfo(-1, -1, 0, true)
        val metadata = RequestMetadata(info, false)
        metadata.flag = false
        val proxy = service as ServiceProxy
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
        data.writeStrongBinder(callback)
        data.writeTypedObject(getCredentialRequest, 0)
        data.writeTypedObject(metadata, 0)
        // The one-way transaction with code 1 does not wait for a reply; the outcome reaches
        // taskSource through the callback.
        proxy.transactOneway(data, 1)
    }

    /**
     * Returns the package name of the Context from the wrapped provider. A null name is reported
     * through Failures.failNullReturn, and if that returns, the method yields null.
     */
    override fun get(): Any? {
        val packageName = ((target as ValueProvider).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        Failures.failNullReturn("Cannot return null from a non-@Nullable @Provides method")
        return null
    }

    override fun dispatchCall(channel: String, handler: BusHandler?, queue: HandlerQueue?) {
        (target as MessageDispatcher).dispatchCall(channel, handler, queue)
    }

    /**
     * The NoReply variants reuse the same dispatcher calls and pass null for the queue or reply.
     */
    override fun dispatchNoReply(channel: String, handler: BusHandler?) {
        (target as MessageDispatcher).dispatchCall(channel, handler, null)
    }

    override fun sendBufferNoReply(channel: String, message: ByteBuffer) {
        (target as MessageDispatcher).sendBuffer(channel, message, null)
    }

    /**
     * Asks the dispatcher for a handler queue that matches options; the result may be null.
     */
    override fun resolveHandler(options: QueueOptions): HandlerQueue? {
        return (target as MessageDispatcher).resolveHandler(options)
    }

    /**
     * Releases the pending capture before setting its completer to null, so anything waiting on
     * the completer resumes only after the release.
     */
    override fun close() {
        val capture = target as PendingCapture
        capture.release()
        capture.completer.set(null)
    }

    /**
     * Creates a new parser from the stored factory on each call and parses the stream as a
     * manifest labeled with the uri string.
     */
    @Throws(IOException::class)
    override fun parseXml(uri: Uri, stream: InputStream): Any? {
        return try {
            val xmlPullParser = (target as XmlPullParserFactory).newPullParser()
            // A null encoding makes the pull parser detect the encoding from the stream itself.
            xmlPullParser.setInput(stream, null)
            SmoothMediaParser(uri.toString()).parse(xmlPullParser)
        } catch (xmlPullParserException: XmlPullParserException) {
            // An IOException wrapped inside the parser exception is rethrown as itself, so callers
            // see I/O failures as IOException; every other parse error becomes a
            // malformed-manifest failure.
            if (xmlPullParserException.detail is IOException) {
                throw xmlPullParserException.detail as IOException
            }
            throw ParseFailure.malformedManifest(null, xmlPullParserException)
        }
    }

    /**
     * Each completed operation counts the latch down once, whatever its outcome, so a waiter is
     * released after as many completions as the latch's initial count.
     */
    override fun onComplete(task: Operation) {
        (target as CountDownLatch).countDown()
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, data: Bundle?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 2
        message.data = data

        (target as Messenger).send(message)
    }

    override fun onDone() {
    }

    /**
     * onCancel and startListening both reach the EventQueue through the ValueBox in target, the
     * same queue that the kind-8 wrapper holds directly.
     */
    override fun onCancel() {
        val queue = (target as ValueBox).value as EventQueue
        queue.sink = null
        queue.flush()
    }

    /**
     * The wrapped sink is attached before flush, so the flush already sees the new sink.
     */
    override fun startListening(arguments: Any?, sink: EventOutput) {
        val wrapped = SinkWrapper(sink)
        val queue = (target as ValueBox).value as EventQueue
        queue.sink = wrapped
        queue.flush()
    }

    /**
     * Codes 6, 7 and 8 log at error level with data as the Throwable, and all other codes log at
     * debug level. Unlisted codes, 9 among them, log an empty message. The receiver's result code
     * is always set.
     */
    override fun onInstallResult(code: Int, data: Any?) {
        val message: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 cast data to Throwable?, so passing a non-Throwable data with one of
        // these codes throws ClassCastException before the result code is set.
        if (code == 6 || code == 7 || code == 8) Log.e(
            "ProfileInstaller",
            message,
            data as Throwable?
        ) else Log.d("ProfileInstaller", message)
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    // Resumes the shrunk state machine of a suspending call that moves the state from PENDING to CREATING.
    fun resumeCoroutine(completion: Resumable): Any? {
        var continuation: InitContinuation? = null
        if (completion is InitContinuation) {
            val label = completion.label
            // A continuation with the sign bit of its label set is being resumed, so the bit is
            // cleared and the same object reused. For example, Int.MIN_VALUE + 1 becomes 1.
            // Otherwise a new continuation wraps completion.
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                continuation = completion
            }
        }
        if (continuation == null) {
            continuation = InitContinuation(this, completion)
        }
        // result holds the value the continuation was resumed with.
        val result: Any? = continuation.result
        val label = continuation.label
        // Label 0 rethrows any failure stored in result and otherwise ends in
        // NullPointerException, so only label 1 can return.
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            throw NullPointerException()
        }
        // With label 1 the state must still be PENDING. The compare-and-set moves it to CREATING,
        // and if another caller changed it first, NullPointerException is thrown.
        if (label == 1) {
            ResultChecks.throwOnFailure(result)
            if (!(target as AtomicState).compareAndSet(InitState.PENDING, InitState.CREATING)) {
                throw NullPointerException()
            }
            return Unit
        }
        // Any other label, for example 2, ends in IllegalStateException.
        error("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * getAndSet writes CREATED unconditionally and only then checks the previous state. If that
     * state was, say, PENDING because resumeCoroutine never ran, the state is already CREATED when
     * NullPointerException is thrown.
     */
    fun markCreated() {
        val state = target as AtomicState
        if (AtomicState.stateUpdater.getAndSet(state, InitState.CREATED) != InitState.CREATING) {
            throw NullPointerException()
        }
    }

    companion object {
        @JvmStatic
        fun createVideoEventChannel(bus: MessageBus, suffix: String): MultiWrapper {
            val eventQueue = EventQueue(7)
            val queueBox = ValueBox(9, eventQueue)
            // An empty suffix gives the base channel name; otherwise the suffix follows a dot, so
            // suffix "3" gives a name ending in videoEvents.3.
            val channelName: String = if (suffix.isNotEmpty()) {
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.$suffix"
            } else {
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            }

            // This registered handler and the returned kind-8 wrapper share the same eventQueue.
            // queueBox boxes that queue for the handler.
            val handler = MultiWrapper(7, queueBox)
            // Registers the kind-7 handler as the stream handler for channelName on bus, encoded
            // with DefaultCodec.
            EventChannel(
                bus,
                channelName,
                DefaultCodec.INSTANCE,
                15
            ).setStreamHandler(handler)
            // The returned wrapper holds the queue unboxed, while the handler reaches the same
            // queue through queueBox.
            return MultiWrapper(8, eventQueue)
        }
    }

    /**
     * Usage 16 is passed to the builder as 12, and every other value passes through unchanged, so
     * 1 stays 1. Needs the kind-17 builder in target.
     */
    fun setUsage(usage: Int): MultiWrapper {
        (target as AudioAttributes.Builder).setUsage(if (usage == 16) 12 else usage)
        return this
    }

    override fun logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * A null map gives null, and so does a NullPointerException or IllegalArgumentException from
     * the map, which is first logged as a warning.
     */
    fun getOutputFormats(): Array<Int>? {
        var formats: Array<Int>? = null
        var outputFormats: IntArray?
        try {
            val map = target as StreamConfigurationMap?
            outputFormats = if (map != null) map.outputFormats else null
        } catch (e: NullPointerException) {
            Log.w(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap", e
            )
            outputFormats = null
        } catch (e: IllegalArgumentException) {
            Log.w(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap", e
            )
            outputFormats = null
        }
        // Boxes each element in order, so an IntArray of [1, 2] becomes an Array<Int> of 1 and 2.
        if (outputFormats != null) {
            formats = Array(outputFormats.size) { outputFormats[it] }
        }
        return formats
    }

    fun getOutputSizes(format: Int): Array<Size>? {
        // Null when target is null; otherwise whatever the map reports for format.
        return (target as StreamConfigurationMap?)?.getOutputSizes(format)
    }

    /**
     * Returns 0 instead of a duration when target is null.
     */
    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        val streamConfigurationMap = target as StreamConfigurationMap?
        return streamConfigurationMap?.getOutputMinFrameDuration(format, size)?.toLong() ?: 0
    }

    /**
     * Builds the attributes from the stored builder; a null target makes the cast to
     * AudioAttributes throw, so this method needs the kind-17 builder.
     */
    fun createAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesImplApi21(
            ((this.target as AudioAttributes.Builder?)?.build()) as AudioAttributes,
            0
        )
    }

    /**
     * Packs the parent id, both option bundles and the item list into a Bundle and sends it with
     * what set to 3 through sendMessage.
     */
    @Throws(RemoteException::class)
    fun notifyChildrenChanged(
        parentId: String,
        list: List<Parcelable>?,
        options: Bundle?,
        notifyChildrenChangedOptions: Bundle?
    ) {
        val data = Bundle()
        data.putString("data_media_item_id", parentId)
        data.putBundle("data_options", options)
        data.putBundle("data_notify_children_changed_options", notifyChildrenChangedOptions)
        // A null list leaves the list key out; a list that is not an ArrayList is copied into one,
        // because the bundle stores only ArrayList.
        if (list != null) {
            data.putParcelableArrayList(
                "data_media_item_list",
                if (list is ArrayList<Parcelable>) list else ArrayList(
                    list
                )
            )
        }
        sendMessage(3, data)
    }

    /**
     * Takes the most recent launch from the host's queue, finds its fragment by who, and forwards
     * the request code, result code and data. With no pending launch, or with an unknown fragment,
     * only a warning is logged, and in the second case the launch entry has already been removed.
     */
    override fun onActivityResult(outcome: Any?) {
        val activityOutcome = outcome as ActivityOutcome?
        val host = target as FragmentHost
        val launched = host.launchedQueue.pollLast()
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = launched.who
        val fragment = host.store.findByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
        } else {
            // outcome must be non-null here, or !! throws NullPointerException.
            fragment.onResult(launched.requestCode, activityOutcome!!.code, activityOutcome.data)
        }
    }
}
