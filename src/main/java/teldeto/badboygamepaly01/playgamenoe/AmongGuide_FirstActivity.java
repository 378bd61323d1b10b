/*
 * Builds a home screen whose two menu rows open in-app screens and whose four promo views (a card,
 * a bottom image and two gifs) open a web link in a Chrome custom tab. Every tap goes through
 * onClick, which drops taps that come less than two seconds after the last accepted one and passes
 * the rest to pressedOnClick. That method wraps the chosen navigation in an AdAction and gives it
 * to AdActionHelper: runForScreen for screens and runForLink for links, so the helper decides when
 * perform runs. Back press goes the same way through runOnBack, with finish as the action.
 * onCreate attaches all six listeners to this activity and shows or hides the promo views from
 * string flags in UtsavGuide_AppClass.prefs.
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

public class AmongGuide_FirstActivity extends BaseActivity implements View.OnClickListener {
    public ImageView bottomBarImage;
    public CardView nativeCard;
    public GifImageView gifImageView1, gifImageView2;
    /**
     * Uptime in milliseconds of the last accepted tap, shared by all six views. Starting at 0 lets
     * the first tap through once the device has been up for two seconds.
     */
    public long lastClickTime = 0;

    @Override
    public final void onBackPressed() {
        // finish is called only inside perform, so the screen closes only when the helper runs the
        // action.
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
        // Only accepted taps update the stamp, so ignored taps don't lengthen the wait. If a tap
        // is accepted at 10000 ms, one at 11500 is dropped (1500 < 2000) and one at 12100 passes.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(view);

    }

    public void pressedOnClick(View v) {
        AdActionHelper.AdAction action;
        // The two screen cases launch through runForScreen and return at once. The four link cases
        // only build the action, then break to the shared runForLink call below.
        switch (v.getId()) {

            case R.id.livetips:
               action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        startActivity(new Intent(AmongGuide_FirstActivity.this,AmongGuide_LiveTipsActivity.class));
                    }
                };
                AdActionHelper.runForScreen(this, action);
                return;

            case R.id.guide:

               action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        startActivity(new Intent(AmongGuide_FirstActivity.this,AmongGuide_HotstarTips.class));
                    }
                };
                AdActionHelper.runForScreen(this, action);
                return;

            case R.id.cardNative:
                action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        // Builds a custom tab intent by hand. Under the Custom Tabs protocol, the
                        // session extra, even with a null binder, marks a VIEW intent as a custom
                        // tab, and setPackage limits it to Chrome.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_FirstActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // This card and gifImageView1 read the first link key. gifImageView2 and
                        // the bottom image read the second. Each passes an empty string as the
                        // default argument.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);

                    }
                };
                break;
            case R.id.gifImageView1:
                action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_FirstActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);

                    }
                };
                break;
            case R.id.gifImageView2:
                action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_FirstActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                };
                break;
            case R.id.imgBottombar:
                action = new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_FirstActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                };
                break;
            // Unknown ids return here. This also lets the compiler see action as assigned on every
            // path that reaches runForLink.
            default:
                return;
        }
        // Only the four link cases reach this call.
        AdActionHelper.runForLink(this, action);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.amongguide_activity_first);
        // Each view's declared type requires the id to be that widget type in the layout, or a
        // ClassCastException is thrown here.
        LinearLayout liveTips = findViewById(R.id.livetips);
        liveTips.setOnClickListener(this);
        LinearLayout guide = findViewById(R.id.guide);
        guide.setOnClickListener(this);
        nativeCard = findViewById(R.id.cardNative);
        nativeCard.setOnClickListener(this);
        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(this);
        gifImageView1 = findViewById(R.id.gifImageView1);
        gifImageView1.setOnClickListener(this);
        gifImageView2 = findViewById(R.id.gifImageView2);
        gifImageView2.setOnClickListener(this);
        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);

        // A missing key reads as the empty default and hides the card, and "True" in any case
        // shows it. Any other value, such as "false", matches neither branch and leaves the
        // visibility the layout declares.
        if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCard.setVisibility(View.GONE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
                nativeCard.setVisibility(View.VISIBLE);
            }
        }
        // The bottom image follows the same three-way rule as the native card.
        if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")) {
            bottomBarImage.setVisibility(View.GONE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("True")) {
                bottomBarImage.setVisibility(View.VISIBLE);

            }
        }
        // Checks "True" before empty, the reverse of the two blocks above, with the same result.
        // Other values again keep the layout's visibility.
        if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImageView1.setVisibility(View.VISIBLE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
                gifImageView1.setVisibility(View.GONE);
            }
        }

        // gif2 is read apart from gif1, so either gif can show alone.
        if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")) {
            gifImageView2.setVisibility(View.VISIBLE);
        } else {
            if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
                gifImageView2.setVisibility(View.GONE);
            }
        }

    }
}
