/*
 * Handles a click on one row of the TV channel list. The click passes a callback to
 * AdActionHelper, and when the callback runs it stores an index for the row in
 * AppState.selectedIndex and opens AmongGuide_DiscriptionActivity from the adapter's activity. The
 * adapter supplies that activity through owner.activity.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.content.Intent;
import android.view.View;

import state.AppState;

import ads.AdActionHelper;

public final class TvItemClickListener implements View.OnClickListener {
    public final AmongGuide_ListOfTvActivity.ChannelListAdapter owner;
    /**
     * Fixed at construction, so perform reads this stored value and not the row's current
     * position.
     */
    public final int position;

    public TvItemClickListener(AmongGuide_ListOfTvActivity.ChannelListAdapter adapter, int itemPosition) {
        this.owner = adapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        // The launch happens only inside perform, after AdActionHelper has run.
        AdActionHelper.runForScreen(owner.activity, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                // Positions 0 to 7 map to selectedIndex position + 21, for example row 3 sets
                // 24 and row 7 sets 28. This follows on from the highlight range of 10 to 20.
                if (position == 0) {
                    // Set before startActivity so the description screen starts with the index
                    // already in AppState.
                    AppState.selectedIndex = 21;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 1) {
                    AppState.selectedIndex = 22;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 2) {
                    AppState.selectedIndex = 23;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 3) {
                    AppState.selectedIndex = 24;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 4) {
                    AppState.selectedIndex = 25;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 5) {
                    AppState.selectedIndex = 26;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else if (position == 6) {
                    AppState.selectedIndex = 27;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                } else {
                    // Positions above 7 or below 0 return here, so such a row starts nothing and
                    // leaves selectedIndex unchanged. For example, position 8 does nothing.
                    if (position != 7) return;
                    AppState.selectedIndex = 28;
                    owner.activity.startActivity(new Intent(owner.activity, AmongGuide_DiscriptionActivity.class));
                }
            }
        });
    }
}
