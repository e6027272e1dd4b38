// Stand-in for the ad network's request builder (network extras such as a collapsible banner).
package requests;

import android.os.Bundle;

public final class AdExtrasBuilder {

    /** The kind number the callers pass (24 for every request here). */
    public final int kind;
    /** Extras for the ad network, e.g. "collapsible" = "top" or "bottom". */
    public final Bundle extras = new Bundle();

    public AdExtrasBuilder(int kind) {
        this.kind = kind;
    }

    public void addNetworkExtras(Bundle networkExtras) {
        extras.putAll(networkExtras);
    }
}
