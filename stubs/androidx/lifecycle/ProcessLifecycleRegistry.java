// Stand-in for the lifecycle library's process lifecycle owner (ProcessLifecycleOwner).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The app's process lifecycle: CREATED from the start, STARTED while at least one activity is
 * started. Observers get ON_START when the first activity starts and ON_STOP when the last stops.
 */
public final class ProcessLifecycleRegistry implements q_2, Application.ActivityLifecycleCallbacks {
    public static ProcessLifecycleRegistry instance;

    public final Application application;
    public final ArrayList<r_2> observers = new ArrayList<>();
    public k_2 state = k_2.CREATED;
    public int startedActivities;

    public ProcessLifecycleRegistry(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The registry of this application, made on the first call. */
    public static synchronized ProcessLifecycleRegistry get(Application application) {
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleRegistry(application);
        }
        return instance;
    }

    /** Wraps the observer in r_2 and brings it up to the current state. */
    public void addObserver(p_2 observer) {
        r_2 holder = new r_2(observer, k_2.INITIALIZED);
        observers.add(holder);
        if (state.compareTo(k_2.CREATED) >= 0) {
            holder.a(this, j_2.ON_CREATE);
        }
        if (state.compareTo(k_2.STARTED) >= 0) {
            holder.a(this, j_2.ON_START);
        }
    }

    public void dispatch(j_2 event) {
        state = event.a();
        for (r_2 holder : new ArrayList<>(observers)) {
            holder.a(this, event);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            dispatch(j_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
            if (startedActivities == 0) {
                dispatch(j_2.ON_STOP);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
