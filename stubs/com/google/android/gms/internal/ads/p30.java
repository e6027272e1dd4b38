// Stand-in for an ads SDK listener; kind 9 passes logged events to the event client.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import sdk.AdsEnvironment;

public final class p30 {

    public final AdsEnvironment.Client client;
    public final int kind;

    public p30(AdsEnvironment.Client client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    /** Receives a logged event. */
    public void a(Bundle bundle) {
        client.logged.add(bundle);
    }
}
