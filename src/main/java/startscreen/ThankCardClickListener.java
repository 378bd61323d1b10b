package startscreen;

import android.view.View;

import teldeto.badboygamepaly01.playgamenoe.AmongGuide_StartActivity;

/**
 * The thank-you dialog's card: opens the same link as the start screen's card.
 */
public final class ThankCardClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ThankCardClickListener(AmongGuide_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pressedOnClick(activity.cardNative);
    }
}
