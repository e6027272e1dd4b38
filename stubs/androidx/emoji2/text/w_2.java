// Stand-in for the remote config settings and their builder.
package androidx.emoji2.text;

/** Config settings: the minimum time between two fetches, in seconds. */
public final class w_2 {
    public long minimumFetchIntervalSeconds = 43200;

    public w_2() {
    }

    /** Builds settings with the builder's values. */
    public w_2(w_2 builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    /** Sets the minimum fetch interval to 0, so every load reads the values again. */
    public w_2 a() {
        minimumFetchIntervalSeconds = 0;
        return this;
    }
}
