/*
 * Shows a two-column grid of eight fixed TV channel names, with ad spots around it whose
 * visibility comes from shared preference flags. onCreate reads the isNative, isBanner, gif1 and
 * gif2 flags from UtsavGuide_AppClass.prefs. It sends the card and banner through the debounced
 * onClick into pressedOnClick and wires both gifs directly. Every link tap builds the same
 * Chrome-pinned custom-tab VIEW intent, lets ChromeLinkHelper fill it from a preference key, and
 * hands the launch to AdActionHelper.runForLink, while Back finishes only through
 * AdActionHelper.runOnBack. The inner ChannelListAdapter binds each name to a row and attaches a
 * click listener built from the adapter and the row's position.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import base.BaseActivity;

import java.util.ArrayList;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import links.ChromeLinkHelper;

import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;

import ads.AdActionHelper;

public class AmongGuide_ListOfTvActivity extends BaseActivity implements View.OnClickListener {
    public CardView fl_adContainer;
    public ImageView bannerAppImg;
    public ArrayList<String> list;
    public RecyclerView recyclerView;
    public GifImageView firstGifImage;
    public GifImageView secondGifImage;
    /**
     * Time of the last accepted debounced click, in SystemClock.elapsedRealtime milliseconds; the
     * initial 0 lets the first click through once more than 2 s have passed since boot.
     */
    public long mLastClickTime =0;

    @Override
    public void onBackPressed() {
        // finish is handed over as a callback rather than called here, so the screen closes only
        // when AdActionHelper chooses to run it.
        AdActionHelper.runOnBack(this, () -> AmongGuide_ListOfTvActivity.this.finish());

    }

    @Override
    public void onClick(View v) {
        // Only the card and banner pass through this debounce. Example: a click accepted at 10,000
        // ms blocks one at 11,500 ms (gap 1,500) and lets one at 12,100 ms through. Ignored clicks
        // don't update the timestamp, so rapid tapping does not stretch the window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongguide_activity_list_of_tv);
        // Both ad views share this activity as their listener, so their taps reach pressedOnClick
        // only through onClick's debounce.
        this.fl_adContainer = findViewById(R.id.cardNative);
        fl_adContainer.setOnClickListener(this);
        this.bannerAppImg = findViewById(R.id.imgBottombar);
        this.bannerAppImg.setOnClickListener(this);
        NativeAdLayout placeholderNative = findViewById(R.id.fb_fl_adplaceholder);
        // Flags are compared, ignoring case, only against "" and "True". A missing key reads as ""
        // and hides the view; any other stored value leaves the visibility set in the layout file.
        if(UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")){
            fl_adContainer.setVisibility(View.GONE);
            placeholderNative = findViewById(R.id.fb_fl_adplaceholder);
        }
        else if(UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")){
            fl_adContainer.setVisibility(View.VISIBLE);
        }
        /*
         * banner
         * */
        if(UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")){
            bannerAppImg.setVisibility(View.GONE);

            placeholderNative = findViewById(R.id.fb_fl_adplaceholder);
        }
        else if(UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("True")){
            bannerAppImg.setVisibility(View.VISIBLE);
        }

        // The gif flags follow the same rule as the ad flags: "True" shows, an absent key or ""
        // hides, and anything else keeps the layout's setting.
        firstGifImage = findViewById(R.id.gifImageView1);
        if(UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")){
            firstGifImage.setVisibility(View.VISIBLE);
        }
        else if(UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")){
            firstGifImage.setVisibility(View.GONE);
        }

        secondGifImage = findViewById(R.id.gifImageView2);
        if(UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")){
            secondGifImage.setVisibility(View.VISIBLE);
        }
        else if(UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")){
            secondGifImage.setVisibility(View.GONE);
        }

        // Gif taps bypass onClick, so they are not debounced. Each tap asks runForLink to run the
        // launch callback.
        firstGifImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdActionHelper.runForLink(AmongGuide_ListOfTvActivity.this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Under the custom-tabs protocol, the presence of the session extra is what
                    // marks the intent as a custom-tab request. Only a browser that honours that
                    // protocol reads the toolbar colour and instant-apps extras added next.
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_ListOfTvActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Setting the package means the intent resolves only to Chrome. Without it
                    // installed, startActivity throws ActivityNotFoundException, and BaseActivity
                    // then opens the link unpinned.
                    intent.setPackage("com.android.chrome");
                    // The link is applied from preference key qurekalink2. The first gif and the
                    // banner use this key; the second gif and the card use qurekalink.
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                    AmongGuide_ListOfTvActivity.this.startActivity(intent, null);
                });
            }
        });
        secondGifImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdActionHelper.runForLink(AmongGuide_ListOfTvActivity.this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_ListOfTvActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                    AmongGuide_ListOfTvActivity.this.startActivity(intent, null);
                });
            }
        });

        // The eight titles are fixed here. Their order is the grid's order, and each row's
        // position indexes this list.
        list = new ArrayList<>();
        list.add("Zee Tv News");
        list.add("India Tv");
        list.add("News");
        list.add("Gujrati News");
        list.add("Star Plus");
        list.add("Z Plus");
        list.add("ABP News");
        list.add("News Nations");

        recyclerView = findViewById(R.id.recyclerview);
        ChannelListAdapter adapter = new ChannelListAdapter(this, list);

        // With two columns, the eight titles lay out as four rows, filled left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Reached only through onClick, so both cases are debounced. Any other view id falls through
     * the switch and does nothing.
     */
    public void pressedOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgBottombar:
                AdActionHelper.runForLink(this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_ListOfTvActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                    AmongGuide_ListOfTvActivity.this.startActivity(intent, null);
                });
                return;
            // The card reads qurekalink, the same key as the second gif, while the banner above
            // reads qurekalink2.
            case R.id.cardNative:
                AdActionHelper.runForLink(this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_ListOfTvActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                    AmongGuide_ListOfTvActivity.this.startActivity(intent, null);
                });
                return;
        }
    }

    /**
     * Keeps the activity's list object itself rather than a copy, and reports its size as the item
     * count.
     */
    public final class ChannelListAdapter extends RecyclerView.Adapter {
        public ArrayList<String> items;
        public Activity activity;

        public ChannelListAdapter(Activity activity, ArrayList<String> items) {
            this.activity = activity;
            this.items = items;
        }

        public int getItemCount() {
            return items.size();
        }

        /**
         * The position at bind time is stored in a new listener. Each rebind replaces the previous
         * listener, so a recycled row never keeps an older position.
         */
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.button.setOnClickListener(new TvItemClickListener(this, position));
            holder.titleText.setText(items.get(position));
        }

        /**
         * Every row inflates the same layout whatever the viewType, using the activity's inflater.
         */
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(activity)
                    .inflate(R.layout.amongguide_items, null);

            return new ItemViewHolder(v);
        }

        /**
         * Looks up the row's clickable RelativeLayout and title TextView once, so binding does not
         * repeat findViewById.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout button;
            public TextView titleText;

            public ItemViewHolder(View v) {
                super(v);
                button = v.findViewById(R.id.btn);
                titleText = v.findViewById(R.id.text);
            }
        }
    }
}
