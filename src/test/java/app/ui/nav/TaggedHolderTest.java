/*
 * Exercises TaggedHolder, which is built around one object of several kinds through separate
 * constructors, and whose methods act on the object it was given. Each test wraps a fresh object
 * and checks one method: port choice, in-place sorting, event logging, JSON writing, swipe
 * dismissal, header text or service creation. Every constructor call here that takes a trailing
 * int passes 0.
 */
package app.ui.nav;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    /**
     * Only negotiationType is set on the settings, so the returned port depends on that field
     * alone.
     */
    private static int port(int negotiationType) {
        n8.ChannelSettings settings = new n8.ChannelSettings();
        settings.negotiationType = negotiationType;
        return new TaggedHolder(settings).getPort();
    }

    @Test
    public void getPort_tls443_plaintext80_otherThrows() {
        // Traced: type 1 gives 443 and type 2 gives 80. Type 3 must throw an AssertionError with
        // the checked message. fail() also throws AssertionError, with a null message, so a
        // missing throw surfaces as a message mismatch in the catch.
        assertEquals(443, port(1));
        assertEquals(80, port(2));
        try {
            port(3);
            fail();
        } catch (AssertionError e) {
            assertEquals("PLAINTEXT_UPGRADE not handled", e.getMessage());
        }
    }

    @Test
    public void apply_sortsInPlaceByPayloadComparator() {
        List<String> list = new ArrayList<>(Arrays.asList("b", "c", "a"));
        // assertSame shows apply hands back the same list, sorted in place; with reverseOrder, b c
        // a becomes c b a.
        assertSame(list, new TaggedHolder(Collections.reverseOrder(), 0).apply(list));
        assertEquals(Arrays.asList("c", "b", "a"), list);
    }

    @Test
    public void logEvent_schedulesNamedEvent_emptyNameLogsErrorOnlyWithHost() {
        // With a host, only the non-empty name is scheduled. The empty name and the null name each
        // log one line containing "_err" under the Measurement tag, giving the count of 2.
        MeasurementContext context = new MeasurementContext(new MeasurementHost());
        TaggedHolder logger = new TaggedHolder(context, 0);
        logger.logEvent("open_inapp", null);
        logger.logEvent("", null);
        logger.logEvent(null, null);
        assertEquals(Collections.singletonList("open_inapp"), context.loggedEvents);
        assertEquals(2, ShadowLog.getLogsForTag("Measurement").stream().filter(l -> l.msg.contains("_err")).count());
        // Cleared so the next check sees only output from the context that has no host, which must
        // log nothing.
        ShadowLog.clear();
        new TaggedHolder(new MeasurementContext(null), 0).logEvent("", null);
        assertTrue(ShadowLog.getLogsForTag("Measurement").isEmpty());
    }

    @Test
    public void writeProto_writesBatchAsJson() throws Exception {
        g7.JsonEncoderConfig config = new g7.JsonEncoderConfig();
        // The only registered encoder writes the source field alone, so the expected JSON is a
        // one-key object.
        config.objectEncoders.put(h3.LogBatch.class, (batch, json) -> json.add("source", ((h3.LogBatch) batch).source));
        h3.LogBatch batch = new h3.LogBatch();
        batch.source = "app";
        StringWriter out = new StringWriter();
        new TaggedHolder(config, 0).writeProto(batch, new BufferedWriter(out));
        assertEquals("{\"source\":\"app\"}", out.toString());
    }

    @Test
    public void canSwipeDismiss_movesByDirectionAndLayoutDirection() {
        // Example: direction 1 in LTR slides the 300 px view to left -300, and direction 0 slides
        // it to +300. RTL swaps those two results, and direction 2 in LTR gives +300.
        int[][] cases = { // direction, layout direction, expected left
            {1, View.LAYOUT_DIRECTION_LTR, -300}, {0, View.LAYOUT_DIRECTION_LTR, 300},
            {0, View.LAYOUT_DIRECTION_RTL, -300}, {1, View.LAYOUT_DIRECTION_RTL, 300}, {2, View.LAYOUT_DIRECTION_LTR, 300}};
        // the app's manifest leaves RTL off; the library rule is checked with it on
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        // A new behaviour, list and view per case, so each dismissal list starts empty and each
        // view starts at left 0.
        for (int[] c : cases) {
            SwipeDismissBehavior behavior = new SwipeDismissBehavior();
            behavior.swipeDirection = c[0];
            List<View> dismissed = new ArrayList<>();
            behavior.listener = dismissed::add;
            View view = new View(RuntimeEnvironment.getApplication());
            view.setLayoutDirection(c[1]);
            // Laid out 300 px wide, so every expected left offset is exactly plus or minus the
            // width.
            view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
            view.layout(0, 0, 300, 40);
            assertTrue(new TaggedHolder(behavior, 0).canSwipeDismiss(view));
            assertEquals(Arrays.toString(c), c[2], view.getLeft());
            assertEquals(0f, view.getAlpha(), 0);
            assertEquals(Collections.singletonList(view), dismissed);
        }
        // A GONE view is refused: canSwipeDismiss returns false and alpha stays at 1.
        View hidden = new View(RuntimeEnvironment.getApplication());
        hidden.setVisibility(View.GONE);
        assertFalse(new TaggedHolder(new SwipeDismissBehavior(), 0).canSwipeDismiss(hidden));
        assertEquals(1f, hidden.getAlpha(), 0);
    }

    @Test
    public void toString_headerLinesForTag12_oddNameDropped() {
        d1.HeaderListBuilder builder = new d1.HeaderListBuilder();
        // Two name/value pairs plus a trailing name with no value, which the output drops.
        builder.namesAndValues.addAll(Arrays.asList("Host", "x", "Accept", "*/*", "Odd"));
        TaggedHolder headers = new TaggedHolder(builder, 0);
        // If this entry were seen it would pair with "Odd" and show up; the output shows the
        // holder uses only the entries present at construction.
        builder.namesAndValues.add("later");
        assertEquals("Host: x\nAccept: */*\n", headers.toString());
        // A plain string array gives the default Object.toString form: class name, @, hash.
        assertTrue(new TaggedHolder(new String[] {"a", "b"}, 0).toString().startsWith("app.ui.nav.TaggedHolder@"));
    }

    @Test
    public void createContextHolder_contextService_nullContextThrows() {
        Context app = RuntimeEnvironment.getApplication();
        // The service is expected to hold the very Context given to the component; a null context
        // makes createContextHolder throw NullPointerException.
        Object service = new TaggedHolder(new g6.ContextComponent(new j.a_2(app)), 0).createContextHolder();
        assertSame(app, ((g6.ContextService) service).context);
        try {
            new TaggedHolder(new g6.ContextComponent(new j.a_2(null)), 0).createContextHolder();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
