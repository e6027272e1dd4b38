// Stand-in for the ad network's client registry that holds the API broker.
package adclient;

public final class AdClientRegistry {

    public static final AdClientRegistry instance = new AdClientRegistry();

    public final android.support.v4.media.SharedHolder apiBroker = new android.support.v4.media.SharedHolder();
}
