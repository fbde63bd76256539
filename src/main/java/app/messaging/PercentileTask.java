/*
 * Turns collected latency samples into summary events and then drops them. run looks up the
 * SampleMultimap stored under targetKey in the owner's sessions map. For each source id it sorts
 * that source's Long samples, computes the mean and the 0, 25, 50, 75 and 100 percentiles, and
 * asks the zzk builder for an event. Each event goes to a LogTask on the ML Kit worker executor.
 * The sessions entry is removed after all sources are processed, and nothing happens when no entry
 * exists.
 */
package app.messaging;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

import common.LogTask;
import metrics.LatencyStats;
import views.WrappedList;

public final class PercentileTask implements Runnable {
    public final TransportHolder owner;
    public final MetricKey targetKey;
    public final zzk modelBuilder;

    public PercentileTask(TransportHolder receiver, MetricKey key, zzk builder) {
        this.owner = receiver;
        this.targetKey = key;
        this.modelBuilder = builder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final HashMap sessionMap = owner.sessions;
        SampleMultimap sessionEntry = (SampleMultimap) sessionMap.get(targetKey);
        if (sessionEntry != null) {
            for (Object sourceId : sessionEntry.keyView()) {
                List samples = (List) sessionEntry.backingMap.get(sourceId);
                if (samples == null) {
                    samples = new ArrayList(3);
                }
                // The samples are wrapped in a view tied to the multimap and source id, then
                // copied into a new ArrayList, so sorting does not reorder the stored list;
                // RandomAccess lists get the RandomAccess view.
                List sortedSamples = new ArrayList(samples instanceof RandomAccess ? new RandomAccessWrappedList(sessionEntry, sourceId, samples, null) : new WrappedList(sessionEntry, sourceId, samples, null));
                Collections.sort(sortedSamples);
                LatencyStats statsCollector = new LatencyStats();
                long totalDelay = 0L;
                for (Object sample : sortedSamples) {
                    totalDelay += ((Long) sample);
                }
                // Integer division truncates, so samples 10, 20 and 25 give 55 / 3 = 18; masking
                // with Long.MAX_VALUE clears the sign bit, keeping every stat non-negative.
                statsCollector.mean = totalDelay / sortedSamples.size() & Long.MAX_VALUE;
                statsCollector.max = TransportHolder.percentile(sortedSamples, 100.0d) & Long.MAX_VALUE;
                statsCollector.p75 = TransportHolder.percentile(sortedSamples, 75.0d) & Long.MAX_VALUE;
                statsCollector.p50 = TransportHolder.percentile(sortedSamples, 50.0d) & Long.MAX_VALUE;
                statsCollector.p25 = TransportHolder.percentile(sortedSamples, 25.0d) & Long.MAX_VALUE;
                statsCollector.min = TransportHolder.percentile(sortedSamples, 0.0d) & Long.MAX_VALUE;
                LatencySummary summary = new LatencySummary(statsCollector);
                int statsCount = sortedSamples.size();
                // The event carries the source id, the number of samples summarized and the
                // computed summary.
                final CallbackMarker event = modelBuilder.zza(sourceId, statsCount, summary);
                final String tag = owner.tag();
                MLTaskExecutor.workerThreadExecutor().execute(new LogTask(owner, event, targetKey, tag, 6));
            }
            // Removing the entry means a later run for the same key finds nothing until new
            // samples are stored under it.
            sessionMap.remove(targetKey);
        }
    }
}
