package links;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class ChromeLinkHelper {
    // Points the intent at the link stored under key, or at fallback when none is stored.
    public static void applyLink(SharedPreferences preferences, String key, String fallback, Intent intent) {
        intent.setData(Uri.parse(preferences.getString(key, fallback)));
    }
}
