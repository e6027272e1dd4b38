// Stand-in for the ad network's native ad loader builder.
package adclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.zm;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderBuilder {

    public final Context context;
    public final String adUnitId;
    public final List<zm> nativeAdListeners = new ArrayList<>();

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(zm listener) throws RemoteException {
        nativeAdListeners.add(listener);
    }

    /** The built loader's loads succeed on the main looper: each listener gets a native ad with no assets. */
    public AdLoaderClient build() throws RemoteException {
        List<zm> listeners = new ArrayList<>(nativeAdListeners);
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            for (zm listener : listeners) {
                listener.listener.onNativeAdLoaded(new bs());
            }
        });
    }
}
