package startscreen;

import android.view.View;

import teldeto.badboygamepaly01.playgamenoe.AmongGuide_StartActivity;
import teldeto.badboygamepaly01.playgamenoe.R;

/**
 * Rate on the exit dialog: opens the store listing as the start screen's Rate button does.
 */
public final class ExitRateClickListener implements View.OnClickListener {
    public final AmongGuide_StartActivity activity;

    public ExitRateClickListener(AmongGuide_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pressedOnClick(activity.findViewById(R.id.rate));
    }
}
