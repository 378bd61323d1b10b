package scheduling;

import android.content.Context;
import android.os.Handler;

import listeners.ChangeListener;

import session.ServiceLocator;

/**
 * Holds what the SDK schedules with: the main-thread handler, the application context, the
 * change listener and the service locator.
 */
public final class Scheduler {
    public final Handler handler;
    public final Context context;
    public final ChangeListener listener;
    public final ServiceLocator serviceLocator;

    public Scheduler(Handler handler, Context context, ChangeListener listener, ServiceLocator serviceLocator) {
        this.handler = handler;
        this.context = context;
        this.listener = listener;
        this.serviceLocator = serviceLocator;
    }
}
