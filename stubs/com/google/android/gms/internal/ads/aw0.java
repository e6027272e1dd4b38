// Stand-in for an ads SDK task body that calls one of a provider's two calls.
package com.google.android.gms.internal.ads;

import android.support.v4.media.SharedHolder;

import java.util.concurrent.Callable;

public final class aw0 implements Callable<Object> {

    public final SharedHolder manager;
    /** 0 calls the provider's first call, 1 its second. */
    public final int kind;

    public aw0(SharedHolder manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** Reads the provider (a wv0) from the manager's field c and returns what the picked call gives. */
    @Override
    public Object call() throws Exception {
        wv0 provider = (wv0) manager.c;
        return kind == 0 ? provider.zza() : provider.zzb();
    }
}
