/*
 * One holder class stores an untyped payload and an int tag and implements several unrelated
 * callback interfaces. Each method casts the payload to the type it needs, so the constructor used
 * decides which methods can work, and the others fail with ClassCastException. Its roles are:
 * picking a port from channel settings, sorting a list with a comparator, handing measurement
 * events to a worker, writing a log batch as JSON, and dismissing a swiped view. It also routes
 * navigation drawer picks, formats header name/value pairs, and supplies a context service.
 */
package app.ui.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.rate.EnumOrdinals;
import app.rate.RateDialogManager;

import welrario.Medicine.dictionary.FavoriteActivity;
import welrario.Medicine.dictionary.HistoryActivity;
import welrario.Medicine.dictionary.MainActivity;
import welrario.Medicine.dictionary.PrivacyPolicyActivity;
import welrario.Medicine.dictionary.R;
import welrario.Medicine.dictionary.SettingsActivity;

import com.google.android.gms.internal.ads.ji1;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.protobuf.h_2;

import n0.ViewLayoutApi;
import n0.ViewUtils;

import t5.NavigationItemListener;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public final class TaggedHolder implements EventLogger, o0.ViewCommand, k.MenuCallback, h6.InstanceProvider, m8.DefaultPortProvider, z8.ListTransform {
    /**
     * Only toString reads this; the header constructor sets 12, which marks a payload of
     * alternating names and values.
     */
    public int tag;
    public final Object payload;

    public TaggedHolder(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final int getPort() {
        int negotiationType = ((n8.ChannelSettings) payload).negotiationType;
        // Ordinal 0 gives port 443, ordinal 1 gives 80, and any other ordinal throws an
        // AssertionError that names the type.
        int ordinal = EnumOrdinals.ordinalOf(negotiationType);
        if (ordinal != 0) {
            if (ordinal == 1) {
                return 80;
            }
            throw new AssertionError(ji1.v(negotiationType).concat(" not handled"));
        }
        return 443;
    }

    @Override
    public final  Object apply(Object obj) {
        List list = (List) obj;
        // Sorts in place with the payload as comparator and returns the same list object, not a
        // copy.
        Collections.sort(list, (Comparator) payload);
        return list;
    }

    @Override
    public final void logEvent(String eventName, Bundle bundle) {
        boolean isEmpty = TextUtils.isEmpty(eventName);
        Object obj = payload;
        // A null or empty name is not logged; an error goes to the host's logger when a host
        // exists. Other names are passed, with the bundle, to a task run through the scheduler's
        // runOnWorker.
        if (isEmpty) {
            MeasurementHost host = ((MeasurementContext) obj).host;
            if (host != null) {
                MeasurementLogger logger = host.logger;
                MeasurementHost.checkInitialized(logger);
                logger.error.log("_err", "AppId not known when logging event");
            }
            return;
        }
        ((MeasurementContext) obj).getScheduler().runOnWorker(new k.LogEventTask(this, eventName, bundle));
    }

    public final void writeProto(h3.LogBatch p, BufferedWriter w) throws IOException {
        g7.JsonEncoderConfig config = (g7.JsonEncoderConfig) payload;
        // Builds an encoder on the writer from the payload's object and value encoder tables,
        // fallback encoder and null-skipping flag.
        g7.JsonEncoderContext e = new g7.JsonEncoderContext(w, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        e.add(p);
        e.close();
        // The JSON writer is flushed after close so any text it buffered reaches w before the
        // method returns.
        e.jsonWriter.flush();
    }

    @Override
    public final boolean canSwipeDismiss(View child) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) payload;
        boolean dismissToLeft = false;
        // If the behavior refuses the view, false is returned and the view is left untouched.
        if (swipeDismissBehavior.canSwipeDismissView(child)) {
            WeakHashMap weakHashMap = ViewUtils.propertyAnimators;
            boolean isRtl = ViewLayoutApi.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDismissBehavior.swipeDirection;
            // Direction 0 dismisses leftward only in RTL and direction 1 only in LTR; other cases
            // move right. For example, direction 1, LTR and width 300 give an offset of -300.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                dismissToLeft = true;
            }
            int width = child.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            ViewUtils.offsetLeftAndRight(width, child);
            // The view is moved a full width off its place, made fully transparent, and the
            // dismiss listener, when set, is told.
            child.setAlpha(0.0f);
            if (swipeDismissBehavior.listener != null) {
                swipeDismissBehavior.listener.onDismiss(child);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onNavigationItemSelected(k.ActionMenu item, MenuItem menuItem) {
        // With no listener the pick is reported unhandled and the drawer stays open.
        NavigationItemListener listener = ((NavigationView) payload).listener;
        if (listener == null) {
            return false;
        }
        // The cast requires the listener to be MainActivity.
        MainActivity activity = (MainActivity) listener;
        int itemId = menuItem.getItemId();
        // The four screen entries each start their activity with FLAG_ACTIVITY_CLEAR_TOP, so an
        // existing instance in the task is reused with those above it cleared, and each advances
        // the ad counter; share and rate do not.
        if (itemId == R.id.nav_hist) {
            Intent intent = new Intent(activity, HistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.advanceAdCounter();
        } else if (itemId == R.id.nav_fav) {
            Intent intent = new Intent(activity, FavoriteActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.advanceAdCounter();
        } else if (itemId == R.id.nav_settings) {
            Intent intent = new Intent(activity, SettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.advanceAdCounter();
        } else if (itemId == R.id.nav_privacy_policy) {
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.advanceAdCounter();
        } else if (itemId == R.id.nav_share_app) {
            // Share sends plain text holding the app name and its store page address, through a
            // chooser titled with the app name.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,
                    "-" + activity.getApplicationContext().getResources().getString(R.string.app_name)
                    + "\n(https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n)");
            activity.startActivity(Intent.createChooser(intent,
                    activity.getApplicationContext().getResources().getString(R.string.app_name)));
        } else if (itemId == R.id.nav_rate_app) {
            // Uses the shared manager, which is created from this activity's application context
            // on first use.
            RateDialogManager.getInstance(activity).showRateDialog(activity);
        }
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawers();
        // Every id, including unknown ones, ends here after all drawers are closed.
        return true;
    }

    @Override
    public final void onMenuClosed(k.ActionMenu menuBuilder) {
    }

    @Override
    public final String toString() {
        int tag = this.tag;
        // Only tag 12 is formatted; any other tag falls back to Object's form.
        switch (tag) {
            case 12:
                StringBuilder sb = new StringBuilder();
                int size;
                // The tag is 12 here, so size is the array length halved and rounded down: 6
                // entries give 3 lines, while 5 give 2 and the last name is left out.
                switch (tag) {
                    case 10:
                        size = ((h_2) payload).size();
                        break;
                    default:
                        size = ((String[]) payload).length / 2;
                        break;
                }
                // Entries are stored as alternating name/value pairs
                for (int i2 = 0; i2 < size; i2++) {
                    int index = i2 * 2;
                    String name = null;
                    if (index >= 0 && index < ((String[]) payload).length) {
                        name = ((String[]) payload)[index];
                    }
                    sb.append(name);
                    sb.append(": ");
                    index++;
                    String value = null;
                    if (index >= 0 && index < ((String[]) payload).length) {
                        value = ((String[]) payload)[index];
                    }
                    sb.append(value);
                    sb.append("\n");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object createContextHolder() {
        // Wraps the payload module's context in a new ContextService on every call; a null context
        // throws instead of being returned.
        Context context = ((g6.ContextComponent) ((h6.InstanceProvider) payload)).module.context;
        if (context != null) {
            return new g6.ContextService(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public TaggedHolder(d1.HeaderListBuilder builder, int tag) {
        // The tag argument is ignored, and the tag is always set to 12.
        this(builder);
    }

    public TaggedHolder(d1.HeaderListBuilder builder) {
        this.tag = 12;
        ArrayList arrayList = builder.namesAndValues;
        // Copies the builder's alternating names and values into a new array, so later changes to
        // the builder's list do not show here.
        this.payload = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    public TaggedHolder(n8.ChannelSettings settings) {
        // Channel settings get tag 11, which toString treats like any tag other than 12.
        this(settings, 11);
    }
}
