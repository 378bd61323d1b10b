package appcontext;

import android.content.Context;

public final class AppContextProvider {
    // Wraps the caller's application context, so no activity is held.
    public static AppContext get(Context context) {
        return new AppContext(context.getApplicationContext());
    }
}
