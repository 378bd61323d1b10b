/*
 * Robolectric tests that build each screen as the app does and drive it by taps, Back presses and
 * saved state, checking the intents each step starts. Taps go through tap, which moves the shadow
 * clock first; some clicks call performClick directly with no clock change. started pops the next
 * recorded intent, so null means nothing launched since the previous read. Link checks compare
 * each intent's data with the stored preference value, so a change to the shipped settings does
 * not break them.
 */
package teldeto.badboygamepaly01.playgamenoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import state.AppState;
import teldeto.badboygamepaly01.playgamenoe.adutils.UtsavGuide_AppClass;

/** Each screen built as the app builds it, its views tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Web store listing for this package: the share text must contain it and Rate falls back to
     * it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=teldeto.badboygamepaly01.playgamenoe";

    // Taps a view after the screens' two-second tap guard has passed.
    private static void tap(View view) {
        // Moving 3 s, past the guard's window, lets consecutive taps in one test each be honoured.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        view.performClick();
    }

    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts made
        // since the last one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    // The description screen as it opens from the intent, and the text it shows.
    private static String description(Intent intent) {
        assertOpens(AmongGuide_DiscriptionActivity.class, intent);
        // The description screen is built from the very intent that was started, so it reflects
        // what the tapping screen set up before starting it.
        Activity screen = Robolectric.buildActivity(AmongGuide_DiscriptionActivity.class, intent).setup().get();
        return ((TextView) screen.findViewById(R.id.textdicrip)).getText().toString();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void startScreenSharesRatesAndStarts() {
        AmongGuide_StartActivity start = Robolectric.setupActivity(AmongGuide_StartActivity.class);
        tap(start, R.id.share);
        Intent chooser = started(start);
        // Share goes through a chooser; the wrapped intent's text must carry the store listing
        // link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        tap(start, R.id.rate);
        // Activity checking is off by default here, so the market-scheme intent is recorded even
        // though nothing handles it.
        assertEquals(Uri.parse("market://details?id=teldeto.badboygamepaly01.playgamenoe"), started(start).getData());

        tap(start, R.id.start);
        assertOpens(AmongGuide_FirstActivity.class, started(start));
    }

    // From here on an activity starts only where it resolves, and a plain browser (no store app,
    // no Chrome) resolves a view of url.
    private static void onlyBrowserOpens(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // With checking on, startActivity throws ActivityNotFoundException for any intent that has
        // no matching resolve info.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only a plain view of exactly this URL resolves; the test without the pinned browser
        // shows a package-pinned link misses this entry and is resent with its package cleared.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    @Test
    public void rateFallsBackToWebListingWithoutMarketApp() {
        onlyBrowserOpens(STORE);
        AmongGuide_StartActivity start = Robolectric.setupActivity(AmongGuide_StartActivity.class);
        // The market link has no handler now, so the recorded start is the web listing instead.
        tap(start, R.id.rate);
        assertEquals(Uri.parse(STORE), started(start).getData());
    }

    @Test
    public void backShowsExitDialogAndItsButtonsWork() {
        AmongGuide_StartActivity start = Robolectric.setupActivity(AmongGuide_StartActivity.class);
        // Back on the start screen shows the exit dialog rather than finishing, and No only hides
        // it.
        start.onBackPressed();
        Dialog exit = start.exitDialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.tv_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(start.isFinishing());

        // The exit dialog's Rate and card reuse the start screen's handlers: one opens a market
        // link, the other the qurekalink value.
        exit.findViewById(R.id.tv_rate).performClick();
        assertEquals("market", started(start).getData().getScheme());
        exit.findViewById(R.id.cardNative).performClick();
        assertEquals(UtsavGuide_AppClass.prefs.getString("qurekalink", ""), started(start).getDataString());

        start.onBackPressed();
        // Yes swaps the exit dialog for the thank-you dialog, whose own Yes finishes the start
        // screen.
        exit.findViewById(R.id.tv_yesh).performClick();
        assertFalse(exit.isShowing());
        Dialog thank = start.thankDialog;
        assertTrue(thank.isShowing());
        thank.findViewById(R.id.cardNative).performClick();
        assertEquals(UtsavGuide_AppClass.prefs.getString("qurekalink", ""), started(start).getDataString());
        thank.findViewById(R.id.tv_yesh).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void menusOpenTheirScreens() {
        // Each row holds the screen to build, the view to tap and the screen expected to open.
        Object[][] menus = {
                {AmongGuide_FirstActivity.class, R.id.livetips, AmongGuide_LiveTipsActivity.class},
                {AmongGuide_FirstActivity.class, R.id.guide, AmongGuide_HotstarTips.class},
                {AmongGuide_LiveTipsActivity.class, R.id.livestream, AmongGuide_ListOfTvActivity.class},
                {AmongGuide_LiveTipsActivity.class, R.id.highlights, AmongGuide_ListOfHighlightActivity.class},
                {AmongGuide_HotstarTips.class, R.id.guidelines, AmongGuide_GuidelinesActivity.class},
                {AmongGuide_HotstarTips.class, R.id.subscriptions, AmongGuide_DiscriptionActivity.class},
        };
        for (Object[] menu : menus) {
            Activity screen = Robolectric.setupActivity((Class<? extends Activity>) menu[0]);
            tap(screen, (Integer) menu[1]);
            assertOpens((Class<?>) menu[2], started(screen));
        }
    }

    // Lays the grid out tall enough for every row and returns row i's view.
    private static View row(Activity list, int i) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so
        // the grid is measured and laid out before each lookup.
        RecyclerView grid = list.findViewById(R.id.recyclerview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 5000);
        return grid.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String rowName(Activity list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void listsShowTheirNamesAndRowsOpenTheirOwnText() {
        Activity tv = Robolectric.setupActivity(AmongGuide_ListOfTvActivity.class);
        // Eight TV rows, positions 0 to 7; tapping row 3 must open the guj_news text.
        assertEquals(8, ((RecyclerView) tv.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("Zee Tv News", rowName(tv, 0));
        assertEquals("News Nations", rowName(tv, 7));
        row(tv, 3).performClick();
        assertEquals(text(R.string.guj_news), description(started(tv)));

        Activity highlights = Robolectric.setupActivity(AmongGuide_ListOfHighlightActivity.class);
        // Eleven highlight rows, positions 0 to 10; tapping the last row must open the sonytv
        // text.
        assertEquals(11, ((RecyclerView) highlights.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("Sports Hindi", rowName(highlights, 0));
        assertEquals("Sony Tv", rowName(highlights, 10));
        row(highlights, 10).performClick();
        assertEquals(text(R.string.sonytv), description(started(highlights)));
    }

    @Test
    public void rowsPastTheListEndOpenNothing() {
        AmongGuide_ListOfTvActivity tv = Robolectric.setupActivity(AmongGuide_ListOfTvActivity.class);
        // Position 8 is one past the last TV row; a listener built for it must start nothing, and
        // must not throw, or the test fails.
        new TvItemClickListener((AmongGuide_ListOfTvActivity.ChannelListAdapter) tv.recyclerView.getAdapter(), 8).onClick(null);
        assertNull(started(tv));
        AmongGuide_ListOfHighlightActivity highlights = Robolectric.setupActivity(AmongGuide_ListOfHighlightActivity.class);
        // Likewise position 11 for the eleven highlight rows.
        new HighlightItemClickListener((AmongGuide_ListOfHighlightActivity.HighlightAdapter) highlights.highlightList.getAdapter(), 11).onClick(null);
        assertNull(started(highlights));
    }

    @Test
    public void guidesAndSubscriptionsOpenTheirDescriptions() {
        // guide1 to guide8 map in order to discrip1 to discrip8, and subscriptions on the tips
        // screen supplies the ninth text.
        int[] guides = {R.id.guide1, R.id.guide2, R.id.guide3, R.id.guide4, R.id.guide5, R.id.guide6, R.id.guide7, R.id.guide8};
        int[] texts = {R.string.discrip1, R.string.discrip2, R.string.discrip3, R.string.discrip4,
                R.string.discrip5, R.string.discrip6, R.string.discrip7, R.string.discrip8};
        Activity guidelines = Robolectric.setupActivity(AmongGuide_GuidelinesActivity.class);
        for (int i = 0; i < guides.length; i++) {
            guidelines.findViewById(guides[i]).performClick();
            assertEquals(text(texts[i]), description(started(guidelines)));
        }
        Activity tips = Robolectric.setupActivity(AmongGuide_HotstarTips.class);
        tips.findViewById(R.id.subscriptions).performClick();
        assertEquals(text(R.string.discrip9), description(started(tips)));
    }

    @Test
    public void descriptionKeepsItsTextWhenRestoredInANewProcess() {
        // The index 5 is saved with the screen's state, then zeroed before the rebuild; the
        // restored screen must still show discrip5, so its text has to come from the saved bundle,
        // not from the static field.
        AppState.selectedIndex = 5;
        ActivityController<AmongGuide_DiscriptionActivity> shown = Robolectric.buildActivity(AmongGuide_DiscriptionActivity.class).setup();
        Bundle saved = new Bundle();
        shown.pause().stop().saveInstanceState(saved);
        AppState.selectedIndex = 0;
        Activity restored = Robolectric.buildActivity(AmongGuide_DiscriptionActivity.class).setup(saved).get();
        assertEquals(text(R.string.discrip5), ((TextView) restored.findViewById(R.id.textdicrip)).getText().toString());
    }

    @Test
    public void linkViewsOpenTheirStoredLinkInChromeTabs() {
        // Each row holds a screen, a view and the preference key whose value the view's link must
        // open. The key for a view differs by screen: gifImageView1 uses qurekalink on the start
        // screen but qurekalink2 on the live tips screen.
        Object[][] links = {
                {AmongGuide_StartActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_StartActivity.class, R.id.imgBottombar, "qurekalink2"},
                {AmongGuide_StartActivity.class, R.id.gifImageView1, "qurekalink"},
                {AmongGuide_StartActivity.class, R.id.gifImageView2, "qurekalink2"},
                {AmongGuide_FirstActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_FirstActivity.class, R.id.imgBottombar, "qurekalink2"},
                {AmongGuide_FirstActivity.class, R.id.gifImageView1, "qurekalink"},
                {AmongGuide_FirstActivity.class, R.id.gifImageView2, "qurekalink2"},
                {AmongGuide_LiveTipsActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_LiveTipsActivity.class, R.id.imgBottombar, "qurekalink2"},
                {AmongGuide_LiveTipsActivity.class, R.id.gifImageView1, "qurekalink2"},
                {AmongGuide_LiveTipsActivity.class, R.id.gifImageView2, "qurekalink"},
                {AmongGuide_HotstarTips.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_HotstarTips.class, R.id.imgBottombar, "qurekalink2"},
                {AmongGuide_HotstarTips.class, R.id.gifImageView1, "qurekalink2"},
                {AmongGuide_HotstarTips.class, R.id.gifImageView2, "qurekalink"},
                {AmongGuide_GuidelinesActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_GuidelinesActivity.class, R.id.cardNative1, "qurekalink2"},
                {AmongGuide_GuidelinesActivity.class, R.id.gifImageView1, "qurekalink2"},
                {AmongGuide_GuidelinesActivity.class, R.id.gifImageView2, "qurekalink"},
                {AmongGuide_ListOfTvActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_ListOfTvActivity.class, R.id.imgBottombar, "qurekalink2"},
                {AmongGuide_ListOfTvActivity.class, R.id.gifImageView1, "qurekalink2"},
                {AmongGuide_ListOfTvActivity.class, R.id.gifImageView2, "qurekalink"},
                {AmongGuide_ListOfHighlightActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_ListOfHighlightActivity.class, R.id.imgBottombar, "qurekalink2"},
                {AmongGuide_ListOfHighlightActivity.class, R.id.gifImageView1, "qurekalink2"},
                {AmongGuide_ListOfHighlightActivity.class, R.id.gifImageView2, "qurekalink"},
                {AmongGuide_DiscriptionActivity.class, R.id.cardNative, "qurekalink"},
                {AmongGuide_DiscriptionActivity.class, R.id.imgBottombar, "qurekalink1"},
                {AmongGuide_DiscriptionActivity.class, R.id.gifImageView1, "qurekalink"},
                {AmongGuide_DiscriptionActivity.class, R.id.gifImageView2, "qurekalink2"},
                {AmongGuide_DiscriptionActivity.class, R.id.queka1, "qurekalink2"},
        };
        // Expected toolbar colour, matched against the custom-tab colour extra of every link
        // intent.
        int toolbar = RuntimeEnvironment.getApplication().getColor(R.color.toolbar);
        for (Object[] link : links) {
            Activity screen = Robolectric.setupActivity((Class<? extends Activity>) link[0]);
            View view = screen.findViewById((Integer) link[1]);
            // Each listed view is visible under the shipped settings; the flags test covers the
            // hidden case.
            assertEquals(View.VISIBLE, view.getVisibility());
            tap(view);
            Intent intent = started(screen);
            // Labels each assertion with the screen and the view's resource name, so a failure
            // names its row.
            String where = screen.getLocalClassName() + " " + screen.getResources().getResourceEntryName((Integer) link[1]);
            assertEquals(where, Intent.ACTION_VIEW, intent.getAction());
            assertEquals(where, "com.android.chrome", intent.getPackage());
            assertEquals(where, UtsavGuide_AppClass.prefs.getString((String) link[2], ""), intent.getDataString());
            Bundle extras = intent.getExtras();
            // Only the session key's presence is checked, not what binder it holds.
            assertTrue(where, extras.containsKey("android.support.customtabs.extra.SESSION"));
            assertEquals(where, toolbar, extras.getInt("android.support.customtabs.extra.TOOLBAR_COLOR"));
        }
    }

    @Test
    public void linkOpensInAnotherBrowserWithoutChrome() {
        String link = UtsavGuide_AppClass.prefs.getString("qurekalink", "");
        onlyBrowserOpens(link);
        AmongGuide_StartActivity start = Robolectric.setupActivity(AmongGuide_StartActivity.class);
        tap(start, R.id.cardNative);
        Intent intent = started(start);
        // The pinned start cannot resolve, so the recorded intent is the retry with its package
        // cleared; setPackage changes the same intent, so the data and extras carry over.
        assertNull(intent.getPackage());
        assertEquals(link, intent.getDataString());
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void backClosesInnerScreens() {
        Class<?>[] screens = {AmongGuide_FirstActivity.class, AmongGuide_LiveTipsActivity.class, AmongGuide_HotstarTips.class,
                AmongGuide_GuidelinesActivity.class, AmongGuide_ListOfTvActivity.class,
                AmongGuide_ListOfHighlightActivity.class, AmongGuide_DiscriptionActivity.class};
        for (Class<?> type : screens) {
            Activity screen = Robolectric.setupActivity((Class<? extends Activity>) type);
            // Back on each inner screen finishes it directly; only the start screen shows a dialog
            // instead.
            screen.onBackPressed();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void flagsHideOnEmptyAndShowOnTrueInAnyCase() {
        // Empty strings for all five flags must hide all five flagged views; commit writes
        // synchronously, so the screen built next reads the new values.
        UtsavGuide_AppClass.prefs.edit().putString("isNative", "").putString("isBanner", "")
                .putString("gif1", "").putString("gif2", "").putString("isLastbtn", "").commit();
        Activity hidden = Robolectric.setupActivity(AmongGuide_DiscriptionActivity.class);
        for (int id : new int[]{R.id.cardNative, R.id.imgBottombar, R.id.gifImageView1, R.id.gifImageView2, R.id.queka1}) {
            assertEquals(View.GONE, hidden.findViewById(id).getVisibility());
        }
        // The case differs from the shipped "true", yet both views show, so the flag match ignores
        // case.
        UtsavGuide_AppClass.prefs.edit().putString("isNative", "TRUE").putString("isLastbtn", "True").commit();
        Activity shown = Robolectric.setupActivity(AmongGuide_DiscriptionActivity.class);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.cardNative).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.queka1).getVisibility());
    }

    @Test
    public void secondTapWithinTwoSecondsIsIgnored() {
        AmongGuide_StartActivity start = Robolectric.setupActivity(AmongGuide_StartActivity.class);
        // After one counted tap, a click 1500 ms later is dropped; at 2000 ms in total the next
        // click is honoured, so the guard's window ends no later than two seconds.
        tap(start, R.id.start);
        assertNotNull(started(start));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        start.findViewById(R.id.share).performClick();
        assertNull(started(start));
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        start.findViewById(R.id.share).performClick();
        assertNotNull(started(start));
    }
}
