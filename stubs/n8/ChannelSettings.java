// Stand-in for the network channel's settings (how the connection is negotiated).
package n8;

public final class ChannelSettings {
    /** 1 TLS, 2 PLAINTEXT, 3 PLAINTEXT_UPGRADE. */
    public int negotiationType;
}
