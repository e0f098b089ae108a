package it.rai.digital.yoyo;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;

import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Every layout of res/layout and res/layout-land inflates in the app's theme. The inflater is
 * Home's, an activity that can host PlayerFragment (three layouts declare it); each layout goes
 * into a parent, so that a <merge> layout inflates too.
 */
@RunWith(AppTestRunner.class)
public class LayoutInflationTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        inflateAll(home, home.getLayoutInflater(), "layout");
        Configuration land = new Configuration(home.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        Context landContext = new ContextThemeWrapper(home.createConfigurationContext(land), R.style.AppTheme);
        inflateAll(landContext, LayoutInflater.from(landContext), "layout-land");
    }

    private static void inflateAll(Context context, LayoutInflater inflater, String dir) throws Exception {
        for (String file : new File("src/main/res/" + dir).list()) {
            String name = file.replace(".xml", "");
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException | Error e) {
                throw new AssertionError(dir + "/" + name, e);
            }
        }
    }
}
