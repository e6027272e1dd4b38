// Stand-in for the ad network's full-screen content callback.
package adcallback;

public abstract class FullScreenListener {

    public abstract void onAdShown();

    public abstract void onAdDismissed();

    public abstract void onAdClosed();
}
