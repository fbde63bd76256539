package metrics;

/** Latency figures of one source, in milliseconds. */
public final class LatencyStats {
	public long mean;
	public long min;
	public long p25;
	public long p50;
	public long p75;
	public long max;
}
