// Stand-in for an ads SDK holder made with a kind number.
package com.google.android.gms.internal.ads;

public final class op {

    public final int a;

    public op(int a) {
        this.a = a;
    }
}
