/*
 * Follows the settings screen's support row to one of the pages it lists. It checks that
 * SupportHelpInfoActivity loads that page's address in its web view and shows the page's title in
 * its top bar.
 */
package it.rai.digital.yoyo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SupportTest {
    /** The settings' support row lists the configurator's pages; one opens in the web view. */
    @Test
    public void supportPageOpensInTheWebView() throws Exception {
        HomeActivity home = SettingsSteps.home();
        SettingsActivity settings = SettingsSteps.settings(home);
        settings.findViewById(R.id.support).performClick();
        SettingsSteps.row(settings, R.id.recyclerVieSupport, R.id.textViewSupport, "Privacy e cookie").performClick();

        SupportHelpInfoActivity page = TestApp.open(SupportHelpInfoActivity.class);
        WebView web = page.findViewById(R.id.webViewSupportHelpInfo);
        // The page's address is loaded after the activity is set up, so the web view's last loaded
        // URL is polled until one appears.
        TestApp.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://www.kidstv.example/privacy/cookie-policy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Privacy e cookie", SettingsSteps.text(page, R.id.titleTopBarSettings));
    }
}
