// Stand-in for the ad network's command that creates a native ad loader builder.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.bq;

public final class CreateAdLoaderCommand {

    public final android.support.v4.media.SharedHolder broker;
    public final Context context;
    public final String adUnitId;
    public final bq adapterCreator;

    public CreateAdLoaderCommand(android.support.v4.media.SharedHolder broker, Context context, String adUnitId, bq adapterCreator) {
        this.broker = broker;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Returns a new AdLoaderBuilder for the unit id. */
    public Object execute(Context context, boolean remoteOnly) {
        return new AdLoaderBuilder(context, adUnitId);
    }
}
