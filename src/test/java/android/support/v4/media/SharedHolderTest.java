/*
 * Robolectric tests that build SharedHolder in each of its ways and check the results. These are
 * buildMediaItem on a no-argument instance, startTasks run on a same-thread executor,
 * logNoAdsFallback appending to the ads environment's logged list, and the Context constructor
 * reading a calendar theme overlay. The tests read results from SharedHolder's public fields, and
 * the same fields are cast to different types depending on how the instance was made.
 */
package android.support.v4.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.r_2;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.AdsEnvironment;
import welrario.Medicine.dictionary.R;

/** The shared holder's roles: media item builder, task starter, fallback logger, calendar style. */
@RunWith(RobolectricTestRunner.class)
public class SharedHolderTest {
    /**
     * The Robolectric application, used wherever a test needs a Context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Runs each job at once on the calling thread. */
    private static class DirectExecutor extends AbstractExecutorService {
        /**
         * Running each job inline means the Tasks from startTasks are complete by the time it
         * returns, so getResult can be read without waiting.
         */
        public void execute(Runnable job) { job.run(); }
        public void shutdown() { }
        public List<Runnable> shutdownNow() { return Collections.emptyList(); }
        public boolean isShutdown() { return false; }
        public boolean isTerminated() { return false; }
        public boolean awaitTermination(long t, TimeUnit u) { return true; }
    }

    @Test
    public void a_buildsItemWithUriEntryOnlyWhenUriSet() {
        SharedHolder builder = new SharedHolder();
        hh plain = builder.buildMediaItem();
        // With nothing set, the item carries an empty string and no uri entry.
        assertEquals("", plain.text);
        assertNull(plain.uriEntry);
        builder.a = "id-1";
        // Setting f is what makes buildMediaItem attach a uri entry. The assertSame checks below
        // require the entry and item to hold the builder's own objects, not equal ones.
        builder.f = Uri.parse("https://example.com/v.mp4");
        hh item = builder.buildMediaItem();
        assertEquals("id-1", item.text);
        assertEquals(builder.f, item.uriEntry.uri);
        assertSame(builder.d, item.uriEntry.list);
        assertSame(builder.e, item.uriEntry.entries);
        assertSame(builder.h, item.config);
    }

    @Test
    public void b_firstCallOnlyWhenOptionOn_secondAlways() {
        List<String> calls = new ArrayList<>();
        wv0 provider = new wv0() {
            // Each provider method records its call, so the list shows which methods startTasks
            // actually invoked.
            public Object zza() { calls.add("first"); return "first"; }
            public Object zzb() { calls.add("second"); return "second"; }
        };
        SharedHolder on = SharedHolder.startTasks(app, new DirectExecutor(), provider, new xv0(true));
        assertEquals("first", ((Task) on.g).getResult());
        assertEquals("second", ((Task) on.h).getResult());
        calls.clear();
        // With the option off, g still holds a Task, but its result is null and zza is never
        // called. After clear(), the list therefore holds only "second".
        SharedHolder off = SharedHolder.startTasks(app, new DirectExecutor(), provider, new xv0(false));
        assertNull(((Task) off.g).getResult());
        assertEquals("second", ((Task) off.h).getResult());
        assertEquals(Collections.singletonList("second"), calls);
    }

    @Test
    public void c_logsNoAdsFallbackWithFlow() {
        List<Bundle> logged = AdsEnvironment.instance.client.logged;
        // The size is taken before the call so the check holds whatever earlier tests logged into
        // the same shared list.
        int before = logged.size();
        SharedHolder.logNoAdsFallback(app, "interstitial");
        assertEquals(before + 1, logged.size());
        Bundle bundle = logged.get(before);
        assertEquals("no_ads_fallback", bundle.getString("action"));
        assertEquals("interstitial", bundle.getString("flow"));
    }

    @Test
    public void calendarConstructor_readsOverlayStyle_elseThrows() {
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        context.getTheme().applyStyle(R.style.CalendarThemeOverlay, true);
        SharedHolder calendar = new SharedHolder(context);
        // The expected colours are fixed here. h must read as a Paint, and a, g and b as r_2
        // objects.
        assertEquals(app.getColor(R.color.primary), ((android.graphics.Paint) calendar.h).getColor());
        assertEquals(0x61000000, ((r_2) calendar.a).textColor.getDefaultColor());
        assertEquals(0xFF212121, ((r_2) calendar.g).textColor.getDefaultColor());
        assertEquals(app.getColor(R.color.primary), ((r_2) calendar.b).background.getDefaultColor());
        try {
            // Without the overlay applied, the constructor must throw IllegalArgumentException.
            // fail() catches a silent success.
            new SharedHolder(new ContextThemeWrapper(app, R.style.AppTheme));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
