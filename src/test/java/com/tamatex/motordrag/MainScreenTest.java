/*
 * Robolectric tests of the post list and the detail screen: the feed loading behind a shimmer, a
 * failed feed, and the title search with its clear icon. They also cover the quit dialog, taps
 * that open posts with or without an interstitial, and the HTML detail view. Each test resets the
 * fakes and serves a feed of four posts.
 */
package com.tamatex.motordrag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.d0;

import androidx.test.platform.app.InstrumentationRegistry;

import com.androidnetworking.common.ANRequest;
import com.tamatex.motordrag.host.Host;

import id.app.core.model.ListItem;
import id.app.main.activity.DetailActivity;
import id.app.main.activity.MainActivity;
import id.app.main.activity.MainActivityNetworkCallback;
import id.telsavel.fhqpvbzmdkg.config.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        Settings.siteUrl = TestApp.serve("null");
        // With an interval of 3, no test here reaches the interstitial's turn except the one that
        // lowers it to 2.
        Settings.interstitialInterval = 3;
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private void openMain() throws Exception {
        // Built in steps so the shimmer can be checked after create, before the feed has arrived.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        main = controller.get();
        assertTrue(main.shimmerContainer.isShimmerStarted());
        controller.start().postCreate(null).resume().visible();
        Host.until(() -> main.recyclerView.getChildCount() == 4);
    }

    private Intent tap(int position) {
        main.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the click's posted work so that a started activity is recorded; the result is null
        // when nothing opened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static int icon(ImageView view) {
        // The resource id the icon was made from tells the search icon apart from the clear icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theGridShowsEachPostWithItsImageAndTheShimmerStops() throws Exception {
        openMain();

        assertEquals(View.GONE, main.shimmerContainer.getVisibility());
        View first = main.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Drag Racing Basics", ((TextView) first.findViewById(R.id.list_title)).getText().toString());
        ImageView image = first.findViewById(R.id.list_image);
        // Images load in the background, so the test waits for one to arrive.
        Host.until(() -> image.getDrawable() != null);
    }

    @Test
    public void aFailedFeedStopsTheShimmerAndShowsTheToast() throws Exception {
        // Stopping the server before the activity starts makes the feed request fail.
        TestApp.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Host.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.shimmerContainer.getVisibility());
    }

    @Test
    public void searchFiltersByTitleAndTheClearIconShowsAllAgain() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        openMain();

        // Mixed case still matches "Choosing Tyres", so the filter ignores case.
        main.searchInput.setText("tYRe");
        assertEquals(1, main.adapter.getItemCount());
        assertEquals("Choosing Tyres", main.adapter.items.get(0).title);
        assertEquals(R.drawable.ic_baseline_clear_24, icon(main.clearIcon));
        // Clearing restores all four posts from allItems, which the filter leaves untouched.
        main.clearIcon.performClick();
        assertEquals("", main.searchInput.getText().toString());
        assertEquals(4, main.adapter.getItemCount());
        assertEquals(4, main.allItems.size());
        assertEquals(R.drawable.ic_baseline_search_24, icon(main.clearIcon));

        main.searchInput.requestFocus();
        assertTrue(main.searchInput.hasFocus());
        // A fling of the list takes focus off the search field.
        main.recyclerView.fling(0, 8000);
        assertFalse(main.searchInput.hasFocus());
    }

    @Test
    public void searchBeforeAnyFeedAndAFeedBodyTooShortToParseDoNotCrash() throws Exception {
        TestApp.stop();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no feed the adapter is null, yet typing still swaps the icon and must not throw.
        main.searchInput.setText("tyre");
        assertNull(main.adapter);
        assertEquals(R.drawable.ic_baseline_clear_24, icon(main.clearIcon));

        // Builds a request bound to the main screen's callback and registers it in the queue's
        // request set by hand.
        ANRequest request = new ANRequest<>(new ANRequest.c<>(Settings.siteUrl));
        request.p = new MainActivityNetworkCallback(main);
        com.androidnetworking.internal.b.b().a.add(request);
        // Delivers an empty body, too short to parse; the request must still leave the queue's
        // set.
        ANRequest.a(request, new d0<>(""));
        assertFalse(com.androidnetworking.internal.b.b().a.contains(request));
    }

    @Test
    public void backAsksBeforeQuittingAndCancelOnlyClosesTheDialog() throws Exception {
        openMain();

        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Cancel closes only the dialog, and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTapOpensThePostAndOnTheInterstitialsTurnWithNoAdItOpensAllTheSame() throws Exception {
        Settings.interstitialInterval = 2;
        openMain();

        // The first tap opens the post at once, with the post's id, title and content as extras.
        Intent detail = tap(1);
        ListItem second = main.allItems.get(1);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second.id, detail.getStringExtra("id"));
        assertEquals(second.title, detail.getStringExtra("title"));
        assertEquals(second.content, detail.getStringExtra("content"));
        // The second tap is the interstitial's turn; with no network filling, the post opens
        // anyway.
        assertEquals("Drag Racing Basics", tap(0).getStringExtra("title"));
    }

    @Test
    public void detailShowsTheTitleAndHtmlWithLinksAndDownloadedImages() throws Exception {
        openMain();
        // Built from the intent of the first post, so it shows that post's title and HTML.
        DetailActivity detail = (DetailActivity) Robolectric.buildActivity(DetailActivity.class, tap(0)).setup().get();

        assertEquals("Drag Racing Basics", ((TextView) detail.findViewById(R.id.titleTv)).getText().toString());
        Spanned content = (Spanned) detail.contentView.getText();
        assertTrue(content.toString().startsWith("How a quarter-mile run works"));
        assertTrue(detail.contentView.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals("https://example.org/rules", content.getSpans(0, content.length(), URLSpan.class)[0].getURL());
        // The image getter returns a level-list whose level 0 is a placeholder, shown until the
        // download sets the level to 1.
        LevelListDrawable placeholder = (LevelListDrawable) detail.getDrawable(TestApp.url + "/images/blue.png");
        assertEquals(0, placeholder.getLevel());
        assertTrue(placeholder.getCurrent() != null);
        LevelListDrawable image = (LevelListDrawable) content.getSpans(0, content.length(), ImageSpan.class)[0].getDrawable();
        Host.until(() -> image.getLevel() == 1);
        // The downloaded image sets the drawable's bounds, 64 pixels wide here.
        assertEquals(64, image.getBounds().width());

        assertTrue((detail.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        detail.onSupportNavigateUp();
        assertTrue(detail.isFinishing());
    }
}
