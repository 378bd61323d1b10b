package customtabs;

import android.content.Context;

import teldeto.badboygamepaly01.playgamenoe.R;

public final class CustomTabsColors {
    // The colour of the custom tab's toolbar.
    public static int toolbarColor(Context context) {
        return context.getColor(R.color.toolbar);
    }
}
