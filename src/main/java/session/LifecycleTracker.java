/*
 * Implements every activity lifecycle callback with an empty body, so once registered on the
 * Application it receives each create, start, resume, pause, stop, save and destroy event and
 * changes nothing.
 */
package session;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity callbacks that SdkInitializer registers on the Application.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Built once when the class loads; each reader of this field gets the same tracker object.
     */
    public static final LifecycleTracker instance = new LifecycleTracker();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
