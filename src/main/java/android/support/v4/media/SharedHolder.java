/*
 * Holds eight untyped Object slots, a to h, whose meaning depends on which constructor filled
 * them. One constructor reads calendar style entries from the theme into the slots and builds a
 * Paint. Another stores a context, an executor, options and two sources; startTasks uses that
 * constructor and then starts two Tasks, whose results go into g and h. buildMediaItem reads a, d,
 * e, f and h in the layout the no-argument constructor sets up. logNoAdsFallback is a separate
 * static helper that logs an event Bundle.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.r_2;

import welrario.Medicine.dictionary.R;

import com.google.android.material.resources.MaterialResources;
import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.c51;
import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.ads.d70;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.p30;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.r40;
import com.google.android.gms.internal.ads.sq0;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.ur0;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.y01;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.k_2;

import core.Styleables;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import sdk.AdsEnvironment;

// Shared holder; which fields are used depends on the constructor.
public final class SharedHolder {

    /**
     * Every reader casts these slots to the type its constructor stored, so reading a slot that a
     * different constructor filled throws ClassCastException.
     */
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public Object f;
    public Object g;
    public Object h;

    /**
     * Builder-style defaults: an empty list in d and fixed entries in e and h. a and f stay null
     * until set, and buildMediaItem() accepts that.
     */
    public SharedHolder() {
        this.b = new op(3);
        this.c = new r40();
        this.d = Collections.emptyList();
        this.e = y01.g;
        this.g = new op(6);
        this.h = lf.a;
    }

    /**
     * Resolves the materialCalendarStyle theme attribute for k_2 and reads that style's entries.
     * Seven slots (a through g) are filled from style indices 1 to 4 and 6 to 9, and h gets a new
     * Paint.
     */
    public SharedHolder(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(theming.AttrResolver.resolve(context, k_2.class.getCanonicalName(), R.attr.materialCalendarStyle).data, Styleables.calendar);
        // An attribute that is missing gives resource id 0, and that 0 is still passed to r_2.b.
        this.a = r_2.b(context, attributes.getResourceId(3, 0));
        this.g = r_2.b(context, attributes.getResourceId(1, 0));
        this.b = r_2.b(context, attributes.getResourceId(2, 0));
        this.c = r_2.b(context, attributes.getResourceId(4, 0));
        // This color list is used only for the Paint below, and only its default color is taken
        // from it.
        ColorStateList colors = MaterialResources.getColorStateList(context, attributes, 6);
        this.d = r_2.b(context, attributes.getResourceId(8, 0));
        this.e = r_2.b(context, attributes.getResourceId(7, 0));
        this.f = r_2.b(context, attributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycling must come last, because a TypedArray cannot be read after recycle().
        attributes.recycle();
    }

    /**
     * Returns at once without waiting for either Task. g and h hold Tasks that may still be
     * running, and a failure in either one is sent to a w10 listener on the same executor.
     */
    public static SharedHolder startTasks(Context context, ExecutorService executorService, wv0 provider, xv0 options) {
        SharedHolder manager = new SharedHolder(context, executorService, provider, options, new bw0(), new cw0());
        // The cast works because the six-argument constructor puts the options in d and the
        // executor in b. The options' b flag decides whether the first result is computed on the
        // executor or right away.
        if (((xv0) manager.d).b) {
            aw0 firstCall = new aw0(manager, 0);
            Executor executor = (Executor) manager.b;
            manager.g = Tasks.call(executor, firstCall).addOnFailureListener(executor, new w10(manager, 29));
        } else {
            // In this branch zza() runs on the calling thread, and g holds a Task that is already
            // complete.
            manager.g = Tasks.forResult(((dw0) manager.e).zza());
        }
        // The second call runs whichever branch was taken, so h is always set before the method
        // returns.
        aw0 secondCall = new aw0(manager, 1);
        Executor executor2 = (Executor) manager.b;
        manager.h = Tasks.call(executor2, secondCall).addOnFailureListener(executor2, new w10(manager, 29));
        return manager;
    }

    /**
     * Sends a "no_ads_fallback" action, tagged with the given flow name, through nw.i.
     * AdsEnvironment.instance must already be set, because its info and client fields are read
     * here.
     */
    public static void logNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsEnvironment environment = AdsEnvironment.instance;
        nw.i(context, environment.info.tag, bundle, new p30(environment.client, 9));
    }

    /**
     * Builds a new hh on each call from the current slots, so later changes to the slots do not
     * affect items built earlier.
     */
    public final hh buildMediaItem() {
        ge uriEntry;
        String text;
        Uri uri = (Uri) this.f;
        // When f holds no Uri, the item gets no ge entry and d and e are not read.
        if (uri != null) {
            uriEntry = new ge(uri, (List) this.d, (g01) this.e);
        } else {
            uriEntry = null;
        }
        String value = (String) this.a;
        // A null a becomes the empty string, so hh always receives non-null text.
        if (value == null) {
            text = "";
        } else {
            text = value;
        }
        il defaults = il.v;
        // A new p7_2(0) and tb are made on every call. h is cast to lf, which the no-argument
        // constructor's default satisfies.
        return new hh(text, new p7_2(0), uriEntry, new tb(), (lf) this.h);
    }

    /**
     * startTasks() depends on this field order: b must be the executor, d the options, and e the fallback
     * source.
     */
    public SharedHolder(Context context, ExecutorService executorService, wv0 provider, xv0 options, bw0 fallbackSource, cw0 secondarySource) {
        this.a = context;
        this.b = executorService;
        this.c = provider;
        this.d = options;
        this.e = fallbackSource;
        this.f = secondarySource;
    }

    /**
     * Stores the seven arguments in a to g in parameter order, and h stays null.
     */
    public SharedHolder(ki0 parent, c51 firstProvider, c51 secondProvider, c51 thirdProvider, op pool, c51 fourthProvider, c51 fifthProvider) {
        this.a = parent;
        this.b = firstProvider;
        this.c = secondProvider;
        this.d = thirdProvider;
        this.e = pool;
        this.f = fourthProvider;
        this.g = fifthProvider;
    }

    /**
     * Stores all eight arguments in a to h in parameter order.
     */
    public SharedHolder(ur0 first, pr0 second, y60 third, b70 fourth, sq0 fifth, g60 sixth, x70 seventh, d70 eighth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
        this.e = fifth;
        this.f = sixth;
        this.g = seventh;
        this.h = eighth;
    }
}
