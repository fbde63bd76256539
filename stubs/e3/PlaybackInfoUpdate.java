// Stands in for a minified player playback info update: operation acks, discontinuity flag and reason, playback info.
package e3;

public final class PlaybackInfoUpdate {
    public final int operationAcks;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;
    public final PlaybackInfo playbackInfo;

    public PlaybackInfoUpdate(int operationAcks, boolean positionDiscontinuity, int discontinuityReason,
            PlaybackInfo playbackInfo) {
        this.operationAcks = operationAcks;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
        this.playbackInfo = playbackInfo;
    }
}
