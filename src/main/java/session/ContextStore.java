package session;

import android.content.Context;

/**
 * Keeps the application context that SdkInitializer stores.
 */
public final class ContextStore {
    public static final ContextStore instance = new ContextStore();
    public Context context;
}
