package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;
import it.rai.digital.yoyo.ui.dialog.MigrationInfoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 2: on the first run the splash migrates the old app's login (prefs key_user_prefs) through
 * the stand-in's SSO and app services (stubs/server/data/sso, servizi): its profiles, avatars,
 * favourites, blocked characters, resume points and PIN are stored, the login is dropped, and the
 * Info screen tells the result before Home.
 */
@RunWith(AppTestRunner.class)
public class MigrationTest {
    /** A login as the old app stored it. */
    static final String LEGACY_LOGIN = "{\"isLogged\":true,\"uid\":7,\"authToken\":\"tok-vecchio\","
            + "\"refreshToken\":\"rt-famiglia-rossi\",\"firstName\":\"Anna\",\"pin\":\"1234\"}";

    @Test
    public void oldLoginIsMigratedAndTheInfoScreenTellsIt() throws Exception {
        TestApp.startServer();
        SharedPreferences prefs = SettingsSteps.app().getSharedPreferences("RaiPlayYoyo", 0);
        prefs.edit().putString("key_user_prefs", LEGACY_LOGIN).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        InfoActivity info = TestApp.open(InfoActivity.class);
        assertTrue(StartSteps.texts(info.getWindow().getDecorView()).contains("Bentornato!"));

        assertEquals(Arrays.asList("101 Giulia avatar3", "102 Marco avatar5"), rows("SELECT uid, name, avatarId FROM users ORDER BY uid"));
        assertEquals(Arrays.asList("101 tito 1 0", "101 capitan-brontolo 0 1", "102 tito 1 0", "102 capitan-brontolo 0 1"),
                rows("SELECT user_id, char_id, favorite, blocked FROM characters ORDER BY user_id, blocked"));
        assertEquals(Arrays.asList("101 tito-s1e2 95", "102 tito-s1e2 95"), rows("SELECT userId, contentId, seek FROM infoList ORDER BY userId"));
        assertEquals("1234", prefs.getString("raiyoyo_new_custom_pin", ""));
        assertFalse(prefs.contains("key_user_prefs"));

        info.findViewById(R.id.info).performClick();
        TestApp.waitFor(() -> StartSteps.shown(info, MigrationInfoDialog.class) != null);
        assertTrue(StartSteps.texts(StartSteps.shown(info, MigrationInfoDialog.class))
                .contains(info.getString(R.string.label_migration_info)));
        info.findViewById(R.id.nextStep).performClick();
        TestApp.open(HomeActivity.class);
    }

    /** The rows the app stored in its database (filesDir/raiyoyo.db), columns joined by spaces. */
    private static List<String> rows(String query) {
        List<String> rows = new ArrayList<>();
        String path = new File(SettingsSteps.app().getFilesDir(), "raiyoyo.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(query, null)) {
            while (cursor.moveToNext()) {
                List<String> columns = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) columns.add(cursor.getString(i));
                rows.add(String.join(" ", columns));
            }
        }
        return rows;
    }
}
