/*
 * Starts the app with a given ads file and checks the banner container on the deck screen and,
 * after switching, on the tips screen. Without a banner id both are hidden; with one, both are
 * visible and hold an AdView.
 */
package desi.girlsnumber.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import desi.girlsnumber.tips.Fragment.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /** The banner container of the deck, then of the tips list. */
    private static ViewGroup[] banners(String adsFile) throws Exception {
        MainActivity activity = App.start(App.server(adsFile).url());
        // Kept before the switch, because both screens use the id banner_container and after the
        // replace findViewById finds only the tips one.
        ViewGroup deckBanner = activity.findViewById(R.id.banner_container);
        activity.findViewById(R.id.tips).performClick();
        App.waitFor(() -> App.shown(activity) instanceof InfoFragment);
        return new ViewGroup[] {deckBanner, activity.findViewById(R.id.banner_container)};
    }

    @Test
    public void withoutABannerIdBothBannersAreHidden() throws Exception {
        // An empty file makes the server answer with null data, so AdsId_1 is empty.
        for (ViewGroup banner : banners("")) {
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void withABannerIdBothScreensShowTheAd() throws Exception {
        for (ViewGroup banner : banners("desi.girlsnumber.tips.fb_banner=banner-7\n")) {
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }
}
