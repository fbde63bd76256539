// Stands in for a minified player media source holder with its current timeline.
package e3;

import x2.Timeline;

public final class MediaSourceHolder {
    public Timeline timeline;

    public MediaSourceHolder(Timeline timeline) {
        this.timeline = timeline;
    }
}
