package startscreen;

import android.view.View;

import teldeto.badboygamepaly01.playgamenoe.AmongGuide_StartActivity;

/**
 * The exit dialog's card: opens the same link as the start screen's card.
 */
public final class ExitCardClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ExitCardClickListener(AmongGuide_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pressedOnClick(activity.cardNative);
    }
}
