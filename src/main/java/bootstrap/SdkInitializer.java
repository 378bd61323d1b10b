/*
 * Runs one-time process setup and hands out message digests. initialize turns the given context
 * into the application context and sets the shared InitState flag so that later calls skip setup.
 * It then builds a Scheduler from a new Handler, a ChangeListener and the ServiceLocator, and
 * stores that Scheduler back on the locator. It registers LifecycleTracker when the context is an
 * Application, and records display density, the window manager and the context in static holders.
 * The static timer, scheduler, dispatcher and instance exist from class load, before initialize
 * runs.
 */
package bootstrap;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Objects;

import display.DisplayState;

import internal.Dispatcher;
import internal.EngineFactory;
import internal.InitState;
import internal.TaskScheduler;
import internal.Timer;

import listeners.ChangeListener;

import scheduling.Scheduler;

import session.ContextStore;
import session.LifecycleTracker;
import session.ServiceLocator;

public final class SdkInitializer implements EngineFactory {
    public static InitState state = new InitState();
    public static final Timer timer = new Timer();
    public static final TaskScheduler scheduler = new TaskScheduler(1);
    public static final Dispatcher dispatcher = new Dispatcher();
    public static final SdkInitializer instance = new SdkInitializer();

    public static void initialize(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Fails when no application context is available.
        Objects.requireNonNull(applicationContext, "Application Context cannot be null");
        if (!state.initialized) {
            // The flag is set before any setup step, so if a later step throws, the next call
            // still skips setup instead of retrying it.
            state.initialized = true;
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // Config and options must already be on the locator; otherwise a NullPointerException
            // stops setup before the Scheduler is built.
            Objects.requireNonNull(serviceLocator.config);
            ChangeListener changeListener = new ChangeListener();
            // The no-argument Handler binds to the calling thread's Looper, so initialize must run
            // on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            Objects.requireNonNull(serviceLocator.options);
            serviceLocator.scheduler = new Scheduler(handler, applicationContext, changeListener, serviceLocator);
            if (applicationContext instanceof Application) {
                ((Application) applicationContext).registerActivityLifecycleCallbacks(LifecycleTracker.instance);
            }
            DisplayState.density = applicationContext.getResources().getDisplayMetrics().density;
            DisplayState.windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
            ContextStore.instance.context = applicationContext.getApplicationContext();
        }
    }

    // Creates a MessageDigest, using the given provider when one is set.
    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider searches the installed providers, while a given one is the only one
        // consulted; either way an unsupported name raises NoSuchAlgorithmException.
        return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
    }
}
