// Stand-in for the ad network's loader interface that an AdLoader drives.
package adclient;

import ads.AdRequest;

public interface AdLoaderClient {

    void loadAd(AdRequest request);
}
