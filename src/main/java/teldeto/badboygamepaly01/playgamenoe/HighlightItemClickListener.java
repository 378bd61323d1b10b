/*
 * Handles a click on one row of the highlight list. It hands AdActionHelper a callback that, when
 * run, stores an index for the row in AppState.selectedIndex and opens
 * AmongGuide_DiscriptionActivity from the adapter's activity. The row position is fixed when the
 * listener is constructed, and the adapter supplies the activity through owner.activity.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.content.Intent;
import android.view.View;

import state.AppState;

import ads.AdActionHelper;

public final class HighlightItemClickListener implements View.OnClickListener {
    public final AmongGuide_ListOfHighlightActivity.HighlightAdapter owner;
    /**
     * Captured at construction and read later inside perform, so it is the position at the time
     * the listener was made, not when the callback runs.
     */
    public final int position;

    /**
     * Keeps the adapter rather than the activity, so the activity is looked up through
     * owner.activity each time the click or perform runs.
     */
    public HighlightItemClickListener(AmongGuide_ListOfHighlightActivity.HighlightAdapter adapter, int itemPosition) {
        this.owner = adapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        // The launch runs in perform, so nothing happens until AdActionHelper calls back.
        AdActionHelper.runForScreen(owner.activity, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                // Positions 0 to 10 map to selectedIndex position + 10, for example row 3 sets
                // 13 and row 10 sets 20. This range ends just below the TV list's range, which
                // starts at 21.
                if (position == 0) {
                    // The index is stored before startActivity so that it is already in AppState
                    // when the description screen starts.
                    AppState.selectedIndex = 10;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 1) {
                    AppState.selectedIndex = 11;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 2) {
                    AppState.selectedIndex = 12;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 3) {
                    AppState.selectedIndex = 13;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 4) {
                    AppState.selectedIndex = 14;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 5) {
                    AppState.selectedIndex = 15;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 6) {
                    AppState.selectedIndex = 16;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 7) {
                    AppState.selectedIndex = 17;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 8) {
                    AppState.selectedIndex = 18;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 9) {
                    AppState.selectedIndex = 19;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else {
                    // Any position outside 0 to 10, including a negative one, returns here.
                    // selectedIndex is left unchanged and no screen starts, so perform does
                    // nothing for such rows.
                    if (position != 10) return;
                    AppState.selectedIndex = 20;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                }
            }
        });
    }
}
