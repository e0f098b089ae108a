/*
 * Seeds ExoPlayer's download index with three completed downloads before the app starts, then
 * reads their rows in My YoYo and in the profile's settings. Each download carries a
 * RaiDownloadItem as JSON in its request data, and that item's availability is a timestamp some
 * hours from now, or null. The helpers scan the recycler's laid-out children by their title view,
 * so only rows on screen are found. titles sorts the names, so the checks don't depend on list
 * order.
 */
package it.rai.digital.yoyo;

import static it.rai.digital.yoyo.SettingsSteps.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.gson.Gson;

import it.rai.digital.yoyo.download.model.RaiDownloadItem;
import it.rai.digital.yoyo.download.model.RaiDownloadState;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

/**
 * The expiry of downloads (download.utils.checkAvailability): of three downloads a previous run
 * completed, My YoYo hides the expired one, and the profile's settings grey it out, show the one
 * left a day and a half as expiring in one day, and no date on the one without availability.
 */
@RunWith(AppTestRunner.class)
public class DownloadAvailabilityTest {

    @Test
    public void expiredDownloadsAreHiddenOrGreyedOut() throws Exception {
        // Built on the database provider the app's Koin graph hands out, so these rows land in the
        // same database the app reads.
        DefaultDownloadIndex index = new DefaultDownloadIndex(KoinJavaComponent.get(StandaloneDatabaseProvider.class));
        // -1 hours puts the availability one hour in the past, so this download is already
        // expired.
        index.putDownload(completed("Scaduto", -1));
        // 36 hours ahead, a day and a half, for which the test expects the one-day label.
        index.putDownload(completed("Domani", 36));
        // A null availability means no expiry date at all.
        index.putDownload(completed("Sempre", null));
        // Written before Home is built, so the app starts with all three downloads already
        // present.
        HomeActivity home = DownloadSteps.home("3");

        home.findViewById(R.id.imgMyYoyo).performClick();
        TestApp.waitFor(() -> home.findViewById(R.id.downloaded_radio_button) != null);
        home.findViewById(R.id.downloaded_radio_button).performClick();
        // The wait is for 2 rows, not 3, because My YoYo leaves out the expired download.
        TestApp.waitFor(() -> titles(home).size() == 2);
        assertEquals(Arrays.asList("Domani", "Sempre"), titles(home));

        SettingsActivity settings = DownloadSteps.settingsDownloads();
        // Settings lists all three, the expired one included.
        TestApp.waitFor(() -> titles(settings).size() == 3);

        View expired = row(settings, "Scaduto");
        // The expired row is disabled, while the other two keep a click listener.
        assertFalse(expired.findViewById(R.id.itemDownloadedRoot).isEnabled());
        assertEquals(app().getString(R.string.label_downloaded_expired), days(expired));
        View tomorrow = row(settings, "Domani");
        assertTrue(tomorrow.findViewById(R.id.itemDownloadedRoot).hasOnClickListeners());
        assertEquals(app().getString(R.string.label_downloaded_expiration_date_one_day), days(tomorrow));
        View always = row(settings, "Sempre");
        assertTrue(always.findViewById(R.id.itemDownloadedRoot).hasOnClickListeners());
        // With no availability, the days text is GONE rather than left blank.
        assertEquals(View.GONE, always.findViewById(R.id.textViewDownloadedItemDays).getVisibility());
    }

    /** A completed download of the stand-in's clip, available for hours more (null: no date). */
    private static Download completed(String title, Integer hours) {
        // Now plus hours, formatted in the default time zone; for 36 this is now + 129,600,000 ms.
        // hours * 3600000L is computed as a long, so it cannot overflow int.
        String availability = hours == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + hours * 3600000L));
        // Gson serialises this item into the request's data below; its state is COMPLETED,
        // matching the Download built from it.
        RaiDownloadItem item = new RaiDownloadItem(title, title, "", "", "", "", title, "", availability, "",
                Collections.emptyList(), "1", "1", "", "", false, null, null, null, RaiDownloadState.COMPLETED, 0, 0, 100);
        // The request id is the title, so each of the three downloads has its own key in the
        // index, while all share one media URI.
        DownloadRequest request = new DownloadRequest.Builder(title, Uri.parse("https://www.kidstv.example/media/yoyo-clip.mp4"))
                .setData(new Gson().toJson(item).getBytes()).build();
        // Both timestamps are 0 and the content length is 45585 bytes, with no stop or failure
        // reason.
        return new Download(request, Download.STATE_COMPLETED, 0, 0, 45585, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE);
    }

    /**
     * Returns an empty list while the recycler is missing, so waitFor can poll it before the tab
     * is built.
     */
    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        ViewGroup list = activity.findViewById(R.id.recyclerViewDownloaded);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textViewDownloadedItemTitle);
            if (title != null) titles.add(title.getText().toString());
        }
        Collections.sort(titles);
        return titles;
    }

    /**
     * Unlike titles, this expects the list to exist, and it throws an AssertionError naming the
     * title when no laid-out row matches.
     */
    private static View row(Activity activity, String title) {
        ViewGroup list = activity.findViewById(R.id.recyclerViewDownloaded);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textViewDownloadedItemTitle);
            if (text != null && text.getText().toString().equals(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    private static String days(View row) {
        return ((TextView) row.findViewById(R.id.textViewDownloadedItemDays)).getText().toString();
    }
}
