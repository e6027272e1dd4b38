// Stand-in for the ad network's wrapper that lets an AdLoader drive the no-op loader.
package adclient;

import ads.AdRequest;

public final class NoOpAdLoaderWrapper implements AdLoaderClient {

    public final NoOpAdLoader loader;

    public NoOpAdLoaderWrapper(NoOpAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void loadAd(AdRequest request) {
        loader.loadAd(request);
    }
}
