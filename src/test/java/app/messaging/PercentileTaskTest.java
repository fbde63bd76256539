/*
 * Runs PercentileTask over the samples stored under one session key and checks the summary line
 * logged for each source. The stored sample lists must stay unchanged, the key must be dropped
 * afterwards, and a second run must log nothing.
 */
package app.messaging;

import static org.junit.Assert.*;

import app.transport.LogServer;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PercentileTaskTest {
	/**
	 * Submits a latch countdown to the ML worker executor and waits up to five seconds for it,
	 * failing the test if it times out.
	 */
	private static void drainWorker() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		MLTaskExecutor.workerThreadExecutor().execute(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void run_logsASummaryPerSourceThenDropsTheKey() throws Exception {
		LogServer.received.clear();
		TransportHolder holder = new TransportHolder(RuntimeEnvironment.getApplication(), new TransportKey("lib", 1));
		MetricKey key = new MetricKey();
		SampleMultimap samples = new SampleMultimap();
		samples.backingMap.put("cam", new ArrayList<>(List.of(450L, 100L, 200L)));
		samples.backingMap.put("file", new ArrayList<>(List.of(7L)));
		// Registers two sources under one key so a single run logs two summaries.
		holder.sessions.put(key, samples);
		PercentileTask task = new PercentileTask(holder, key, new zzk());
		task.run();
		drainWorker();
		assertEquals(2, LogServer.received.size());
		// The cam samples sort to 100, 200, 450; the mean is 750 / 3 = 250, p25 is 100, p50 is
		// 200, p75 is 450, and min and max are 100 and 450.
		assertEquals("source=cam,count=3,mean=250,min=100,p25=100,p50=200,p75=450,max=450", new String(LogServer.received.get(0).event.payload));
		// A single sample of 7 makes every statistic 7.
		assertEquals("source=file,count=1,mean=7,min=7,p25=7,p50=7,p75=7,max=7", new String(LogServer.received.get(1).event.payload));
		// The stored list keeps its original order, so sorting was not done in place.
		assertEquals(List.of(450L, 100L, 200L), samples.backingMap.get("cam"));
		assertFalse(holder.sessions.containsKey(key));
		// The key is gone, so a second run finds no samples and sends nothing.
		task.run();
		drainWorker();
		assertEquals(2, LogServer.received.size());
	}
}
