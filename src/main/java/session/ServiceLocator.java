package session;

import internal.Options;

import scheduling.Scheduler;

/**
 * The SDK's single service locator: its config and options are set from the start, and
 * SdkInitializer adds the scheduler.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public final Object config = new Object();
    public final Options options = new Options();
    public Scheduler scheduler;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }
}
