package customtabs;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public final class CustomTabIntents {
    // Adds the binder under key; a null binder still adds the key, which is what custom tabs check.
    public static void putBinder(String key, IBinder binder, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }
}
