/*
 * Shows a highlights screen with the same flag-driven native card, bottom bar and two GIF link
 * views as the tips screen, plus a two-column grid of eleven fixed channel names. Flags come from
 * UtsavGuide_AppClass.prefs, and every tap action is handed to AdActionHelper as a perform
 * callback. Link taps build a Chrome Custom Tabs VIEW intent from a pref key. The card and bottom
 * bar pass through the debounced onClick into pressedOnClick, while the GIFs and grid rows have
 * their own listeners. HighlightAdapter binds each name to a row and gives each row a
 * HighlightItemClickListener built with its position.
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

import ads.AdActionHelper;

import base.BaseActivity;

import java.util.ArrayList;

import links.ChromeLinkHelper;

import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

import pl.droidsonroids.gif.GifImageView;

import customtabs.CustomTabIntents;
import customtabs.CustomTabsColors;

public class AmongGuide_ListOfHighlightActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled once in onCreate. The same list object is handed to HighlightAdapter, so it is the
     * grid's backing data.
     */
    public ArrayList<String> channelNames;
    public GifImageView firstGif, secondGif;
    public ImageView bottomBarImage;
    public RecyclerView highlightList;
    /**
     * Last accepted click time in elapsedRealtime milliseconds. It is only used by onClick, so
     * only the card and bottom bar are debounced.
     */
    public long lastClickTime = 0;
    public CardView nativeCard;

    @Override
    public final void onBackPressed() {
        // Back does not call super.onBackPressed. The screen closes only when
        // AdActionHelper.runOnBack runs perform, which calls finish.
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
            // Example: with a stored value of 50000, a tap at 51999 is dropped (1999 < 2000), and
            // a tap at 52000 is accepted and stored.
            lastClickTime = SystemClock.elapsedRealtime();
            pressedOnClick(view);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.amongguide_activity_list_of_highlight);
        nativeCard = findViewById(R.id.cardNative);
        // Registering this activity as the listener sends card and bottom-bar taps through the
        // debounce and then to pressedOnClick.
        nativeCard.setOnClickListener(this);
        bottomBarImage = findViewById(R.id.imgBottombar);
        bottomBarImage.setOnClickListener(this);
        NativeAdLayout fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);
        // A missing or empty flag hides the view, and any casing of "True" shows it. Any other
        // value leaves the layout's own visibility. This rule is applied to isNative, isBanner,
        // gif1 and gif2.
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
        if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("True")) {
            firstGif.setVisibility(View.VISIBLE);
        } else if (UtsavGuide_AppClass.prefs.getString("gif1", "").equalsIgnoreCase("")) {
            firstGif.setVisibility(View.GONE);
        }
        firstGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The intent is built only inside perform, so the link opens only if
                // AdActionHelper.runForLink calls back.
                AdActionHelper.runForLink(AmongGuide_ListOfHighlightActivity.this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        // Custom Tabs needs the session extra present, even with no session, to
                        // open a tab. firstGif opens "qurekalink2", in Chrome where it is installed.
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_ListOfHighlightActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        // Pinning the package makes the VIEW intent resolve only to Chrome rather
                        // than to a chooser or another browser.
                        intent.setPackage("com.android.chrome");
                        // ChromeLinkHelper.applyLink is handed the prefs, the key "qurekalink2"
                        // and an empty default for this intent, before startActivity sends it.
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink2", "", intent);
                        startActivity(intent, null);
                    }
                });
            }
        });
        secondGif = findViewById(R.id.gifImageView2);
        if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("True")) {
            secondGif.setVisibility(View.VISIBLE);
        } else if (UtsavGuide_AppClass.prefs.getString("gif2", "").equalsIgnoreCase("")) {
            secondGif.setVisibility(View.GONE);
        }
        secondGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdActionHelper.runForLink(AmongGuide_ListOfHighlightActivity.this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_ListOfHighlightActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        // secondGif reads "qurekalink", the key the native card also uses.
                        // firstGif and the bottom bar share "qurekalink2".
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                });
            }
        });
        // Eleven names in insertion order, which is also grid order. With 2 columns they fill 6
        // rows, and the last row holds only "Sony Tv".
        channelNames = new ArrayList<>();
        channelNames.add("Sports Hindi");
        channelNames.add("Sony Sports");
        channelNames.add("DD Sony Sports");
        channelNames.add("Sony Ten 2");
        channelNames.add("Sony Six");
        channelNames.add("Sony Match");
        channelNames.add("Sony");
        channelNames.add("Sony Hindi");
        channelNames.add("Sony English");
        channelNames.add("Sony Bengali");
        channelNames.add("Sony Tv");
        highlightList = findViewById(R.id.recyclerview);
        // The adapter gets the activity for inflating rows and the same channelNames list, so its
        // item count is 11.
        RecyclerView.Adapter highlightAdapter = new HighlightAdapter(this, channelNames);
        // A span count of 2 puts two names side by side per row.
        highlightList.setLayoutManager(new GridLayoutManager(this, 2));
        highlightList.setAdapter(highlightAdapter);
    }

    public void pressedOnClick(View view) {
        // Picks the action by view id: cardNative opens the "qurekalink" link and imgBottombar
        // opens "qurekalink2". Any other id returns without doing anything.
        switch (view.getId()) {
            case R.id.cardNative:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_ListOfHighlightActivity.this));
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.setPackage("com.android.chrome");
                        ChromeLinkHelper.applyLink(UtsavGuide_AppClass.prefs, "qurekalink", "", intent);
                        startActivity(intent, null);
                    }
                });
                // Returning ends the case so the native-card tap does not fall through and also
                // launch the bottom-bar link.
                return;
            case R.id.imgBottombar:
                AdActionHelper.runForLink(this, new AdActionHelper.AdAction() {
                    @Override
                    public final void perform() {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        CustomTabIntents.putBinder("android.support.customtabs.extra.SESSION", null, intent);
                        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                                CustomTabsColors.toolbarColor(AmongGuide_ListOfHighlightActivity.this));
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

    /**
     * Adapter for the channel grid. It stores the activity and list references it is given, and
     * each row shows one name with a click listener tied to that row's position.
     */
    public final class HighlightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Activity activity;
        public ArrayList<String> names;

        /**
         * Both arguments are kept as references, not copies, so changes to the caller's list show
         * up in getItemCount and onBindViewHolder.
         */
        public HighlightAdapter(Activity activity, ArrayList<String> names) {
            this.activity = activity;
            this.names = names;
        }

        @Override
        public final int getItemCount() {
            // The count is read live from the shared list, which is 11 here.
            return names.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
            HighlightViewHolder highlightViewHolder = (HighlightViewHolder) viewHolder;
            // A new listener is made on every bind, so a recycled row carries its new position.
            // The lint warning about a stale captured position is suppressed. The list is never
            // changed after onCreate here, so position stays valid.
            highlightViewHolder.container.setOnClickListener(new HighlightItemClickListener(this, position));
            highlightViewHolder.label.setText(names.get(position));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the amongguide_items layout, so viewType is not used. The view is
            // inflated with no parent and RecyclerView attaches it.
            return new HighlightViewHolder(LayoutInflater.from(activity).inflate(R.layout.amongguide_items, null));
        }

        /**
         * Looks up the clickable container (R.id.btn) and the name label (R.id.text) once per
         * holder, so each bind only updates the text and listener.
         */
        public final class HighlightViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout container;
            public TextView label;

            public HighlightViewHolder(View view) {
                super(view);
                container = view.findViewById(R.id.btn);
                label = view.findViewById(R.id.text);
            }
        }
    }
}
