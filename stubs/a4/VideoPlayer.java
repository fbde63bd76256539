// Stands in for a minified video player plugin part with its event sink.
package a4;

import db.EventOutput;

public final class VideoPlayer {
    public final EventOutput eventSink;

    public VideoPlayer(EventOutput eventSink) {
        this.eventSink = eventSink;
    }
}
