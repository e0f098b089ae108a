package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The app's start (mvn test -Dtest=Launch): starts the stand-in server and runs the launcher,
 * SplashActivity, through the configurator and the geo check to the next screen, OnBoarding on a
 * first run and Home after, printing what each screen shows.
 */
@RunWith(AppTestRunner.class)
public class Launch {
    @Test
    @Config(qualifiers = "w1800dp-h400dp") // wide enough to lay out the whole Watch strip
    public void firstRunOnBoardingThenHomeWithTheWatchStrip() throws Exception {
        TestApp.startServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        OnBoardingActivity onBoarding = TestApp.open(OnBoardingActivity.class);
        print(onBoarding);
        assertTrue(StartSteps.texts(onBoarding.getWindow().getDecorView()).contains("Benvenuto!"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        HomeActivity home = TestApp.open(HomeActivity.class);
        RecyclerView strip = home.findViewById(R.id.recyclerViewWatch);
        TestApp.waitFor(() -> strip.getChildCount() > 0);
        print(home);
        List<String> titles = Browse.texts(strip, R.id.textViewWatchItemTitle);
        System.out.println("Watch strip: " + titles);
        // with no profile yet, the strip meant for everyone (no targets) in the stand-in's home page
        assertEquals(Arrays.asList("Il primo temporale", "Tutti in carrozza!", "Il regalo per Rina",
                "L'arcobaleno perduto"), titles);
    }

    private static void print(Activity screen) {
        System.out.println(screen.getClass().getSimpleName() + " shows: " + StartSteps.texts(screen.getWindow().getDecorView()));
    }
}
