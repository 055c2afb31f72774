/*
 * Starts the app against three host states: ids for this package beside another app's, ids only
 * for another app, and no server. Each time it checks the static ad ids and that the deck is
 * shown.
 */
package desi.girlsnumber.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.AppHostServer;

import desi.girlsnumber.tips.Fragment.CategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startCountsTheDownloadKeepsThePackagesAdIdsAndShowsTheDeck() throws Exception {
        // The other.app line must stay out of this package's answer. extra_visibility=yes shows
        // the value is passed through as text.
        AppHostServer server = App.server("desi.girlsnumber.tips.fb_banner=banner-7\n"
                + "desi.girlsnumber.tips.extra_visibility=yes\nother.app.fb_banner=other\n");
        MainActivity activity = App.start(server.url());

        assertEquals("banner-7", MainActivity.AdsId_1);
        assertEquals("yes", MainActivity.AdsId_10);
        assertTrue(App.shown(activity) instanceof CategoryFragment);
        // The counter call can finish after the ads call, so its count is awaited. Exactly one
        // download shows that a single start counts once.
        App.waitFor(() -> server.downloads("desi.girlsnumber.tips") == 1);
        server.stop();
    }

    @Test
    public void startWithoutIdsForThePackageEmptiesThemAndShowsTheDeck() throws Exception {
        // Preset because the fields are static and survive earlier tests. Ending empty proves that
        // the null-data answer overwrites them.
        MainActivity.AdsId_1 = "old";
        MainActivity.AdsId_10 = "old";
        AppHostServer server = App.server("other.app.fb_banner=other\n");
        MainActivity activity = App.start(server.url());

        assertEquals("", MainActivity.AdsId_1);
        assertEquals("", MainActivity.AdsId_10);
        assertTrue(App.shown(activity) instanceof CategoryFragment);
        server.stop();
    }

    @Test
    public void startWithTheServerDownStillShowsTheDeck() throws Exception {
        AppHostServer server = App.server("");
        // The URL is read before stop, so the start hits a closed port, fails the ads call and
        // takes the onFailure path.
        String url = server.url();
        server.stop();

        assertTrue(App.shown(App.start(url)) instanceof CategoryFragment);
    }
}
