/*
 * Tests YoyoPageMapper and its helpers directly, with no screens: the age target filter over a
 * page read from the server's JSON files, the days-left label from an expiry date, and the
 * Italy-only and download flags from rights data. Helpers turn mapper output into id lists so that
 * whole lists, in order, can be compared. Expiry dates are written with the pattern yyyy-MM-dd
 * HH:mm:ss at offsets from a single now, which is also passed to checkAvailability.
 */
package it.rai.digital.yoyo.domainmodel.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import it.rai.digital.yoyo.AppTestRunner;
import it.rai.digital.yoyo.data.remote.model.response.Availabilities;
import it.rai.digital.yoyo.data.remote.model.response.CharactersItem;
import it.rai.digital.yoyo.data.remote.model.response.DirittiOLD;
import it.rai.digital.yoyo.data.remote.model.response.OfflineOLD;
import it.rai.digital.yoyo.data.remote.model.response.RightsManagementOLD;
import it.rai.digital.yoyo.data.remote.model.response.YoyoPageResponse;
import it.rai.digital.yoyo.domainmodel.WatchEntity;
import it.rai.digital.yoyo.utils.ExtensionsUtilsKt;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.DefaultContextExtKt;
import org.junit.runner.RunWith;

/** The rules the browsing screens rest on: the age filter, the expiry label and the rights flags. */
@RunWith(AppTestRunner.class)
public class BrowseRulesTest {
    /**
     * Milliseconds in one day.
     */
    private static final long DAY = 86400000L;
    /**
     * The mapper is the shared instance from its companion.
     */
    private final YoyoPageMapper mapper = YoyoPageMapper.Companion.getInstance();

