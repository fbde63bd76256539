/*
 * Checks MultiWrapper, a single class whose integer kind, given at construction, decides which
 * role an instance plays on the target it wraps. Each test builds a wrapper of one kind and drives
 * it through that role's API, then checks the target, callbacks, results or logs. Messaging tests
 * connect two MessageDispatchers so that a send on one reaches handlers on the other, and they
 * idle the main looper when replies or events are posted. Robolectric supplies the context,
 * display qualifiers, broadcasts, log capture and stream-configuration builders.
 */
package app.wrapper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import android.util.Size;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.messaging.AtomicState;
import bus.MessageDispatcher;
import capture.PendingCapture;
import chain.*;
import codec.DefaultCodec;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import credentials.CredentialClient;
import errors.CredentialError;
import events.EventQueue;
import fragments.*;
import futures.Completer;
import media.ParseFailure;
import results.ActivityOutcome;
import smooth.SmoothManifest;
import startup.*;
import tasks.TaskSource;
import java.io.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@RunWith(RobolectricTestRunner.class)
public class MultiWrapperTest {
    /**
     * Channel name prefix: with id "2" the name is this prefix plus ".2", and with an empty id it
     * is the bare prefix.
     */
    private static final String EVENTS = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
    /**
     * Expected events are encoded with the same codec, so they can be compared buffer for buffer.
     */
    private static final DefaultCodec CODEC = DefaultCodec.INSTANCE;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void constructionByKind() {
        // Kind 27 built with no argument has no target.
        assertNull(new MultiWrapper(27).target);
        assertNull(new MultiWrapper(3).target);
        RuntimeEnvironment.setQualifiers("w100dp-h100dp-mdpi");
        // On the default display kind 3 makes no target; on a 100 by 100 dp screen it holds a
        // SmallDisplaySizeQuirk.
        assertTrue(new MultiWrapper(3).target instanceof SmallDisplaySizeQuirk);
    }

    @Test
    public void audioAttributesMapUsage() {
        // withUsage maps usage 16 to 12 in the built attributes, while setUsage with 1 keeps 1.
        AudioAttributes mapped = (AudioAttributes) new MultiWrapper(17).withUsage(16).createAudioAttributes().getAudioAttributes();
        assertEquals(12, mapped.getUsage());
        AudioAttributes kept = (AudioAttributes) new MultiWrapper(17).setUsage(1).createAudioAttributes().getAudioAttributes();
        assertEquals(1, kept.getUsage());
    }

    @Test
    public void streamConfiguration() {
        int yuv = ImageFormat.YUV_420_888;
        Size size = new Size(640, 480);
        StreamConfigurationMap map = StreamConfigurationMapBuilder.newBuilder().addOutputSize(yuv, size).build();
        // Kind 4 forwards each query to the wrapped map.
        MultiWrapper wrapper = new MultiWrapper(4, map);
        assertTrue(Arrays.asList(wrapper.getOutputFormats()).contains(yuv));
        assertArrayEquals(new Size[] {size}, wrapper.getOutputSizes(yuv));
        assertEquals(map.getOutputMinFrameDuration(yuv, size), wrapper.getOutputMinFrameDuration(yuv, size));
        // Without a map, the queries return null arrays and a zero duration instead of throwing.
        MultiWrapper none = new MultiWrapper(4, null);
        assertNull(none.getOutputFormats());
        assertNull(none.getOutputSizes(yuv));
        assertEquals(0, none.getOutputMinFrameDuration(yuv, size));
    }

    @Test
    public void binaryMessengerForwardsToDispatcher() {
        MessageDispatcher local = new MessageDispatcher();
        MessageDispatcher remote = new MessageDispatcher();
        // Connected dispatchers: a send on one is handled by the handler registered under that
        // channel on the other.
        local.connect(remote);
        MultiWrapper bus = new MultiWrapper(3, local);
        List<Object> seen = new ArrayList<>();
        // Trace: remote sends 2 bytes on "in", this handler replies with byte 9, and remote's
        // reply callback records 9 first.
        bus.dispatchNoReply("in", (message, reply) -> reply.reply(ByteBuffer.wrap(new byte[] {9})));
        bus.dispatchCall("queued", (message, reply) -> seen.add("queued"), null);
        remote.dispatchCall("out", (message, reply) -> seen.add(message.remaining()), null);
        remote.sendBuffer("in", ByteBuffer.allocate(2), reply -> seen.add(reply.get(0)));
        remote.sendBuffer("queued", ByteBuffer.allocate(1), null);
        bus.sendBufferNoReply("out", ByteBuffer.allocate(3));
        bus.sendBuffer("out", ByteBuffer.allocate(4), null);
        // Order follows the sends: the reply 9, "queued", then the sizes 3 and 4 seen by remote's
        // "out" handler.
        assertEquals(Arrays.asList((byte) 9, "queued", 3, 4), seen);
    }

