// Stands in for a minified video player plugin part with its event sink.
package a4;

import db.h;

public final class VideoPlayer {
    public final h eventSink;

    public VideoPlayer(h eventSink) {
        this.eventSink = eventSink;
    }
}
