/*
 * Shows a tips screen whose optional views are shown or hidden by string flags read from
 * UtsavGuide_AppClass.prefs. Every tap action goes to AdActionHelper as a perform callback. The
 * native card and bottom bar share the debounced onClick, which forwards to pressedOnClick by view
 * id. The two GIFs and the two sections have their own listeners, which are not debounced. Four of
 * the taps open a pref-keyed link in Chrome Custom Tabs, the guidelines and subscriptions sections
 * open other activities, and back is also routed through AdActionHelper.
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

import ads.AdActionHelper;

import state.AppState;

import base.BaseActivity;

import links.ChromeLinkHelper;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;

public class AmongGuide_HotstarTips extends BaseActivity implements View.OnClickListener {
    public ImageView bottomBarImage;
    public CardView nativeCard;
    public LinearLayout guidelinesLayout, subscriptionsLayout;
    public GifImageView firstGif, secondGif;
    /**
     * Time of the last accepted click, in elapsedRealtime milliseconds. It starts at 0, so the
     * first click passes once the device has been up 2 seconds. Only onClick reads and writes it,
     * so only the card and bottom bar are throttled.
     */
    public long lastClickTime = 0;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so the screen closes only if
        // AdActionHelper.runOnBack invokes perform, which calls finish.
        AdActionHelper.runOnBack(this, new AdActionHelper.AdAction() {
            @Override
            public final void perform() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks within 2 seconds of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime >= 2000) {
            // Example: an accepted tap at 10000 ms stores 10000 here. A tap at 11500 ms differs by
            // 1500 and is dropped, while one at 12000 ms differs by 2000 and goes through.
            lastClickTime = SystemClock.elapsedRealtime();
            pressedOnClick(view);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.amongguide_activity_hotstar_tips);
        nativeCard = findViewById(R.id.cardNative);
        // The card and bottom bar take this activity as their listener, so their taps pass the
        // debounce in onClick before pressedOnClick picks an action by id.
        nativeCard.setOnClickListener(this);
        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(this);
        NativeAdLayout fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);
        // Flag rule: a missing or empty "isNative" hides the card, and any casing of "True" shows
        // it. Any other value, such as "false", matches neither branch, so the card keeps the
        // visibility set in the layout. The same rule holds for isBanner, gif1 and gif2.
        if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("")) {
            nativeCard.setVisibility(View.GONE);
        } else if (UtsavGuide_AppClass.prefs.getString("isNative", "").equalsIgnoreCase("True")) {
            nativeCard.setVisibility(View.VISIBLE);
        }
        if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("")) {
            bottomBarImage.setVisibility(View.GONE);
        } else if (UtsavGuide_AppClass.prefs.getString("isBanner", "").equalsIgnoreCase("True")) {
            bottomBarImage.setVisibility(View.VISIBLE);
        }
        firstGif = findViewById(R.id.gifImageView1);
        // gif1 tests "True" before the empty case, the reverse of the flags above. The outcome is
        // the same because both tests cannot match at once.
        if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            firstGif.setVisibility(View.VISIBLE);
        } else if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            firstGif.setVisibility(View.GONE);
        }
        firstGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The intent is built inside perform, so nothing opens unless
                // AdActionHelper.runForLink calls it back.
                AdActionHelper.runForLink(AmongGuide_HotstarTips.this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        // Builds a VIEW intent with the Custom Tabs session extra, toolbar colour
                        // and instant-apps flag. It is pinned to the com.android.chrome package so
                        // only Chrome can resolve it. firstGif takes its link from the
                        // "qurekalink2" key.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_HotstarTips.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                });
            }
        });
        secondGif = findViewById(R.id.gifImageView2);
        // "gif2" is compared with lowercase "true". This accepts the same values as "True" because
        // equalsIgnoreCase ignores case.
        if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("true")) {
            secondGif.setVisibility(View.VISIBLE);
        } else if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            secondGif.setVisibility(View.GONE);
        }
        secondGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdActionHelper.runForLink(AmongGuide_HotstarTips.this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_HotstarTips.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // secondGif uses "qurekalink", the opposite key to firstGif. The native
                        // card shares this key, and the bottom bar shares "qurekalink2".
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                });
            }
        });
        guidelinesLayout = findViewById(R.id.guidelines);
        subscriptionsLayout = findViewById(R.id.subscriptions);
        // These two sections use plain anonymous listeners, so rapid repeat taps are not filtered
        // by lastClickTime.
        guidelinesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdActionHelper.runForScreen(AmongGuide_HotstarTips.this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        // Opens the guidelines screen without setting AppState.selectedIndex,
                        // unlike the subscriptions section.
                        startActivity(new Intent(AmongGuide_HotstarTips.this, AmongGuide_GuidelinesActivity.class));
                    }
                });
            }
        });
        subscriptionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdActionHelper.runForScreen(AmongGuide_HotstarTips.this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        // selectedIndex is static shared state. It is written just before the
                        // launch so it holds 9 when AmongGuide_DiscriptionActivity starts.
                        AppState.selectedIndex = 9;
                        startActivity(new Intent(AmongGuide_HotstarTips.this, AmongGuide_DiscriptionActivity.class));
                    }
                });
            }
        });
    }

    public void pressedOnClick(View view) {
        // Dispatch by view id: cardNative opens the "qurekalink" link and imgBottombar opens
        // "qurekalink2". Any other id does nothing, though only these two views are registered
        // with this listener.
        switch (view.getId()) {
            case R.id.cardNative:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_HotstarTips.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                });
                // Returning here ends the case so control does not fall through into the
                // bottom-bar branch and launch a second link.
                return;
            case R.id.imgBottombar:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_HotstarTips.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                });
                return;
            default:
                return;
        }
    }
}
