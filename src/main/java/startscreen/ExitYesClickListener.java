package startscreen;

import android.view.View;

import teldeto.badboygamepaly01.playgamenoe.AmongGuide_StartActivity;

/**
 * Yes on the exit dialog: swaps it for the thank-you dialog.
 */
public final class ExitYesClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ExitYesClickListener(AmongGuide_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
        activity.thankDialog.show();
    }
}
