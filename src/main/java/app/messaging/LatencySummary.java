/*
 * Copies the six LatencyStats values into final fields once, so later changes to the stats leave
 * it unchanged, and toString prints them as comma-separated name=value pairs.
 */
package app.messaging;

import metrics.LatencyStats;

/** Fixed copy of a LatencyStats, as it is logged. */
public final class LatencySummary {
	public final long mean;
	public final long min;
	public final long p25;
	public final long p50;
	public final long p75;
	public final long max;

	public LatencySummary(LatencyStats stats) {
		mean = stats.mean;
		min = stats.min;
		p25 = stats.p25;
		p50 = stats.p50;
		p75 = stats.p75;
		max = stats.max;
	}

	@Override
	public String toString() {
		return "mean=" + mean + ",min=" + min + ",p25=" + p25 + ",p50=" + p50 + ",p75=" + p75 + ",max=" + max;
	}
}
