package player;

import analytics.AnalyticsDispatcher;

/** The player's core, holding its analytics dispatcher. */
public final class PlayerCore {
    public final AnalyticsDispatcher analytics;

    public PlayerCore(AnalyticsDispatcher analytics) {
        this.analytics = analytics;
    }
}
