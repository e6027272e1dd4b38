// Stand-in for the ad network's ad request.
package ads;

import android.os.Bundle;

import requests.AdExtrasBuilder;

public final class AdRequest {

    /** A copy of the builder's network extras. */
    public final Bundle networkExtras;

    public AdRequest(AdExtrasBuilder builder) {
        this.networkExtras = new Bundle(builder.extras);
    }
}
