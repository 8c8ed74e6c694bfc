package unnamed;

/** A view that follows whether the radio plays. */
public interface PlayStateListener {
    void setPlaying(boolean playing);
}
