package display;

import android.view.WindowManager;

/**
 * Display facts captured once by SdkInitializer.
 */
public final class DisplayState {
    public static float density;
    public static WindowManager windowManager;
}
