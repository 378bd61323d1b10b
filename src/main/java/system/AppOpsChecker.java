/*
 * Asks the platform AppOpsManager whether a package name belongs to a uid, using the context held
 * in the AppContext that AppContextProvider returns.
 */
package system;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.Objects;

import appcontext.AppContext;
import appcontext.AppContextProvider;

public final class AppOpsChecker {
    // Returns true when the package belongs to the given uid.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isPackageVerified(Context context, int uid, String packageName) {
        AppContext store = AppContextProvider.get(context);
        Objects.requireNonNull(store);
        try {
            Object systemService = store.context.getSystemService(Context.APP_OPS_SERVICE);
            if (systemService == null) {
                // This NullPointerException is not caught below, so a missing service fails the
                // call instead of giving false.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            ((AppOpsManager) systemService).checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