    /**
     * Encodes a method call as the method name followed by a null argument, the form the event
     * channel decodes for listen and cancel.
     */
    private static ByteBuffer call(String method) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(method);
        parcel.writeValue(null);
        return ByteBuffer.wrap(parcel.marshall());
    }

    @Test
    public void videoEventChannelQueuesUntilListening() {
        MessageDispatcher engine = new MessageDispatcher();
        MessageDispatcher dart = new MessageDispatcher();
        engine.connect(dart);
        List<Object> events = new ArrayList<>();
        dart.dispatchCall(EVENTS + ".2", (message, reply) -> events.add(message), null);
        MultiWrapper channel = MultiWrapper.createVideoEventChannel(new MultiWrapper(3, engine), "2");
        EventQueue queue = (EventQueue) channel.target;
        // Sent before anyone listens, so it is held rather than delivered.
        queue.success("queued");
        assertTrue(events.isEmpty());
        // On listen the held event is flushed first, then the listen reply (a success with null),
        // and both land in events.
        dart.sendBuffer(EVENTS + ".2", call("listen"), events::add);
        queue.success("live");
        dart.sendBuffer(EVENTS + ".2", call("cancel"), reply -> { });
        // Sent after cancel, so it never arrives.
        queue.success("after cancel");
        // Idling delivers anything the channel posted to the main looper before the list is
        // checked.
        idle();
        assertEquals(Arrays.asList(CODEC.encodeSuccessEnvelope("queued"), CODEC.encodeSuccessEnvelope(null),
                CODEC.encodeSuccessEnvelope("live")), events);
        MultiWrapper.createVideoEventChannel(new MultiWrapper(3, engine), "");
        dart.sendBuffer(EVENTS, call("listen"), events::add);
        // With an empty id the channel uses the bare prefix, and its listen reply is the fourth
        // entry.
        assertEquals(CODEC.encodeSuccessEnvelope(null), events.get(3));
    }

    @Test
    public void describeFutureAttachesOnce() {
        ChainFuture chain = new ChainFuture();
        Completer completer = new Completer();
        // Kind 1 attaches the completer to the chain and describes it with the chain's own string.
        assertEquals("FutureChain[" + chain + "]", new MultiWrapper(1, chain).describeFuture(completer));
        assertSame(completer, chain.completer);
        // Attaching a second completer to the same chain throws.
        assertEquals("The result can only set once!", assertThrows(IllegalStateException.class,
                () -> new MultiWrapper(1, chain).describeFuture(new Completer())).getMessage());
        CombinedFuture combined = new CombinedFuture();
        MultiWrapper list = new MultiWrapper(2, combined);
        // Kind 2 describes itself with the wrapper's string rather than the combined future's, and
        // attaches the completer as well.
        assertEquals("ListFuture[" + list + "]", list.describeFuture(completer));
        assertSame(completer, combined.completer);
    }

    @Test
    public void credentialRequestAnsweredNotSignedIn() {
        TaskSource source = new TaskSource();
        new MultiWrapper(5, new GetCredentialRequest(new Bundle(), "origin"))
                .accept(new CredentialClient(RuntimeEnvironment.getApplication()), source);
        // Under Robolectric the credential call fails and the source's task holds a
        // CredentialError.
        assertTrue(source.getTask().getException() instanceof CredentialError);
    }

    @Test
    public void getReturnsPackageName() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageName(), new MultiWrapper(6, (inject.ValueProvider) () -> app).get());
        Context nameless = new ContextWrapper(app) {
            @Override public String getPackageName() {
                return null;
            }
        };
        // A provider whose context returns no package name throws NullPointerException with this
        // message instead of returning null.
        assertEquals("Cannot return null from a non-@Nullable @Provides method", assertThrows(NullPointerException.class,
                () -> new MultiWrapper(6, (inject.ValueProvider) () -> nameless).get()).getMessage());
    }

    @Test
    public void closeReleasesBeforeCompleting() {
        Completer completer = new Completer();
        boolean[] doneAtRelease = {true};
        // The release callback records whether the future was already done, which shows the order
        // of release and completion.
        new MultiWrapper(9, new PendingCapture(completer, () -> doneAtRelease[0] = completer.future.isDone())).close();
        // Release runs before completion, and afterwards the future is done with a null result.
        assertFalse(doneAtRelease[0]);
        assertTrue(completer.future.isDone());
        assertNull(completer.future.getNow("pending"));
    }

    private static Object parse(String xml) throws IOException {
        // Kind 15 parses the XML bytes against a fixed manifest URI.
        return new MultiWrapper(15).parseXml(Uri.parse("http://host/m"),
                new ByteArrayInputStream(xml.getBytes()));
    }

    @Test
    public void parseXmlReadsSmoothManifest() throws IOException {
        SmoothManifest manifest = (SmoothManifest) parse("<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\">"
                + "<Protection><ProtectionHeader SystemID=\"id\">AQID</ProtectionHeader></Protection>"
                + "<StreamIndex Type=\"video\" Url=\"q/{bitrate}/{start time}\" Language=\"en\">"
                + "<QualityLevel Bitrate=\"800\"/>"
                + "<c t=\"10\" d=\"100\" r=\"2\"/><c d=\"50\"/></StreamIndex></SmoothStreamingMedia>");
        assertEquals(2, manifest.majorVersion);
        assertArrayEquals(new byte[] {1, 2, 3}, manifest.protectionData);
        SmoothManifest.Stream video = manifest.streams.get(0);
        assertEquals("en", video.qualityLevels.get(0).language);
        // Worked trace: t=10 with d=100 and r=2 gives starts 10 and 110, and the next chunk,
        // having no t, starts at 110+100=210.
        assertEquals(Arrays.asList(10L, 110L, 210L), video.chunkStartTimes);
    }

    @Test
    public void parseXmlFailures() {
        IOException readError = new IOException("read failed");
        InputStream broken = new InputStream() {
            @Override public int read() throws IOException {
                throw readError;
            }
        };
        // An error from the stream comes out as the same IOException instance.
        assertSame(readError, assertThrows(IOException.class,
                () -> new MultiWrapper(15).parseXml(Uri.parse("http://host/m"), broken)));
        // Truncated XML, a missing MajorVersion, a non-numeric MajorVersion and a different root
        // element all count as malformed content.
        for (String xml : new String[] {"<SmoothStreamingMedia MajorVersion=\"2\"", "<SmoothStreamingMedia MinorVersion=\"0\"/>",
                "<SmoothStreamingMedia MajorVersion=\"x\" MinorVersion=\"0\"/>", "<Other/>"}) {
            assertTrue(xml, assertThrows(ParseFailure.class, () -> parse(xml)).contentIsMalformed);
        }
    }

    @Test
    public void onCompleteCountsLatchDown() {
        CountDownLatch latch = new CountDownLatch(1);
        TaskSource source = new TaskSource();
        // Kind 25 is a completion listener; the synchronous executor counts the latch down before
        // setResult returns.
        source.getTask().addListener(Runnable::run, new MultiWrapper(25, latch));
        source.setResult("done");
        assertEquals(0, latch.getCount());
    }

    @Test
    public void messagesReachMessenger() throws RemoteException {
        List<Message> received = new ArrayList<>();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message message) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                received.add(Message.obtain(message));
            }
        });
        MultiWrapper wrapper = new MultiWrapper(12, messenger);
        Bundle options = new Bundle();
        wrapper.notifyChildrenChanged("root", Collections.singletonList(new Bundle()), options, null);
        wrapper.notifyChildrenChanged("leaf", null, null, options);
        idle();
        Bundle changed = received.get(0).getData();
        assertEquals(3, received.get(0).what);
        assertEquals(2, received.get(0).arg1);
        // The id, the options from the third argument and the one-item list all travel in the
        // message data.
        assertEquals("root", changed.getString("data_media_item_id"));
        assertNotNull(changed.getBundle("data_options"));
        assertEquals(1, changed.getParcelableArrayList("data_media_item_list").size());
        assertNotNull(received.get(1).getData().getBundle("data_notify_children_changed_options"));
        // The fourth argument's options use their own key, and a null list leaves its key out.
        assertFalse(received.get(1).getData().containsKey("data_media_item_list"));
    }

    private static int installResult(int code, Object data) {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new ProfileInstallReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // Kind 30 passes the code and data to onInstallResult, which sets the broadcast's
                // result code.
                new MultiWrapper(30, this).onInstallResult(code, data);
            }
        }, new IntentFilter("install" + code), Context.RECEIVER_NOT_EXPORTED);
        // -1 stays only if the final receiver never ran; otherwise it holds the result code it
        // read.
        int[] result = {-1};
        app.sendOrderedBroadcast(new Intent("install" + code), null, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Both the receiver and the final receiver run only once the main looper idles.
        idle();
        return result[0];
    }

    @Test
    public void profileInstallResultsLoggedAndSet() {
        IOException failure = new IOException("disk");
        assertEquals(7, installResult(7, failure));
        assertEquals(9, installResult(9, null));
        new MultiWrapper(30, null).logCompressed();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // A 7 with an IOException is logged as an error carrying that exception.
        assertEquals(Log.ERROR + "RESULT_IO_EXCEPTION", logs.get(0).type + logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
        // A 9 with null data gives a debug entry with an empty message.
        assertEquals(Log.DEBUG + "", logs.get(1).type + logs.get(1).msg);
        assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", logs.get(2).msg);
    }

    @Test
    public void initTrackerMovesThroughStates() {
        MultiWrapper tracker = new MultiWrapper(new InitTracker() { });
        // A new tracker starts in PENDING.
        assertEquals(InitState.PENDING, ((AtomicState) tracker.target).value);
        InitContinuation step = new InitContinuation(tracker, null);
        step.label = Integer.MIN_VALUE + 1;
        // First resume: returns Unit and moves the state to CREATING.
        assertSame(kotlin.Unit.INSTANCE, tracker.resumeCoroutine(step));
        assertEquals(InitState.CREATING, ((AtomicState) tracker.target).value);
        step.label = Integer.MIN_VALUE + 1;
        // Resuming again with the same label throws NullPointerException.
        assertThrows(NullPointerException.class, () -> tracker.resumeCoroutine(step));
        step.label = Integer.MIN_VALUE + 2;
        // An unknown label throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> tracker.resumeCoroutine(step));
        tracker.markCreated();
        assertEquals(InitState.CREATED, ((AtomicState) tracker.target).value);
        // markCreated on a tracker that was never resumed throws NullPointerException.
        assertThrows(NullPointerException.class, new MultiWrapper(new InitTracker() { })::markCreated);
    }

    @Test
    public void activityResultGoesToLatestLaunch() {
        FragmentHost host = new FragmentHost();
        List<String> results = new ArrayList<>();
        host.store.add(new HostedFragment("f1") {
            @Override public void onResult(int requestCode, int resultCode, Intent data) {
                results.add(requestCode + "/" + resultCode + "/" + data.getAction());
            }
        });
        host.launchedQueue.add(new LaunchedInfo("old", 1));
        host.launchedQueue.add(new LaunchedInfo("f1", 7));
        MultiWrapper callback = new MultiWrapper(13, host);
        // The latest launch in the queue, f1 with request 7, gets the result; the older entry is
        // left.
        callback.onActivityResult(new ActivityOutcome(-1, new Intent("picked")));
        assertEquals(Collections.singletonList("7/-1/picked"), results);
        // Next result: it takes "old", which no stored fragment has, so it only logs a warning.
        callback.onActivityResult(new ActivityOutcome(0, null));
        // Queue now empty: only the no-activities warning is logged, naming the callback.
        callback.onActivityResult(new ActivityOutcome(0, null));
        assertEquals(1, results.size());
        List<String> warnings = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FragmentManager")) {
            warnings.add(item.msg);
        }
        assertEquals(Arrays.asList("Activity result delivered for unknown Fragment old",
                "No Activities were started for result for " + callback), warnings);
    }
}
