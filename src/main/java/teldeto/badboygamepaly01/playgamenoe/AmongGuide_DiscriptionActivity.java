/*
 * Shows a description chosen by the shared AppState.selectedIndex, plus ad and link views whose
 * visibility comes from string flags in UtsavGuide_AppClass.prefs. Every clickable view goes
 * through onClick, which drops taps that come too soon after the last accepted one, and then
 * through pressedOnClick. pressedOnClick wraps an intent-building action and hands it to
 * AdActionHelper.runForLink. Back presses likewise go through AdActionHelper.runOnBack with
 * finishing as the action. The index is saved in onSaveInstanceState and read back in onCreate, so
 * a recreated screen keeps its text.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

import ads.AdActionHelper;

import base.BaseActivity;

import links.ChromeLinkHelper;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import state.AppState;

import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;

public class AmongGuide_DiscriptionActivity extends BaseActivity implements View.OnClickListener {
    public CardView nativeCard;
    public LinearLayout actionLayout;
    /**
     * Holds the elapsedRealtime of the last accepted click. Because it starts at 0, the first tap
     * passes whenever more than two seconds have gone by since boot.
     */
    public long lastClickTime = 0;
    public ImageView bottomBarImage;
    public GifImageView gifImageOne, gifImageTwo;


    @Override
    public final void onBackPressed() {
        // finish runs only inside perform, so the screen closes only when AdActionHelper invokes
        // the action it is handed.
        AdActionHelper.runOnBack(this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AmongGuide_DiscriptionActivity.this.finish();
            }
        });
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Ignore clicks within two seconds of the previous one.
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= 2000) {
            // The stamp is updated before dispatch, so a slow action still blocks a second tap
            // that arrives during it.
            this.lastClickTime = SystemClock.elapsedRealtime();
            pressedOnClick(view);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or a restored screen falls back to index 0.
        outState.putInt("selectedIndex", AppState.selectedIndex);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A screen restored in a new process finds the static index back at 0, so it takes the
        // index it saved.
        if (bundle != null) {
            // Bundle.getInt yields 0 when the key is absent, and 0 matches none of the description
            // branches below.
            AppState.selectedIndex = bundle.getInt("selectedIndex");
        }
        // The layout must be set before any findViewById call, or every lookup returns null and
        // the listener calls throw.
        setContentView(R.layout.amongguide_activity_discription);
        this.nativeCard = findViewById(R.id.cardNative);
        this.nativeCard.setOnClickListener(this);
        this.bottomBarImage = findViewById(R.id.imgBottombar);
        this.bottomBarImage.setOnClickListener(this);
        NativeAdLayout fb_native = findViewById(R.id.fb_fl_adplaceholder);
        this.actionLayout = findViewById(R.id.queka1);
        this.actionLayout.setOnClickListener(this);
        gifImageOne = findViewById(R.id.gifImageView1);
        gifImageOne.setOnClickListener(this);
        gifImageTwo = findViewById(R.id.gifImageView2);
        gifImageTwo.setOnClickListener(this);
        // Each flag follows one rule: "true" in any case shows the view, and an empty or missing
        // value hides it. Any other value leaves the layout's own visibility.
        // UtsavGuide_AppClass.prefs must already be assigned, or this first getString throws
        // NullPointerException.
        if (UtsavGuide_AppClass.prefs.getString("isLastbtn", "").equalsIgnoreCase("true")){
            actionLayout.setVisibility(View.VISIBLE);
        }else if (UtsavGuide_AppClass.prefs.getString("isLastbtn", "").equalsIgnoreCase("")){
            actionLayout.setVisibility(View.GONE);
        }
        // The isNative flag drives the native ad card with the same show, hide or leave rule.
        if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")){
            nativeCard.setVisibility(View.GONE);
            findViewById(R.id.fb_fl_adplaceholder);
        }else if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("true")){
            nativeCard.setVisibility(View.VISIBLE);
        }
        // The isBanner flag drives the bottom bar image the same way.
        if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")){
            bottomBarImage.setVisibility(View.GONE);
            findViewById(R.id.fb_fl_adplaceholder);
        }else if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("true")){
            bottomBarImage.setVisibility(View.VISIBLE);
        }
        // The gif1 and gif2 flags drive the two animated link images independently.
        if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("true")){
            gifImageOne.setVisibility(View.VISIBLE);
        }else if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")){
            gifImageOne.setVisibility(View.GONE);
        }
        if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("true")){
            gifImageTwo.setVisibility(View.VISIBLE);
        }else if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")){
            gifImageTwo.setVisibility(View.GONE);
        }
        // Show the description for the selected item.
        TextView texttip = findViewById(R.id.textdicrip);
        // Indexes 1 through 28 each select one string resource. Any other value, including 0 in a
        // fresh process with no saved state, leaves the text the layout defines.
        if (AppState.selectedIndex == 1) {
            texttip.setText(getResources().getString(R.string.discrip1));
        } else if (AppState.selectedIndex == 2) {
            texttip.setText(getResources().getString(R.string.discrip2));
        } else if (AppState.selectedIndex == 3) {
            texttip.setText(getResources().getString(R.string.discrip3));
        } else if (AppState.selectedIndex == 4) {
            texttip.setText(getResources().getString(R.string.discrip4));
        } else if (AppState.selectedIndex == 5) {
            texttip.setText(getResources().getString(R.string.discrip5));
        } else if (AppState.selectedIndex == 6) {
            texttip.setText(getResources().getString(R.string.discrip6));
        } else if (AppState.selectedIndex == 7) {
            texttip.setText(getResources().getString(R.string.discrip7));
        } else if (AppState.selectedIndex == 8) {
            texttip.setText(getResources().getString(R.string.discrip8));
        } else if (AppState.selectedIndex == 9) {
            texttip.setText(getResources().getString(R.string.discrip9));
        } else if (AppState.selectedIndex == 10) {
            // From 10 on the resources have individual names instead of the numbered series, so
            // adding an entry means a new branch and a new string.
            texttip.setText(getResources().getString(R.string.sports_hindi));
        } else if (AppState.selectedIndex == 11) {
            texttip.setText(getResources().getString(R.string.sonysports));
        } else if (AppState.selectedIndex == 12) {
            texttip.setText(getResources().getString(R.string.ddsonysports));
        } else if (AppState.selectedIndex == 13) {
            texttip.setText(getResources().getString(R.string.sonyten2));
        } else if (AppState.selectedIndex == 14) {
            texttip.setText(getResources().getString(R.string.sonysix));
        } else if (AppState.selectedIndex == 15) {
            texttip.setText(getResources().getString(R.string.sonymatch));
        } else if (AppState.selectedIndex == 16) {
            texttip.setText(getResources().getString(R.string.sony));
        } else if (AppState.selectedIndex == 17) {
            texttip.setText(getResources().getString(R.string.sony_hindi));
        } else if (AppState.selectedIndex == 18) {
            texttip.setText(getResources().getString(R.string.sony_english));
        } else if (AppState.selectedIndex == 19) {
            texttip.setText(getResources().getString(R.string.sony_begali));
        } else if (AppState.selectedIndex == 20) {
            texttip.setText(getResources().getString(R.string.sonytv));
        } else if (AppState.selectedIndex == 21) {
            texttip.setText(getResources().getString(R.string.zeenews));
        } else if (AppState.selectedIndex == 22) {
            texttip.setText(getResources().getString(R.string.indiatv));
        } else if (AppState.selectedIndex == 23) {
            texttip.setText(getResources().getString(R.string.news));
        } else if (AppState.selectedIndex == 24) {
            texttip.setText(getResources().getString(R.string.guj_news));
        } else if (AppState.selectedIndex == 25) {
            texttip.setText(getResources().getString(R.string.starplus));
        } else if (AppState.selectedIndex == 26) {
            texttip.setText(getResources().getString(R.string.zplus));
        } else if (AppState.selectedIndex == 27) {
            texttip.setText(getResources().getString(R.string.abp_news));
        } else if (AppState.selectedIndex == 28) {
            texttip.setText(getResources().getString(R.string.news_nation));
        }
    }
    /**
     * Dispatches on the tapped view's id and is reached only after the debounce in onClick. Each
     * case builds an action whose intent is created and started only if runForLink calls perform.
     * An id not listed here does nothing.
     */
    public void pressedOnClick(View view) {
        AdActionHelper.AdAction adAction;
        switch (view.getId()) {
            case R.id.cardNative:
                adAction = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        // Builds a view intent carrying Custom Tabs extras: the session key with a
                        // null binder, a toolbar colour taken from this activity, and instant apps
                        // allowed.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_DiscriptionActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Pinned to the Chrome package, so startActivity throws
                        // ActivityNotFoundException when it is not installed; BaseActivity then
                        // drops the pin.
                        intent.setPackage("com.android.chrome");
                        // The preference key chooses the link. The native card and the first gif
                        // share this key, the bottom bar has its own, and the second gif and the
                        // action layout share another.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        // Passing null options starts the activity with default transition
                        // behaviour.
                        AmongGuide_DiscriptionActivity.this.startActivity(intent, null);
                    }
                };
                // The intent is only built if runForLink decides to run the action, so nothing
                // here runs synchronously by itself.
                AdActionHelper.runForLink(this, adAction);
                break;
            // The first gif opens the same link key as the native card.
            case R.id.gifImageView1:
                adAction = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_DiscriptionActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        AmongGuide_DiscriptionActivity.this.startActivity(intent, null);
                    }
                };
                AdActionHelper.runForLink(this, adAction);
                break;
            // The second gif reads a different link key from the first gif.
            case R.id.gifImageView2:
                adAction = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_DiscriptionActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // This key is shared with the action layout case, so changing it here
                        // affects only this view.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        AmongGuide_DiscriptionActivity.this.startActivity(intent, null);
                    }
                };
                AdActionHelper.runForLink(this, adAction);
                break;
            // The bottom bar is the only view whose link key is not shared with another view.
            case R.id.imgBottombar:
                adAction = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_DiscriptionActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink1", "", intent);
                        AmongGuide_DiscriptionActivity.this.startActivity(intent, null);
                    }
                };
                AdActionHelper.runForLink(this, adAction);
                break;
            // The action layout reuses the second gif's link key.
            case R.id.queka1:
                adAction = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_DiscriptionActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // Same link key as the second gif, so both views open whatever URL that
                        // preference holds.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        AmongGuide_DiscriptionActivity.this.startActivity(intent, null);
                    }
                };
                AdActionHelper.runForLink(this, adAction);
                break;
        }
    }
}
