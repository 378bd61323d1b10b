package internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The SDK's background scheduler; its threads start only when a task is handed to it.
 */
public final class TaskScheduler extends ScheduledThreadPoolExecutor {
    public TaskScheduler(int threads) {
        super(threads);
    }
}
