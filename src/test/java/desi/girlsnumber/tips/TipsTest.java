/*
 * Opens the tips list through the tips button and checks its fourteen numbered rows, the intent a
 * tapped row sends to DatingDetailsActivity, and that a remade view still holds fourteen items.
 */
package desi.girlsnumber.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import desi.girlsnumber.tips.Fragment.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so that the list lays out all its tips. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TipsTest {

    private static RecyclerView openTips(MainActivity activity) {
        activity.findViewById(R.id.tips).performClick();
        App.waitFor(() -> App.shown(activity) instanceof InfoFragment);
        return activity.findViewById(R.id.dating_rv);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here. The h2000dp screen keeps all fourteen rows laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.name);
    }

    @Test
    public void theTipsButtonShowsTheFourteenTipsInOrder() throws Exception {
        RecyclerView list = openTips(App.start(App.server("").url()));

        // getChildCount counts only laid-out rows, so 14 also shows that none fell off screen.
        assertEquals(14, list.getChildCount());
        for (int i = 0; i < 14; i++) {
            // Titles are numbered from "1. " up to "14. ", in list order.
            assertTrue(title(row(list, i)).getText().toString().startsWith((i + 1) + ". "));
        }
    }

    @Test
    public void aTapOnATipShowsItsTitleAndText() throws Exception {
        MainActivity activity = App.start(App.server("").url());
        View row = row(openTips(activity), 0);

        // Taps the first tip. Robolectric records the started intent instead of starting the
        // activity, and the test reads it back.
        row.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(DatingDetailsActivity.class, intent).setup().get();
        assertEquals(title(row).getText(), ((TextView) details.findViewById(R.id.name)).getText());
        assertTrue(((TextView) details.findViewById(R.id.details)).getText().toString().startsWith("पहली मुलाकात"));
    }

    @Test
    public void eachTipKeepsItsImageAndSendsItOnTap() throws Exception {
        MainActivity activity = App.start(App.server("").url());
        RecyclerView list = openTips(activity);

        for (int i = 0; i < 14; i++) {
            // The image is read before the click, and its resource id must equal the dateImg extra
            // sent for that row.
            ImageView image = row(list, i).findViewById(R.id.dateImg);
            row(list, i).performClick();
            assertEquals(shadowOf(image.getDrawable()).getCreatedFromResId(),
                    shadowOf(activity).getNextStartedActivity().getIntExtra("dateImg", 0));
        }
    }

    @Test
    public void theTipsAreListedOnceWhenTheirViewIsMadeAgain() throws Exception {
        MainActivity activity = App.start(App.server("").url());
        openTips(activity);

        App.remakeView(activity);

        // Counts the adapter's items, not the rows, so tips added twice would show as 28 even off
        // screen.
        assertEquals(14, ((RecyclerView) activity.findViewById(R.id.dating_rv)).getAdapter().getItemCount());
    }
}
