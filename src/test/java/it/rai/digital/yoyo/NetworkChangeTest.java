/*
 * Starts the app at Home with the country reported as IT, then changes the country the test server
 * answers and sends connectivity broadcasts, checking when User's stored location follows. The
 * first broadcast goes out with no active network, and the second goes out after the original
 * network is restored.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import it.rai.digital.yoyo.core.User;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 30: after the start, a connectivity change looks the country up again and stores it in User;
 * with no active network it makes no lookup.
 */
@RunWith(AppTestRunner.class)
public class NetworkChangeTest {
    @Test
    public void aConnectivityChangeStoresTheCountryAgain() throws Exception {
        SettingsSteps.home();
        User user = User.Companion.getInstance();
        assertEquals("IT", user.getLocation());
        System.setProperty("standin.country", "CH");
        try {
            ConnectivityManager connectivity = SettingsSteps.app().getSystemService(ConnectivityManager.class);
            // The original NetworkInfo is kept so the second broadcast can go out with it
            // restored.
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            SettingsSteps.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            long end = System.currentTimeMillis() + 2000;
            // Waits a fixed two seconds, since with no network there is no change to wait for; the
            // location must still be IT afterwards.
            TestApp.waitFor(() -> System.currentTimeMillis() > end);
            assertEquals("IT", user.getLocation());

            shadowOf(connectivity).setActiveNetworkInfo(network);
            SettingsSteps.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // With CH answered, the stored location becomes "other" rather than the country code.
            TestApp.waitFor(() -> "other".equals(user.getLocation()));
        } finally {
            System.clearProperty("standin.country");
        }
    }
}
