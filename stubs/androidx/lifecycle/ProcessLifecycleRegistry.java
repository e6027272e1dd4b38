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
public final class ProcessLifecycleRegistry implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static ProcessLifecycleRegistry instance;

    public final Application application;
    public final ArrayList<ObserverWithState> observers = new ArrayList<>();
    public Lifecycle.State state = Lifecycle.State.CREATED;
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

    /** Wraps the observer in an ObserverWithState and brings it up to the current state. */
    public void addObserver(LifecycleObserver observer) {
        ObserverWithState holder = new ObserverWithState(observer, Lifecycle.State.INITIALIZED);
        observers.add(holder);
        if (state.compareTo(Lifecycle.State.CREATED) >= 0) {
            holder.dispatchEvent(this, Lifecycle.Event.ON_CREATE);
        }
        if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            holder.dispatchEvent(this, Lifecycle.Event.ON_START);
        }
    }

    public void dispatch(Lifecycle.Event event) {
        state = event.getTargetState();
        for (ObserverWithState holder : new ArrayList<>(observers)) {
            holder.dispatchEvent(this, event);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
            if (startedActivities == 0) {
                dispatch(Lifecycle.Event.ON_STOP);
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
