package player;

/** A playback failure raised while handling a player message. */
public class PlaybackFailure extends Exception {
    public PlaybackFailure(String message) {
        super(message);
    }
}
