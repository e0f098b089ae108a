/*
 * Drives the onboarding screen by its step buttons, checking the exact texts each step shows, then
 * takes both exits of the last step. The profile exit starts the wizard for a result and reaches
 * Home only once that result is fed back. The other exit goes straight to Home from a freshly
 * built onboarding.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 3: the onboarding tutorial (the first run's screen after the splash, see Launch) goes
 * through its three steps and ends in the profile wizard, then Home, or in Home without a profile.
 */
@RunWith(AppTestRunner.class)
public class OnBoardingTest {
    @Test
    public void tutorialEndsInTheWizardOrHome() throws Exception {
        TestApp.startServer();
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        View screen = onBoarding.getWindow().getDecorView();
        onBoarding.findViewById(R.id.step1_next).performClick();
        // The list holds every text on screen in order, so an added or reordered label fails the
        // check.
        assertEquals(Arrays.asList("I tuoi preferiti", onBoarding.getString(R.string.label_onboarding_step2_description), "Salta"),
                StartSteps.texts(screen));
        onBoarding.findViewById(R.id.step2_next).performClick();
        assertEquals(Arrays.asList("Crea il tuo profilo", onBoarding.getString(R.string.label_onboarding_step3_description),
                "Crea un profilo", "Continua senza profilo"), StartSteps.texts(screen));

        StartSteps.tap(screen, "Crea un profilo");
        // Robolectric records the started intent instead of launching it, so the wizard's result
        // has to be delivered by hand below.
        ShadowActivity.IntentForResult wizard = shadowOf(onBoarding).getNextStartedActivityForResult();
        assertEquals(AddProfileWizardActivity.class.getName(), wizard.intent.getComponent().getClassName());
        assertEquals(10002, wizard.requestCode);
        // RESULT_OK with no data is what moves the onboarding on to Home here.
        shadowOf(onBoarding).receiveResult(wizard.intent, Activity.RESULT_OK, null);
        TestApp.open(HomeActivity.class);

        // A new instance, since the first one has already moved on to Home.
        OnBoardingActivity again = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        again.findViewById(R.id.step1_next).performClick();
        again.findViewById(R.id.step2_next).performClick();
        StartSteps.tap(again.getWindow().getDecorView(), "Continua senza profilo");
        TestApp.open(HomeActivity.class);
    }
}
