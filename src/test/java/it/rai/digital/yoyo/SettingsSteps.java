package it.rai.digital.yoyo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAgeFragment;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepNameFragment;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the settings tests share: the app's start to Home, the passcode pad, the profile wizard. */
final class SettingsSteps {
    private static final int[] PAD = {R.id.numapd0, R.id.numapd1, R.id.numapd2, R.id.numapd3,
            R.id.numapd4, R.id.numapd5, R.id.numapd6, R.id.numapd7, R.id.numapd8, R.id.numapd9};

    private SettingsSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A later start of the app (onboarding done): the splash, against the stand-in server, to Home. */
    static HomeActivity home() throws Exception {
        TestApp.startServer();
        app().getSharedPreferences("RaiPlayYoyo", 0).edit().putBoolean("migration_done", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        return TestApp.open(HomeActivity.class);
    }

    /** The row of a list whose text view (textId) reads the given text, once the list shows it. */
    static View row(Activity activity, int listId, int textId, String text) throws InterruptedException {
        View[] found = new View[1];
        TestApp.waitFor(() -> {
            ViewGroup list = activity.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView label = row.findViewById(textId);
                if (label != null && text.contentEquals(label.getText())) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, String digits) {
        for (char c : digits.toCharArray()) activity.findViewById(PAD[c - '0']).performClick();
    }

    /** Types the digits the passcode screen spells out as words ("tre, zero, ..."). */
    static void answerChallenge(Activity activity) {
        List<String> words = Arrays.asList(activity.getResources().getStringArray(R.array.label_passCode_words));
        StringBuilder digits = new StringBuilder();
        for (String word : text(activity, R.id.textViewPassCode).split(", ")) digits.append(words.indexOf(word));
        type(activity, digits.toString());
    }

    /** Home's menu (once closed again), then one of its buttons. */
    static void openMenuItem(HomeActivity home, int item) throws InterruptedException {
        TestApp.waitFor(() -> home.findViewById(R.id.linearLayoutMenu).getVisibility() != View.VISIBLE);
        home.findViewById(R.id.fabOpenMenu).performClick();
        home.findViewById(item).performClick();
    }

    /** Home's menu, then its gear: the passcode screen over Home. */
    static void openGate(HomeActivity home) throws InterruptedException {
        TestApp.waitFor(() -> home.findViewById(R.id.numapd0) == null);
        openMenuItem(home, R.id.imgSettings);
        TestApp.waitFor(() -> home.findViewById(R.id.numapd0) != null);
    }

    /** Home's gear, the passcode challenge answered, then the settings screen it opens. */
    static SettingsActivity settings(HomeActivity home) throws InterruptedException {
        openGate(home);
        answerChallenge(home);
        return TestApp.open(SettingsActivity.class);
    }

    /**
     * Goes through the wizard the app has just started: avatar, name, age (a radio button), done
     * (in edit mode the name and age replace those shown). Returns the wizard's intent, for the
     * result its caller gets back.
     */
    static Intent wizard(String name, int ageButton) throws InterruptedException {
        Intent intent = TestApp.nextStarted(AddProfileWizardActivity.class);
        AddProfileWizardActivity wizard = Robolectric.buildActivity(AddProfileWizardActivity.class, intent).setup().get();
        TestApp.waitFor(() -> wizard.getDelegate() instanceof AddProfileStepAvatarFragment
                && wizard.findViewById(R.id.recyclerViewAvatar).getVisibility() == View.VISIBLE);
        wizard.findViewById(R.id.textViewNextStep).performClick();
        TestApp.waitFor(() -> wizard.getDelegate() instanceof AddProfileStepNameFragment);
        ((EditText) wizard.findViewById(R.id.edtProfileName)).setText(name);
        wizard.findViewById(R.id.textViewNextStep).performClick();
        TestApp.waitFor(() -> wizard.getDelegate() instanceof AddProfileStepAgeFragment);
        wizard.findViewById(ageButton).performClick();
        wizard.findViewById(R.id.textViewNextStep).performClick();
        TestApp.waitFor(() -> wizard.findViewById(R.id.btnWizardStartNow) != null);
        wizard.findViewById(R.id.btnWizardStartNow).performClick();
        TestApp.waitFor(wizard::isFinishing);
        return intent;
    }
}
