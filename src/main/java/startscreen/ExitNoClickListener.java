/*
 * Closes the start screen's exit dialog on click and leaves the activity itself running.
 */
package startscreen;

import android.view.View;

import teldeto.badboygamepaly01.playgamenoe.AmongGuide_StartActivity;

/**
 * No on the exit dialog: stays in the app.
 */
public final class ExitNoClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ExitNoClickListener(AmongGuide_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is read from the activity at click time rather than held by this listener.
        activity.exitDialog.dismiss();
    }
}
