// Stand-in for the store libraries' API exception (Play Core).
package l4;

/** A store request failure with its error code; source 1 is the update service, 2 the review service. */
public final class i_2 extends Exception {
    public final int errorCode;
    public final int source;

    public i_2(int errorCode, int source) {
        super((source == 2 ? "Review" : "Install") + " Error(" + errorCode + ")");
        this.errorCode = errorCode;
        this.source = source;
    }
}
