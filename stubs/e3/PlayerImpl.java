// Stands in for the minified media player: its listeners, analytics collector, playback info and pending updates.
package e3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import x2.Format;
import x2.Period;
import x2.VideoSize;

public final class PlayerImpl {
    public final CopyOnWriteArraySet<Consumer<Object>> audioCapabilitiesListeners = new CopyOnWriteArraySet<>();
    public final ListenerSet listenerSet = new ListenerSet();
    public final f3.AnalyticsCollector analyticsCollector;
    public VideoSize videoSize;
    public Format videoFormat;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackInfo playbackInfo;
    public int maskingItemIndex = -1;
    public long maskingPositionMs;
    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final Period period = new Period();

    public PlayerImpl(f3.AnalyticsCollector analyticsCollector, PlaybackInfo playbackInfo) {
        this.analyticsCollector = analyticsCollector;
        this.playbackInfo = playbackInfo;
    }

    /** The current item index: the masked one while the timeline is empty, else the playing period's. */
    public int getCurrentItemIndex() {
        if (playbackInfo.timeline.isEmpty()) {
            return maskingItemIndex == -1 ? 0 : maskingItemIndex;
        }
        return playbackInfo.timeline.getPeriodByUid(playbackInfo.periodId.periodUid, period).itemIndex;
    }

    /** Takes new playback info: event 0 with it, then event 11 (reason, position, old index) on a discontinuity. */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long positionUs, int oldItemIndex, boolean repeatCurrentItem) {
        playbackInfo = info;
        listenerSet.sendEvent(0, info);
        if (positionDiscontinuity) {
            listenerSet.sendEvent(11, new long[] {discontinuityReason, positionUs, oldItemIndex});
        }
    }

    /** Listeners told of (event flag, event). */
    public static final class ListenerSet {
        public final CopyOnWriteArrayList<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();

        public void sendEvent(int flag, Object event) {
            for (BiConsumer<Integer, Object> listener : listeners) {
                listener.accept(flag, event);
            }
        }
    }
}
