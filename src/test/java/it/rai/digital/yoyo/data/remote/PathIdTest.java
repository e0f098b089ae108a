package it.rai.digital.yoyo.data.remote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rule that turns an item's path_id into the URL its video item is fetched from. */
public class PathIdTest {
    @Test
    public void pathIdDropsThePrefixAndNormalisesTheSuffix() {
        assertEquals("/video/tito-s1e3.json", RestServiceImplKt.checkPathId("/raiplay/video/tito-s1e3/index.json"));
        assertEquals("/video/tito-s1e3.json", RestServiceImplKt.checkPathId("raiplay/video/tito-s1e3.html?json"));
        assertEquals("/programmi/treninotito/stagione-1/episodi.json",
                RestServiceImplKt.checkPathId("/programmi/treninotito/stagione-1/episodi.json"));
        String absolute = "https://www.kidstv.example/programmi/treninotito.json";
        assertEquals(absolute, RestServiceImplKt.checkPathId(absolute));
    }
}
