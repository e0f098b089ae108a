package it.rai.digital.yoyo.services.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.R;
import it.rai.digital.yoyo.TestApp;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.expandedControls.ExpandedCCController;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14, as far as it runs without a Cast device or Play services: the framework finds the app's
 * options in the manifest, and once a session is up the service binds and gives the receiver the
 * episode that plays.
 */
@RunWith(AppTestRunner.class)
public class CastTest {
    @Test
    public void theCastOptionsAreDeclaredAndTheServicePreparesThePlayingEpisode() throws Exception {
        TestApp.startServer();
        Application app = RuntimeEnvironment.getApplication();
        String providerName = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
        CastOptions options = ((OptionsProvider) Class.forName(providerName).newInstance()).getCastOptions(app);
        assertEquals(app.getString(R.string.chromecast_app_id), options.getReceiverApplicationId());
        assertEquals(ExpandedCCController.class.getName(), options.getCastMediaOptions().getExpandedControllerActivityClassName());
        assertEquals(ExpandedCCController.class.getName(),
                options.getCastMediaOptions().getNotificationOptions().getTargetActivityClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        TestApp.waitFor(() -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        WatchPlayerActivity player = TestApp.open(WatchPlayerActivity.class);
        PlayerStatus status = PlayerStatus.Companion.getInstance();
        TestApp.waitFor(() -> status.getPlayer() != null && status.getPlayer().getPlayWhenReady());
        // without Play services there is nothing to cast to, and the button stays hidden
        assertEquals(View.INVISIBLE, player.findViewById(R.id.mediaRouteButtonPlayer).getVisibility());

        // a connected session starts the service (PlayerFragment.initializeCastSession)
        ChromecastService service = Robolectric.buildService(ChromecastService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChromecastService.class),
                service.onBind(new Intent(app, ChromecastService.class)));
        CCServiceHelper.Companion.getInstance().start();
        TestApp.waitFor(() -> CCServiceHelper.Companion.getInstance().getMService() == service);
        RaiYoyoMetaData meta = RaiYoyoMetaData.Companion.getInstance();
        MediaInfo media = meta.getMediaInfo();
        assertEquals("https://www.kidstv.example/media/yoyo-clip.mp4", media.getContentId());
        assertEquals("Il primo temporale", media.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("nuvoletta-s1e1", media.getMetadata().getString("contentID"));
        assertTrue(meta.getVideoEntityInQueue().containsKey("nuvoletta-s1e1"));
        // the phone's own player pauses while the receiver takes over
        assertFalse(status.getPlayer().getPlayWhenReady());
        // the session's end unbinds the service, so that a resumed session binds it again
        CCServiceHelper.Companion.getInstance().stop();
        assertNull(CCServiceHelper.Companion.getInstance().getMService());
    }
}
