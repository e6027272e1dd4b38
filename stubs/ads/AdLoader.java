// Stand-in for the ad network's native ad loader.
package ads;

import android.content.Context;

import adclient.AdLoaderClient;

/**
 * Passes each load to the client.
 */
public final class AdLoader {

    public final Context context;
    public final AdLoaderClient client;

    public AdLoader(Context context, AdLoaderClient client) {
        this.context = context;
        this.client = client;
    }

    public void loadAd(AdRequest request) {
        client.loadAd(request);
    }
}
