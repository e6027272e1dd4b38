// Stand-in for the ads SDK's shared environment: app info and the event client.
package sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdsEnvironment {

    public static AdsEnvironment instance = new AdsEnvironment();

    public final Info info = new Info();
    public final Client client = new Client();

    /** App info the SDK logs with. */
    public static final class Info {
        /** Log tag for ads events. */
        public String tag = "Ads";
    }

    /** Receives logged events. */
    public static final class Client {
        /** Every bundle logged, oldest first. */
        public final List<Bundle> logged = new ArrayList<>();
    }
}
