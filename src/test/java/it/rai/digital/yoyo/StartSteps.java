package it.rai.digital.yoyo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** What the start tests share: the texts on screen, a tap on one, the dialogs shown, the configurator. */
final class StartSteps {
    private StartSteps() {
    }

    /** The texts of the visible text views (buttons included) under root, in layout order. */
    static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView && ((TextView) root).length() > 0) found.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** Taps the visible view under root that reads the given text. */
    static void tap(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) tap(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** The view of the dialog (or other fragment) of this type that the screen shows, or null. */
    static View shown(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }

    /** The stand-in server's configurator, to store as the app's last copy. */
    static JSONObject configurator() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/common/conf/mobile/prod/config/ConfigNewAPI.json")), StandardCharsets.UTF_8));
    }
}
