package ads;

import android.app.Activity;

/**
 * The ad step that comes before an action: on Back, before a link opens and before a screen
 * opens. No ad network is served to this build, so each step runs its action at once.
 */
public final class AdActionHelper {
    public interface AdAction {
        void perform();
    }

    public static void runOnBack(Activity activity, AdAction action) {
        action.perform();
    }

    public static void runForLink(Activity activity, AdAction action) {
        action.perform();
    }

    public static void runForScreen(Activity activity, AdAction action) {
        action.perform();
    }
}
