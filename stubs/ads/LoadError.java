// Stand-in for the ad network's load error (the stand-in loads never fail, so none is made here).
package ads;

public final class LoadError {

    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
