package base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends Activity {
    // A link pinned to Chrome opens in whichever browser handles it when Chrome is not installed.
    @Override
    public void startActivity(Intent intent, Bundle options) {
        try {
            super.startActivity(intent, options);
        } catch (ActivityNotFoundException e) {
            if (intent.getPackage() == null) {
                throw e;
            }
            super.startActivity(intent.setPackage(null), options);
        }
    }
}
