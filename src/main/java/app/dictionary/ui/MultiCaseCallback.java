/*
 * One adapter object serves many callback interfaces, and the int variant fixed at construction
 * chooses, inside each method, which static helper to call or which cast to apply. A variant
 * number means different things to different methods: 5 picks UpdateResultA in then and c() in
 * accept, while 13 changes only evaluate. Several methods ignore variant entirely (release, a,
 * invoke, onComplete, run), so they act alike for every instance.
 */
package app.dictionary.ui;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.exoplayer2.d.d0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.i.ac;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import fallback.EmptyResult;
import functions.ObjectCallback;
import functions.ObjectOperator;
import functions.VoidCallback;
import logging.DebugLog;
import outcome.UpdateResultA;
import outcome.UpdateResultB;
import validation.ValidationResult;

import java.util.Map;

public final class MultiCaseCallback implements OnCompleteListener, com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, VoidCallback, ObjectCallback, ObjectOperator, SuccessContinuation {

    public final int variant;

    public MultiCaseCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Task then(Object download) {
        // Any variant other than 5 casts to UpdateResultB. Both branches return an
        // already-completed task with a null result, and a mismatched argument type throws
        // ClassCastException.
        if (variant == 5) return handleDownloadCaseC((UpdateResultA) download);
        return handleDownloadCaseD((UpdateResultB) download);
    }

    @Override
    public boolean test(Object result) {
        // Variant 2 validates a ValidationResult. Every other variant expects a Boolean and
        // returns its negation, so true yields false and a null argument throws on unboxing.
        if (variant == 2) {
            return checkCaseB(result);
        }
        return checkCaseA(result);
    }

    /**
     * Variants 8 to 22, except 13, each map to their own factory; 13 and every unlisted variant
     * fall through to b0_2.b().
     */
    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (variant) {
            case 8: return com.applovin.exoplayer2.e.a.a_2.e();
            case 9: return com.applovin.exoplayer2.e.b.b_2.d();
            case 10: return com.applovin.exoplayer2.e.c.b_2.e();
            case 11: return com.applovin.exoplayer2.e.e.d_2.i();
            case 12: return com.applovin.exoplayer2.e.f.d_2.e();
            case 14: return com.applovin.exoplayer2.e.g.e_2.e();
            case 15: return com.applovin.exoplayer2.e.g.g_2.g();
            case 16: return com.applovin.exoplayer2.e.h.c_2.b();
            case 17: return com.applovin.exoplayer2.e.i.a_2.b();
            case 18: return ac.e();
            case 19: return com.applovin.exoplayer2.e.i.c_2.b();
            case 20: return com.applovin.exoplayer2.e.i.e_2.b();
            case 21: return com.applovin.exoplayer2.e.i.w_2.b();
            case 22: return com.applovin.exoplayer2.e.j.a_2.d();
            default: return b0_2.b();
        }
    }

    @Override
    public boolean evaluate(int index, int interval, int extent, int bufPos, int bufSize) {
        // Only variant 13 routes to the d_2 helper; all others use g_2.c with the same five
        // arguments.
        if (variant == 13) return com.applovin.exoplayer2.e.f.d_2.f(index, interval, extent, bufPos, bufSize);
        return com.applovin.exoplayer2.g.e.g_2.c(index, interval, extent, bufPos, bufSize);
    }

    @Override
    public void release() {
        d0_2.a();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance itself, along with the uri and map, to b0_2.a.
        return b0_2.a(this, uri, map);
    }

    @Override
    public void accept(Object target) {
        // Variant 4 calls b(), 5 calls c() and any other variant calls a() on the target; the cast
        // throws if target is not of that type.
        if (variant == 4) ((com.applovin.exoplayer2.d.g_2.a_2) target).b();
        else if (variant == 5) ((com.applovin.exoplayer2.d.g_2.a_2) target).c();
        else ((com.applovin.exoplayer2.d.g_2.a_2) target).a();
    }

    @Override
    public void invoke(Object player, com.applovin.exoplayer2.l.m_2 eventDispatcher) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) player, eventDispatcher);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Variants 3 and 25 to 28 pick their own bundle readers; any other variant, including 0,
        // uses e_2.b.
        if (variant == 3) return com.applovin.exoplayer2.b.d_2.b(bundle);
        else if (variant == 25) return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        else if (variant == 26) return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
        else if (variant == 27) return com.applovin.exoplayer2.i.a_2.b(bundle);
        else if (variant == 28) return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
        return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
    }

    @Override
    public Object apply(Object data) {
        // Variant 1 maps any error to the empty result
        if (variant == 1) {
            return EmptyResult.INSTANCE;
        }
        // Other variants pass the input through as a byte array, throwing ClassCastException for a
        // non-null value of another type.
        return (byte[]) data;
    }

    @Override
    public void onComplete(Task task) {
        // Nothing to do once the flow finishes.
    }

    @Override
    public void run() {
        DebugLog.debug("Wrote to cache");
    }

    private boolean checkCaseA(Object data) {
        return !(Boolean) data;
    }

    private boolean checkCaseB(Object data) {
        ValidationResult result = (ValidationResult) data;

        // TextUtils.isEmpty treats null and an empty string alike, so both fields must hold at
        // least one character; a null source throws before its id is read.
        if (TextUtils.isEmpty(result.name)) return false;
        if (TextUtils.isEmpty(result.source.id)) return false;

        return true;
    }

    private Task handleDownloadCaseC(UpdateResultA download) {
        return Tasks.forResult(null);
    }

    private Task handleDownloadCaseD(UpdateResultB download) {
        return Tasks.forResult(null);
    }
}
