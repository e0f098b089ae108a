package it.rai.digital.yoyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import it.rai.digital.yoyo.domainmodel.WatchEntity;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;

import org.robolectric.Robolectric;

/** What the download tests share: the app's start to Home, rows of its lists. */
final class DownloadSteps {
    private DownloadSteps() {
    }

    /**
     * A later start of the app (onboarding done), with a child profile of this age when age is
     * not null: the splash, against the stand-in server, to Home.
     */
    static HomeActivity home(String age) throws Exception {
        if (age != null) Browse.addProfile("Leo", age);
        return SettingsSteps.home();
    }

    /** Robolectric's network is connected but not validated, and DownloadManager waits for that. */
    static void validateNetwork() {
        ConnectivityManager connectivity = SettingsSteps.app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The Watch strip's row of this episode, once it is laid out. */
    static View watchRow(HomeActivity home, String episode) throws InterruptedException {
        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        View[] row = new View[1];
        TestApp.waitFor(() -> {
            for (int i = 0; i < strip.getChildCount(); i++) {
                Object item = strip.getChildAt(i).getTag();
                if (item instanceof WatchEntity && episode.equals(((WatchEntity) item).getId())) row[0] = strip.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** The settings list, then the profile's My YoYo, then its downloads tab. */
    static SettingsActivity settingsDownloads() throws InterruptedException {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestApp.waitFor(() -> child(settings, R.id.profiles, 0) != null);
        child(settings, R.id.profiles, 0).findViewById(R.id.itemProfileRoot).performClick();
        TestApp.waitFor(() -> settings.findViewById(R.id.menuText) != null);
        settings.findViewById(R.id.menuText).performClick();
        TestApp.waitFor(() -> child(settings, R.id.recyclerViewMenuSelection, 2) != null);
        child(settings, R.id.recyclerViewMenuSelection, 2).performClick();
        return settings;
    }

    /** The view at this position of the list, null while there is none. */
    static View child(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        return recycler == null ? null : recycler.getChildAt(position);
    }
}
