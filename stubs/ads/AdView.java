// Stand-in for the ad network's banner view.
package ads;

import android.content.Context;

public final class AdView extends BannerAdBase {

    public AdView(Context context) {
        super(context);
    }
}
