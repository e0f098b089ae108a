/*
 * Checks the gates around playback against the test server. A tap on Home's first episode is
 * refused with a toast while streaming_wifi is set and the network is mobile, or while the user's
 * location is not IT, and opens the player only on Wi-Fi in Italy. That intent then starts the
 * player under the same wrong conditions, where both notices show and no URL is set, and once more
 * with no active network, where a generic error toast appears and the spinner is hidden. Network
 * state is faked through the ConnectivityManager shadow by setNetwork.
 */
package it.rai.digital.yoyo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Wi-Fi-only and Italy-only gates before playback (BaseActivity.goToPlayer) and in the player, and a lost connection. */
@RunWith(AppTestRunner.class)
public class PlayerGatesTest {
    @Test
    public void wifiOnlyAndItalyOnlyGatesKeepThePlayerShut() throws Exception {
        TestApp.startServer();
        Application app = RuntimeEnvironment.getApplication();
        User user = User.Companion.getInstance();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        TestApp.waitFor(() -> strip.getChildCount() > 0);
        // The same first child is tapped each time, so every gate is tested on one episode.
        View episode = strip.getChildAt(0);

        // streaming on Wi-Fi only, on mobile data: refused
        app.getSharedPreferences("RaiPlayYoyo", Context.MODE_PRIVATE).edit().putBoolean("streaming_wifi", true).commit();
        setNetwork(app, ConnectivityManager.TYPE_MOBILE);
        episode.performClick();
        assertEquals(app.getString(R.string.msg_error_streaming_wifi), TestApp.lastToast());
        // on Wi-Fi but abroad: the Italy-only episode is refused
        setNetwork(app, ConnectivityManager.TYPE_WIFI);
        // The Italy gate runs on Wi-Fi so that the Wi-Fi gate cannot be what refuses.
        user.setLocation("other");
        episode.performClick();
        assertEquals(user.getOutOfItalyMsg(), TestApp.lastToast());
        // Neither refused tap queued an activity; the shadow returns null when none is waiting.
        assertNull(shadowOf(app).getNextStartedActivity());
        // on Wi-Fi in Italy it opens
        user.setLocation("IT");
        episode.performClick();
        Intent intent = TestApp.nextStarted(WatchPlayerActivity.class);

        // the player checks again: abroad and on mobile data it shows both notices and loads nothing
        user.setLocation("other");
        setNetwork(app, ConnectivityManager.TYPE_MOBILE);
        ActivityController<WatchPlayerActivity> screen = Robolectric.buildActivity(WatchPlayerActivity.class, intent).setup();
        WatchPlayerActivity player = screen.get();
        TextView outOfItaly = player.findViewById(R.id.viewPlayOutItalyControl);
        TestApp.waitFor(() -> outOfItaly.getVisibility() == View.VISIBLE);
        assertEquals(user.getOutOfItalyMsg(), outOfItaly.getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.viewPlayWifiControl).getVisibility());
        // An empty URL shows the player loaded no stream.
        assertEquals("", RaiYoyoMetaData.Companion.getInstance().getCurrentItem().getUrl());
        // a tap on the Wi-Fi notice tells why nothing plays
        player.findViewById(R.id.viewPlayWifiControl).performClick();
        assertEquals(app.getString(R.string.msg_error_streaming_wifi), TestApp.lastToast());

        // in Italy but offline, the stream can't be asked for: the player says so and stops loading
        screen.pause().stop().destroy();
        user.setLocation("IT");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WatchPlayerActivity offline = Robolectric.buildActivity(WatchPlayerActivity.class, intent).setup().get();
        TestApp.waitFor(() -> app.getString(R.string.msg_player_generic_error).equals(TestApp.lastToast()));
        // INVISIBLE, not GONE, is what the player leaves after giving up.
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.spinnerPlayerRoot).getVisibility());
    }

    private static void setNetwork(Application app, int type) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported connected and available, with subtype 0, so only the type
        // differs between calls.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
