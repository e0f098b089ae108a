package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import it.rai.digital.yoyo.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 27: the configurator's special theme (setBackground) replaces Home's logo and background
 * with the pictures the stand-in server holds (logo 120x40, background 64x114, cropped to the screen).
 */
@RunWith(AppTestRunner.class)
public class SpecialThemeTest {
    @Test
    public void specialThemeLoadsLogoAndBackground() throws Exception {
        TestApp.startServer();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView logo = home.findViewById(R.id.imageViewLogo);
        ImageView background = home.findViewById(R.id.imgHomeBkg);
        TestApp.waitFor(() -> loaded(logo) != null && loaded(background) != null);
        assertEquals(120, loaded(logo).getWidth());
        assertEquals(40, loaded(logo).getHeight());
        int[] screen = {home.getResources().getDisplayMetrics().widthPixels, home.getResources().getDisplayMetrics().heightPixels};
        assertEquals(screen[0], loaded(background).getWidth());
        assertEquals(screen[1], loaded(background).getHeight());
    }

    /** The bitmap Glide put in the view, or null while it still shows the built-in picture. */
    private static Bitmap loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return org.robolectric.Shadows.shadowOf(drawable).getCreatedFromResId() > 0 ? null : bitmap;
    }
}
