/*
 * Drives the card deck through real touch sequences with App.drag and reads the top card's name to
 * check order, size and refill. The stub SwipeDeck adds the top card last, so the last child is
 * the one on top. Sizes come from swiping until the deck has no children: forty cards normally, or
 * thirty starting at Sample Name 8 when extra_visibility is set.
 */
package desi.girlsnumber.tips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daprlabs.cardstack.SwipeDeck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeckTest {

    private static SwipeDeck deck(Activity activity) {
        return activity.findViewById(R.id.swipe_deck);
    }

    private static String topName(SwipeDeck deck) {
        View top = deck.getChildAt(deck.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.setName)).getText().toString();
    }

    /** Swipes the cards away, left and right in turn, and counts them. */
    private static int swipeAll(SwipeDeck deck) {
        int cards = 0;
        while (deck.getChildCount() > 0) {
            // Half the deck's width is past the 0.3 share, so each drag takes one card.
            // Alternating sides covers both swipe callbacks.
            App.drag(deck, cards % 2 == 0 ? -deck.getWidth() / 2f : deck.getWidth() / 2f);
            cards++;
        }
        return cards;
    }

    @Test
    public void swipingRunsTheFortyCardDeckOutInOrderAndShowMoreRefillsIt() throws Exception {
        MainActivity activity = App.start(App.server("").url());
        SwipeDeck deck = deck(activity);

        assertEquals("Sample Name 1", topName(deck));
        App.drag(deck, deck.getWidth() / 2f);
        assertEquals("Sample Name 2", topName(deck));
        App.drag(deck, -deck.getWidth() / 2f);
        assertEquals("Sample Name 3", topName(deck));
        // Cards 1 and 2 are already gone, so 38 of the forty remain.
        assertEquals(38, swipeAll(deck));

        // showMore puts the deck back at its first card with all forty again.
        activity.findViewById(R.id.showMore).performClick();
        assertEquals("Sample Name 1", topName(deck));
        assertEquals(40, swipeAll(deck));
    }

    @Test
    public void withExtraVisibilityTheDeckHasThirtyCards() throws Exception {
        SwipeDeck deck = deck(App.start(App.server("desi.girlsnumber.tips.extra_visibility=1\n").url()));

        assertEquals("Sample Name 8", topName(deck));
        assertEquals(30, swipeAll(deck));
    }

    @Test
    public void theDeckHasFortyCardsWhenItsViewIsMadeAgain() throws Exception {
        MainActivity activity = App.start(App.server("").url());

        // A remade view must not add the cards a second time, which would give 80.
        App.remakeView(activity);

        assertEquals(40, swipeAll(deck(activity)));
    }

    @Test
    public void aShortDragPutsTheCardBack() throws Exception {
        SwipeDeck deck = deck(App.start(App.server("").url()));

        // A tenth of the width is under the 0.3 share, so the release puts the card back at
        // translation 0 and keeps it on top.
        App.drag(deck, deck.getWidth() / 10f);

        assertEquals("Sample Name 1", topName(deck));
        assertEquals(0f, deck.getChildAt(deck.getChildCount() - 1).getTranslationX(), 0f);
    }

    @Test
    public void aTapOnTheTopCardShowsItsDetails() throws Exception {
        MainActivity activity = App.start(App.server("").url());

        // Zero distance sends only down and up, which the deck does not intercept, so the card's
        // own click starts GirlsDetailsActivity.
        App.drag(deck(activity), 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent is fed to a fresh details activity to check every extra end to end,
        // down to the g1 drawable.
        Activity details = Robolectric.buildActivity(GirlsDetailsActivity.class, intent).setup().get();
        assertEquals("Sample Name 1", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("Delhi", ((TextView) details.findViewById(R.id.city)).getText().toString());
        assertEquals("22", ((TextView) details.findViewById(R.id.age)).getText().toString());
        assertEquals("Friendship", ((TextView) details.findViewById(R.id.pro)).getText().toString());
        assertEquals("00000 00001", ((TextView) details.findViewById(R.id.number)).getText().toString());
        ImageView image = details.findViewById(R.id.img);
        assertEquals(R.drawable.g1, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
