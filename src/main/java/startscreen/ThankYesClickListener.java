/*
 * On click, closes the thank-you dialog, then finishes the start screen along with the activities
 * below it in its task that share its affinity.
 */
package startscreen;

import android.view.View;

import teldeto.badboygamepaly01.playgamenoe.AmongGuide_StartActivity;

/**
 * Yes on the thank-you dialog: closes the app.
 */
public final class ThankYesClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ThankYesClickListener(AmongGuide_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.thankDialog.dismiss();
        activity.finishAffinity();
    }
}
