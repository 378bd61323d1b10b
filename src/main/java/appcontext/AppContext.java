package appcontext;

import android.content.Context;

/**
 * Holds the application context that AppOpsChecker asks system services of.
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
