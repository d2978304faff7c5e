package push;

/**
 * Whether the default notification channel has been created in this process.
 */
public class PushChannelState {

    private static final PushChannelState instance = new PushChannelState();

    private volatile boolean channelCreated;

    public static PushChannelState getInstance() {
        return instance;
    }

    public boolean isChannelCreated() {
        return channelCreated;
    }

    public void setChannelCreated(boolean channelCreated) {
        this.channelCreated = channelCreated;
    }
}
