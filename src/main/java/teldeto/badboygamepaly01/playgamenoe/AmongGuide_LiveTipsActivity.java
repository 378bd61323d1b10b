/*
 * Shows a menu with two entries that open the TV list and highlight list screens, surrounded by
 * the same ad spots and link-opening gifs as the TV list screen. onCreate reads the isNative,
 * isBanner, gif1 and gif2 flags from UtsavGuide_AppClass.prefs to set visibility. It routes the
 * card and banner through the debounced onClick into pressedOnClick and wires the gifs and menu
 * entries directly. Link taps build a Chrome-pinned custom-tab intent that ChromeLinkHelper fills
 * from a preference key, then wait on AdActionHelper.runForLink. Menu taps start their screen
 * inside AdActionHelper.runForScreen, and Back finishes only inside runOnBack.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

import base.BaseActivity;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import links.ChromeLinkHelper;

import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;

import ads.AdActionHelper;

public class AmongGuide_LiveTipsActivity extends BaseActivity implements View.OnClickListener {
    public CardView fl_adContainer;
    public ImageView bannerAppImg;
    public GifImageView firstGifImage;
    public GifImageView secondGifImage;

    /**
     * Menu entries; liveStream leads to the TV list and highlights to the highlight list.
     */
    public LinearLayout liveStream,highlights;
    /**
     * Time of the last accepted card or banner click in elapsedRealtime milliseconds; shared by
     * both, so a banner tap also blocks a card tap within 2 s.
     */
    public long mLastClickTime =0;

    @Override
    public void onBackPressed() {
        // The activity closes only if AdActionHelper runs this callback; pressing Back alone does
        // not call finish here.
        AdActionHelper.runOnBack(this, () -> AmongGuide_LiveTipsActivity.this.finish());

    }

    @Override
    public void onClick(View v) {
        // Example: a card tap accepted at 5,000 ms blocks a banner tap at 6,200 ms and allows one
        // at 7,001 ms. Rejected taps leave the stored time unchanged.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongguide_activity_live_tips);
        // Both menu entries are looked up before any listener is set, since setting a listener on
        // an unfound view would fail.
        liveStream = findViewById(R.id.livestream);
        highlights = findViewById(R.id.highlights);
        this.fl_adContainer = findViewById(R.id.cardNative);
        // The card and banner use this activity as their listener, so their taps are filtered by
        // onClick.
        fl_adContainer.setOnClickListener(this);
        this.bannerAppImg = findViewById(R.id.imgBottombar);
        this.bannerAppImg.setOnClickListener(this);
        NativeAdLayout placeholderNative = findViewById(R.id.fb_fl_adplaceholder);
        // Only "" and "True", compared ignoring case, change visibility. An absent key reads as ""
        // and hides the card; any other value keeps the layout's visibility.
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


        // Same flag rule as the ads: "True" shows the gif, an absent key or "" hides it, and other
        // values leave the layout's choice.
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

        // Gif taps skip onClick's debounce; each one hands the launch to runForLink.
        firstGifImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdActionHelper.runForLink(AmongGuide_LiveTipsActivity.this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The session extra is what makes a browser that follows the custom-tabs
                    // protocol treat this as a custom tab, and only then are the toolbar colour
                    // and instant-apps extras applied.
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_LiveTipsActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // The intent resolves only to Chrome, and without it installed startActivity
                    // throws ActivityNotFoundException, and BaseActivity then opens the link
                    // unpinned.
                    intent.setPackage("com.android.chrome");
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                    AmongGuide_LiveTipsActivity.this.startActivity(intent, null);

                });
            }
        });
        secondGifImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AdActionHelper.runForLink(AmongGuide_LiveTipsActivity.this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_LiveTipsActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    // The second gif reads qurekalink, the same key as the card, while the first
                    // gif and the banner read qurekalink2.
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                    AmongGuide_LiveTipsActivity.this.startActivity(intent, null);

                });
            }
        });

        // Unlike the banner and card, both list buttons go through runForScreen and have
        // no debounce.
        liveStream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new activity is started on each accepted tap. This screen stays on the back
                // stack beneath it, so Back returns here.
                AdActionHelper.runForScreen(AmongGuide_LiveTipsActivity.this,
                        () -> startActivity(new Intent(AmongGuide_LiveTipsActivity.this, AmongGuide_ListOfTvActivity.class)));
            }
        });
        highlights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdActionHelper.runForScreen(AmongGuide_LiveTipsActivity.this,
                        () -> startActivity(new Intent(AmongGuide_LiveTipsActivity.this, AmongGuide_ListOfHighlightActivity.class)));
            }
        });


    }

    /**
     * Reached only through onClick after its 2 s debounce. Ids other than the banner and card do
     * nothing.
     */
    public void pressedOnClick(View v) {
        switch (v.getId()) {
            case R.id.imgBottombar:
                AdActionHelper.runForLink(this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_LiveTipsActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                    AmongGuide_LiveTipsActivity.this.startActivity(intent, null);
                });
                return;
            // The card opens the qurekalink link, unlike the banner's qurekalink2.
            case R.id.cardNative:
                AdActionHelper.runForLink(this, () -> {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_LiveTipsActivity.this));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setPackage("com.android.chrome");
                    ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                    AmongGuide_LiveTipsActivity.this.startActivity(intent, null);
                });
                return;
        }
    }
}
