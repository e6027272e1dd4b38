// Stand-in for the ad network's loaded native ad: it has no assets, so every one is null.
package com.google.android.gms.internal.ads;

import f4.c_2;

public final class bs extends c_2 {

    /** The icon. */
    public as c;

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Object e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }
}
