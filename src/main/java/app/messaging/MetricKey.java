package app.messaging;

/** Identifies, by identity, a latency metric that a TransportHolder collects samples for. */
public final class MetricKey {
}
