// Stands in for a minified analytics listener event of the given kind.
package f3;

public final class AnalyticsEvent {
    public AnalyticsEvent(int kind) {
    }
}