    /** Each method gets a new Application, which starts Koin again; Koin is one per JVM. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void ageFilterKeepsOnlyTheStripsOfTheTarget() throws Exception {
        // The stand-in home page: strips for "piccoli"+"medi", for all three targets, for "medi"+"grandi", and an untargeted one.
        YoyoPageResponse page = new Gson().fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/yoyo/home.json")), StandardCharsets.UTF_8), YoyoPageResponse.class);
        // Lists are compared whole, so a change in strip order fails these as surely as a change
        // in filtering.
        assertEquals(Arrays.asList("nuvoletta-s1e1", "tito-s1e1", "tito-s1e3", "nuvoletta-s2e1"), watchIds(page, "-1"));
        assertEquals(Arrays.asList("nuvoletta-s1e1", "nuvoletta-s1e2", "nuvoletta-s2e1", "nuvoletta-s2e2",
                "tito-s1e1", "tito-s1e2", "tito-s1e3"), watchIds(page, "piccoli"));
        assertEquals(Arrays.asList("tito-s1e1", "tito-s1e2", "tito-s1e3", "brontolo-s1e1", "brontolo-s1e2"), watchIds(page, "grandi"));
        // A target that no strip names yields an empty list, not an error.
        assertEquals(Arrays.asList(), watchIds(page, "adulti"));

        // Characters follow the same filter: eight under "-1", ten under "medi", where
        // capitan-brontolo appears though "piccoli" lacks it.
        assertEquals(8, characterIds(page, "-1").size());
        assertFalse(characterIds(page, "piccoli").contains("capitan-brontolo"));
        assertEquals(10, characterIds(page, "medi").size());
        assertTrue(characterIds(page, "medi").containsAll(Arrays.asList("capitan-brontolo", "mozzo-pepe", "goccia", "tito")));
    }

    @Test
    public void expiryLabelAndRightsOfWatchItems() {
        // One now feeds both the expiry dates and checkAvailability, so the gap is exactly the
        // days asked for.
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Days left are counted down to whole days and shown only up to daysLeftLabel (inclusive).
        assertEquals("3", CommonKt.checkAvailability(expiring(format, now, 3.5), 7, now));
        // 7.5 days floors to 7, which still equals the limit of 7 and so is shown.
        assertEquals("7", CommonKt.checkAvailability(expiring(format, now, 7.5), 7, now));
        // 8.5 floors to 8, over the limit, giving an empty label.
        assertEquals("", CommonKt.checkAvailability(expiring(format, now, 8.5), 7, now));
        // Missing dates and missing availabilities both give "empty", a value apart from the "" of
        // an over-limit date.
        assertEquals("empty", CommonKt.checkAvailability(new Availabilities(null, null, null), 7, now));
        assertEquals("empty", CommonKt.checkAvailability(null, 7, now));

        String rights = "\"rights_management\":{\"rights\":{\"geoprotection\":{\"italy\":false},\"offline\":{\"Smartphone\":true,\"Tablet\":false}}}";
        // Four items in one untargeted strip: soon expires in 2.5 days with the rights above and
        // an Italy-only programme, undated has an empty availabilities object, later expires in 30
        // days with empty rights, and plain has neither.
        String json = "{\"contents\":[{\"type\":\"Fascia\",\"contents\":[{\"targets\":[],\"contents\":["
                + "{\"id\":\"soon\"," + rights + ",\"availabilities\":{\"expiration_date_old\":\""
                + format.format(new Date(now.getTime() + 5 * DAY / 2)) + "\"},"
                + "\"isPartOf\":{\"ID\":\"p\",\"rights-management\":{\"rights\":{\"geoprotection\":{\"italy\":true}}}}},"
                + "{\"id\":\"undated\",\"availabilities\":{}},"
                + "{\"id\":\"later\",\"rights_management\":{\"rights\":{}},\"availabilities\":{\"expiration_date_old\":\""
                + format.format(new Date(now.getTime() + 30 * DAY)) + "\"}},"
                + "{\"id\":\"plain\"}]}]}]}";
        // Target "-1" and a limit of 7 days, as in watchIds.
        List<WatchEntity> items = mapper.transformWatchList(new Gson().fromJson(json, YoyoPageResponse.class), "-1", 7);
        // An item whose availabilities hold no date is dropped; one without availabilities is kept unlabelled.
        assertEquals(3, items.size());
        WatchEntity soon = items.get(0), later = items.get(1), plain = items.get(2);
        assertEquals(Arrays.asList("soon", "later", "plain"), Arrays.asList(soon.getId(), later.getId(), plain.getId()));
        // 2.5 days floors to "2"; 30 days is over the limit; plain has no date at all.
        assertEquals(Arrays.asList("2", "", ""), Arrays.asList(soon.getDaysToExpiration(), later.getDaysToExpiration(), plain.getDaysToExpiration()));
        // Italy only when the item or its programme is geoprotected.
        assertTrue(soon.getOnlyItaly());
        assertFalse(later.getOnlyItaly());
        // Offline "true" for the device class withholds the download; no flag allows it; no rights deny it.
        assertFalse(soon.isDownloadable());
        assertTrue(later.isDownloadable());
        assertFalse(plain.isDownloadable());
        // Only the third OfflineOLD flag is set; the boolean argument of isDownloadable decides
        // whether that flag applies.
        RightsManagementOLD phoneOnly = new RightsManagementOLD(new DirittiOLD(new OfflineOLD(false, false, true, false), null));
        assertFalse(ExtensionsUtilsKt.isDownloadable(phoneOnly, true));
        assertTrue(ExtensionsUtilsKt.isDownloadable(phoneOnly, false));
    }

    private List<String> watchIds(YoyoPageResponse page, String target) {
        List<String> ids = new ArrayList<>();
        for (WatchEntity item : mapper.transformWatchList(page, target, 7)) ids.add(item.getId());
        return ids;
    }

    private List<String> characterIds(YoyoPageResponse page, String target) {
        List<String> ids = new ArrayList<>();
        // Characters pass through two mapper steps, both given the target; the third argument is
        // left null.
        for (CharactersItem item : mapper.transformCharacterItem(mapper.transformCharacters(page, target), target, null)) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static Availabilities expiring(SimpleDateFormat format, Date now, double days) {
        // The cast truncates: 3.5 days is 302,400,000 ms added to now.
        return new Availabilities(null, null, format.format(new Date(now.getTime() + (long) (days * DAY))));
    }
}
