/*
 * Builds the app's start screen. It shows or hides a promo card, a banner image and two GIF views
 * according to flags in UtsavGuide_AppClass.prefs, and it builds an exit dialog and a thank dialog
 * once in onCreate. Every click on the screen's own views goes through onClick, which drops
 * repeats within two seconds and hands the rest to pressedOnClick. pressedOnClick shares the app
 * or opens its store page directly. The start button and the four link views act only through the
 * AdAction callback given to AdActionHelper. The back key shows the prepared exit dialog, whose
 * buttons are wired to the startscreen listener classes.
 */
package teldeto.badboygamepaly01.playgamenoe;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;

import base.BaseActivity;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import links.ChromeLinkHelper;

import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;
import startscreen.ExitCardClickListener;
import startscreen.ExitNoClickListener;
import startscreen.ExitRateClickListener;
import startscreen.ExitYesClickListener;
import startscreen.ThankCardClickListener;
import startscreen.ThankYesClickListener;

import ads.AdActionHelper;

public class AmongGuide_StartActivity extends BaseActivity implements View.OnClickListener {

    public CardView cardNative;
    public ImageView imgBottombar;
    public GifImageView gifImage1, gifImage2;

    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds. There is one
     * value for all views, so an accepted click on any view blocks every other view for the next
     * two seconds.
     */
    public long lastClickTime = 0;
    /**
     * Built once in onCreate and reused on each back press. onBackPressed needs it to be non-null,
     * which holds only after onCreate has run.
     */
    public Dialog exitDialog;
    /**
     * Built and wired in onCreate but never shown by this class. It is a public field, and the
     * startscreen listeners receive this activity.
     */
    public Dialog thankDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amongguide_activity_new_start);

        LinearLayout share = findViewById(R.id.share);
        LinearLayout rate = findViewById(R.id.rate);
        LinearLayout start = findViewById(R.id.start);
        share.setOnClickListener(this);
        rate.setOnClickListener(this);
        start.setOnClickListener(this);

        cardNative = findViewById(R.id.cardNative);
        cardNative.setOnClickListener(this);

        imgBottombar = findViewById(R.id.imgBottombar);
        imgBottombar.setOnClickListener(this);

        NativeAdLayout nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);

        gifImage1 = findViewById(R.id.gifImageView1);
        gifImage2 = findViewById(R.id.gifImageView2);

        gifImage1.setOnClickListener(this);
        gifImage2.setOnClickListener(this);

        SharedPreferences prefs = UtsavGuide_AppClass.prefs;
        // An empty or absent isNative value hides the card, and "True" in any letter case shows
        // it. Any other value leaves the visibility set in the layout.
        if (prefs.getString("isNative", "").equalsIgnoreCase("")) {
            cardNative.setVisibility(View.GONE);
            nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        } else if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.VISIBLE);
        }

        // Same rule as isNative: an empty or absent value hides the banner image, "True" shows it,
        // and anything else keeps the layout's setting.
        if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")) {
            imgBottombar.setVisibility(View.GONE);
            nativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);
        } else if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("True")) {
            imgBottombar.setVisibility(View.VISIBLE);
        }

        // The GIF flags are checked in the opposite order with the same result: "True" shows,
        // empty or absent hides, and other values keep the layout default.
        if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            gifImage1.setVisibility(View.VISIBLE);
        } else if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            gifImage1.setVisibility(View.GONE);
        }

        if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")) {
            gifImage2.setVisibility(View.VISIBLE);
        } else if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            gifImage2.setVisibility(View.GONE);
        }

        // The dialog is created and fully wired here rather than on back press, so showing it
        // later needs no layout inflation or listener setup.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.amongguide_exit);
        Window window = exitDialog.getWindow();
        // A transparent window background lets only the dialog layout's own shape show, without
        // the default dialog frame around it.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        nativeAdLayout = exitDialog.findViewById(R.id.fb_fl_adplaceholder);

        // findViewById on the dialog searches the dialog's layout, so this cardNative is a
        // different view from the activity's card. It gets its own listener and never reaches
        // pressedOnClick.
        CardView cardClickExit = exitDialog.findViewById(R.id.cardNative);
        cardClickExit.setOnClickListener(new ExitCardClickListener(this));

        TextView yesBtnExit = exitDialog.findViewById(R.id.tv_yesh);
        TextView rateUsBtnExit = exitDialog.findViewById(R.id.tv_rate);
        TextView noBtnExit = exitDialog.findViewById(R.id.tv_no);

        noBtnExit.setOnClickListener(new ExitNoClickListener(this));
        yesBtnExit.setOnClickListener(new ExitYesClickListener(this));
        rateUsBtnExit.setOnClickListener(new ExitRateClickListener(this));

        // Set up the same way as the exit dialog: a transparent window, its own cardNative
        // listener and a single yes button.
        thankDialog = new Dialog(this);
        thankDialog.setContentView(R.layout.amongguide_thank);
        Window window1 = thankDialog.getWindow();
        window1.setBackgroundDrawableResource(android.R.color.transparent);

        NativeAdLayout nativeAdLayout1 = thankDialog.findViewById(R.id.fb_fl_adplaceholder);

        CardView cardClickThank = thankDialog.findViewById(R.id.cardNative);
        cardClickThank.setOnClickListener(new ThankCardClickListener(this));

        TextView yesBtnThank = thankDialog.findViewById(R.id.tv_yesh);
        yesBtnThank.setOnClickListener(new ThankYesClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that come within two seconds of the last one
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        // Only accepted clicks update the stamp, so the window is measured from the last accepted
        // click. With an accepted click at 5000 ms, one at 6500 ms is dropped and one at 7100 ms
        // goes through. Because the field starts at 0, the first click passes unless the device
        // booted less than two seconds ago.
        lastClickTime = SystemClock.elapsedRealtime();
        pressedOnClick(v);
    }

    public void pressedOnClick(View view) {
        // The cases match the activity's own view ids. Dialog views with the same ids have
        // separate listeners and never get here.
        switch (view.getId()) {
            case R.id.share:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The text is a fixed greeting plus the store page link for this package; for
                    // a package named a.b, the link ends in details?id=a.b.
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    // sharing is best effort
                }
                break;
            case R.id.rate:
                String appPackageName = getPackageName();
                try {
                    // The market: scheme targets an installed store app. If no app handles it, the
                    // ActivityNotFoundException switches to the same page over https.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case R.id.start:
                // The next screen is started only from perform, so it waits for whatever
                // AdActionHelper does first.
                AdActionHelper.runForScreen(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        startActivity(new Intent(AmongGuide_StartActivity.this, AmongGuide_FirstActivity.class));
                    }
                });
                break;
            case R.id.cardNative:
                // Opens the link stored under qurekalink. The four link cases differ only in the
                // view and the pref key: the card and the first GIF use qurekalink, while the
                // banner and the second GIF use qurekalink2.
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // Under the Custom Tabs protocol, the session extra, even with a null
                        // binder, marks the VIEW intent as a Custom Tab request, so the toolbar
                        // colour and instant-apps extras apply.
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_StartActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Pins the intent to one browser package. If that package is missing,
                        // startActivity throws ActivityNotFoundException, and BaseActivity then
                        // opens the link unpinned.
                        intent.setPackage("com.android.chrome");
                        // Reads the target from prefs under the given key, with "" as the default,
                        // and applies it to the intent, which has to happen before startActivity.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                });
                break;
            case R.id.imgBottombar:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_StartActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // The banner uses the second stored link key, so it can open a different
                        // target from the card.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                });
                break;
            case R.id.gifImageView1:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_StartActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                });
                break;
            case R.id.gifImageView2:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabsColors.toolbarColor(AmongGuide_StartActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // The second GIF shares qurekalink2 with the banner, just as the first GIF
                        // shares qurekalink with the card.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                });
                break;
        }
    }
}
