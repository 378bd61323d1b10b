/*
 * Runs the guide list screen: onCreate looks up the views, sets their visibility from flags in
 * UtsavGuide_AppClass.prefs and attaches listeners. Only the two native cards use this activity as
 * their listener, so only they pass through onClick's two-second tap guard before pressedOnClick.
 * The two gifs and the eight guide rows get lambda listeners that call AdActionHelper directly,
 * with no guard. Links go through runForLink and open a Chrome custom tab. Guide rows go through
 * runForScreen and hand their number to the next screen through the static AppState.selectedIndex,
 * not through an intent extra. Back press leaves finish to AdActionHelper.runOnBack.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

import base.BaseActivity;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import state.AppState;
import links.ChromeLinkHelper;
import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;
import ads.AdActionHelper;

/**
 * Lists eight guides, and each one opens the description screen with AppState.selectedIndex set to
 * its number from 1 to 8. Two native cards and two gifs open links through AdActionHelper.
 */
public class AmongGuide_GuidelinesActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout guideLayout1, guideLayout2, guideLayout3, guideLayout4, guideLayout5, guideLayout6, guideLayout7, guideLayout8;

    public GifImageView gifImageView1, gifImageView2;
    public CardView nativeCard, nativeCard1;
    /**
     * Uptime in milliseconds of the last accepted card tap. Only onClick reads or writes it, so
     * gif and guide taps neither check nor update it.
     */
    public long lastClickTime = 0;

    @Override
    public final void onBackPressed() {
        // finish sits inside perform, so the screen closes only when the helper runs the action.
        AdActionHelper.runOnBack(this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Ignore taps within two seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Ignored taps leave the stamp alone. After a tap accepted at 5000 ms, a tap at 6999 is
        // dropped and one at 7000 passes, since 2000 is not below 2000.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(view);

    }

    public void pressedOnClick(View v) {
        AdActionHelper.AdAction action;
        // Only the two card ids can arrive here, because no other view in this screen registers
        // this activity as its listener.
        switch (v.getId()) {


            case R.id.cardNative:
                action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        // The session extra with a null binder marks this VIEW intent as a custom
                        // tab, and setPackage limits it to Chrome.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_GuidelinesActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // cardNative reads the first link key and cardNative1 reads the second.
                        // Both pass an empty string as the default argument.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                };
                break;
            case R.id.cardNative1:
                action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_GuidelinesActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                };
                break;
            default:
                // Any other id returns here. This is also needed so action is definitely assigned
                // before runForLink.
                return;
        }
        AdActionHelper.runForLink(this, action);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.amongguide_activity_guidelines);

        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);

        nativeCard1 = findViewById(R.id.cardNative1);
        nativeCard1.setOnClickListener(this);
        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        NativeAdLayout nativeAdLayout1 = findViewById(R.id.fb_fl_adplaceholder1);
        // One flag drives both cards together: empty or missing hides both, and "True" in any case
        // shows both. Any other value leaves both as the layout declares.
        if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCard.setVisibility(View.GONE);
            nativeCard1.setVisibility(View.GONE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
                nativeCard.setVisibility(View.VISIBLE);
                nativeCard1.setVisibility(View.VISIBLE);
            }
        }

        gifImageView1 = findViewById(R.id.gifImageView1);
        // gif1 follows the same three-way rule as the cards: "True" shows it, empty hides it, and
        // anything else keeps the layout's visibility.
        if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImageView1.setVisibility(View.VISIBLE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
                gifImageView1.setVisibility(View.GONE);
            }
        }
        // This is a lambda listener, so taps here skip the two-second guard in onClick and every
        // tap reaches runForLink.
        gifImageView1.setOnClickListener(view -> AdActionHelper.runForLink(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_GuidelinesActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                // gifImageView1 opens the second link key and gifImageView2 below opens the first,
                // the reverse of the cards' order.
                ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                startActivity(intent, null);

            }
        }));


        gifImageView2 = findViewById(R.id.gifImageView2);
        // Lowercase "true" matches the same values as "True" because the comparison ignores case.
        if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("true")) {
            gifImageView2.setVisibility(View.VISIBLE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
                gifImageView2.setVisibility(View.GONE);
            }
        }
        gifImageView2.setOnClickListener(view -> AdActionHelper.runForLink(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_GuidelinesActivity.this));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.setPackage("com.android.chrome");
                ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                startActivity(intent, null);

            }
        }));

        // Rows are matched to numbers by id, guide1 through guide8. Moving rows in the layout
        // changes nothing here, but swapping ids changes which guide the description screen shows.
        guideLayout1 = findViewById(R.id.guide1);
        guideLayout2 = findViewById(R.id.guide2);
        guideLayout3 = findViewById(R.id.guide3);
        guideLayout4 = findViewById(R.id.guide4);
        guideLayout5 = findViewById(R.id.guide5);
        guideLayout6 = findViewById(R.id.guide6);
        guideLayout7 = findViewById(R.id.guide7);
        guideLayout8 = findViewById(R.id.guide8);

        // Rows go through runForScreen, like in-app navigation, not runForLink, and their lambda
        // listeners bypass the onClick tap guard.
        guideLayout1.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                // selectedIndex is a static assigned before startActivity, so it already holds the
                // tapped guide's number when the description screen is created. The most recent
                // assignment wins.
                AppState.selectedIndex = 1;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));

        guideLayout2.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 2;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));

            }
        }));

        guideLayout3.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 3;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));

        guideLayout4.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 4;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));

        guideLayout5.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 5;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));

        guideLayout6.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 6;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));

        guideLayout7.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 7;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));

        // Last row. Copying a block for a new guide means changing both the looked-up id and the
        // number assigned in perform.
        guideLayout8.setOnClickListener(view -> AdActionHelper.runForScreen(AmongGuide_GuidelinesActivity.this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                AppState.selectedIndex = 8;
                startActivity(new Intent(AmongGuide_GuidelinesActivity.this, AmongGuide_DiscriptionActivity.class));
            }
        }));
    }
}
