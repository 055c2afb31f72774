/*
 * Shows a deck of swipeable profile cards over one of ten randomly chosen backgrounds, with a
 * banner ad in its own container. onCreateView inflates the layout, picks the background, starts
 * the banner, fills six parallel list fields through Girl1 or Girl2, and binds them to the
 * SwipeDeck through a SwipeImageAdapter. The fill methods, the adapter and the show-more handler
 * all work on those same list fields, so index i in every list must describe the same card. When
 * the deck runs out, the show-more button is armed to clear and refill the lists and bind a fresh
 * adapter. onDestroyView releases the banner made for the current view.
 */
package desi.girlsnumber.tips.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.daprlabs.cardstack.SwipeDeck;
import com.daprlabs.cardstack.SwipeFrameLayout;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import desi.girlsnumber.tips.Adapter.SwipeImageAdapter;
import desi.girlsnumber.tips.MainActivity;
import desi.girlsnumber.tips.R;

import java.util.ArrayList;
import java.util.Random;

public class CategoryFragment extends Fragment{
    /**
     * Bounds for the background pick. nextInt(max) yields 0 to 9, and adding min shifts that to 1
     * to 10, one value for each of the ten background drawables.
     */
    final int min = 1;
    final int max = 10;
    /**
     * Parent of the banner AdView. It is hidden when the ad reports an error, so a failed load
     * leaves no empty strip.
     */
    LinearLayout adContainer;
    Integer position;
    /**
     * Banner for the current view. It is created in Only_Banner_AD and destroyed in onDestroyView,
     * so it must exist before the view is torn down.
     */
    private AdView adView;
    SwipeDeck cardStack;
    Button showMore;
    /**
     * Six parallel lists read by SwipeImageAdapter at the same index to build one card: image
     * resource, name, city, age, purpose and phone. Every fill and clear in this class touches all
     * six together so their lengths stay equal; adding to one list alone would shift every later
     * card's fields.
     */
    ArrayList<Integer> imgList = new ArrayList<>();
    ArrayList<String> NameList = new ArrayList<>();
    ArrayList<String> CityList = new ArrayList<>();
    ArrayList<String> AgeList = new ArrayList<>();
    ArrayList<String> ProList = new ArrayList<>();
    ArrayList<String> PhoneList = new ArrayList<>();
    /**
     * Root layout whose background is replaced at random on each onCreateView.
     */
    SwipeFrameLayout ll_mainBg;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though it does nothing.
     */
    public CategoryFragment() {
    }


    /**
     * Passes no arguments and sets no Bundle. The fragment needs none, because its cards come from
     * Girl1 or Girl2 and its ad ids from static fields on MainActivity.
     */
    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_category, container, false);
        cardStack = v.findViewById(R.id.swipe_deck);
        showMore = v.findViewById(R.id.showMore);
        cardStack.setHardwareAccelerationEnabled(true);

        ll_mainBg = v.findViewById(R.id.ll_mainBg);
        // Looked up before Only_Banner_AD runs below, because that method adds the banner straight
        // into this container.
        adContainer = v.findViewById(R.id.banner_container);

        // nextInt(10) returns 0 to 9, so randomNumber is 1 to 10. For example, a draw of 0 gives 1
        // and selects bg1, and a draw of 9 gives 10 and reaches the final else.
        int randomNumber = new Random().nextInt(max) + min;

        // Values 1 to 9 each map to the drawable with the same number. Given the range above, the
        // else branch receives only 10.
        if (randomNumber==1){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg1));
        } else if (randomNumber==2){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg2));
        } else if (randomNumber==3){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg3));
        } else if (randomNumber==4){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg4));
        } else if (randomNumber==5){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg5));
        } else if (randomNumber==6){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg6));
        } else if (randomNumber==7){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg7));
        } else if (randomNumber==8){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg8));
        } else if (randomNumber==9){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg9));
        } else {
            // Reached only when randomNumber is 10, which is one draw in ten.
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg10));
        }

        // Runs before the cards are filled, so the banner request starts while the deck is still
        // being set up.
        Only_Banner_AD();

        // Picks the card set. An empty AdsId_10 gives the 40-entry Girl1 set; any other value
        // gives the 30-entry Girl2 set. The same test is repeated in the show-more handler, so
        // both places must change together. The lists outlive the view, so they are filled once.
        if (imgList.isEmpty()) {
            if (MainActivity.AdsId_10.equals("")) {
                Girl1();
            } else {
                Girl2();
            }
        }

        // The adapter is built from the six list fields just filled. Passing them in a different
        // order would put each value on the wrong card field.
        SwipeImageAdapter adapter = new SwipeImageAdapter(getActivity(), imgList, NameList, CityList, AgeList, ProList, PhoneList);
        cardStack.setAdapter(adapter);
        // Of these callbacks, only cardsDepleted does any work; swipes and touches get no
        // app-level reaction here.
        cardStack.setEventCallback(new SwipeDeck.SwipeEventCallback() {
            // Left and right swipes are treated the same: nothing is recorded and no card is kept.
            @Override
            public void cardSwipedLeft(int position) {

            }

            @Override
            public void cardSwipedRight(int position) {

            }

            @Override
            public void cardsDepleted() {
                // The click listener is attached only once the deck is empty. Before the first
                // depletion this code sets no listener on showMore, and each later depletion
                // replaces the previous listener with an identical one.
                showMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Girl1 and Girl2 append and never clear. Without these calls a refill
                        // would stack a second set after the first, turning the 40-card set into
                        // 80 cards with every card repeated.
                        imgList.clear();
                        NameList.clear();
                        CityList.clear();
                        AgeList.clear();
                        ProList.clear();
                        PhoneList.clear();

                        // Same set choice as in onCreateView, so a refill reproduces the deck that
                        // was first shown.
                        if (MainActivity.AdsId_10.equals("")) {
                            Girl1();
                        } else {
                            Girl2();
                        }
                        // A new adapter is bound so the deck restarts from the first card of the
                        // refilled lists.
                        SwipeImageAdapter adapter = new SwipeImageAdapter(getActivity(), imgList, NameList, CityList, AgeList, ProList, PhoneList);
                        cardStack.setAdapter(adapter);
                    }
                });
            }

            @Override
            public void cardActionDown() {

            }

            @Override
            public void cardActionUp() {

            }
        });

        return v;
    }

    /**
     * Appends 40 cards, drawables g1 to g40 in numeric order, and never clears first. Callers must
     * clear all six lists beforehand or test that they are empty. Each block adds one value to
     * each list in the same order, which keeps the six indexes aligned.
     */
    public void Girl1() {
        imgList.add(R.drawable.g1);
        NameList.add("Sample Name 1");
        CityList.add("Delhi");
        AgeList.add("22");
        ProList.add("Friendship");
        PhoneList.add("00000 00001");

        imgList.add(R.drawable.g2);
        NameList.add("Sample Name 2");
        CityList.add("Pune");
        AgeList.add("20");
        ProList.add("Casual");
        PhoneList.add("00000 00002");

        imgList.add(R.drawable.g3);
        NameList.add("Sample Name 3");
        CityList.add("Kolkata");
        AgeList.add("19");
        ProList.add("Dating");
        PhoneList.add("00000 00003");

        imgList.add(R.drawable.g4);
        NameList.add("Sample Name 4");
        CityList.add("Mumbai");
        AgeList.add("23");
        ProList.add("Love");
        PhoneList.add("00000 00004");

        imgList.add(R.drawable.g5);
        NameList.add("Sample Name 5");
        CityList.add("Surat");
        AgeList.add("24");
        ProList.add("Dating");
        PhoneList.add("00000 00005");

        imgList.add(R.drawable.g6);
        NameList.add("Sample Name 6");
        CityList.add("Chandigarh");
        AgeList.add("22");
        ProList.add("Casual");
        PhoneList.add("00000 00006");

        imgList.add(R.drawable.g7);
        NameList.add("Sample Name 7");
        CityList.add("Bengaluru");
        AgeList.add("23");
        ProList.add("Friendship");
        PhoneList.add("00000 00007");

        imgList.add(R.drawable.g8);
        NameList.add("Sample Name 8");
        CityList.add("Faridabad");
        AgeList.add("25");
        ProList.add("Dating");
        PhoneList.add("00000 00008");

        imgList.add(R.drawable.g9);
        NameList.add("Sample Name 9");
        CityList.add("Vadodara");
        AgeList.add("21");
        ProList.add("Casual");
        PhoneList.add("00000 00009");

        imgList.add(R.drawable.g10);
        NameList.add("Sample Name 10");
        CityList.add("Kanpur");
        AgeList.add("20");
        ProList.add("Friendship");
        PhoneList.add("00000 00010");

        imgList.add(R.drawable.g11);
        NameList.add("Sample Name 11");
        CityList.add("Bikaner");
        AgeList.add("22");
        ProList.add("Dating");
        PhoneList.add("00000 00011");

        imgList.add(R.drawable.g12);
        NameList.add("Sample Name 12");
        CityList.add("Srinagar");
        AgeList.add("23");
        ProList.add("Relationship");
        PhoneList.add("00000 00012");

        imgList.add(R.drawable.g13);
        NameList.add("Sample Name 13");
        CityList.add("Pondicherry");
        AgeList.add("21");
        ProList.add("Friendship");
        PhoneList.add("00000 00013");

        imgList.add(R.drawable.g14);
        NameList.add("Sample Name 14");
        CityList.add("Bhopal");
        AgeList.add("24");
        ProList.add("Love");
        PhoneList.add("00000 00014");

        imgList.add(R.drawable.g15);
        NameList.add("Sample Name 15");
        CityList.add("Chennai");
        AgeList.add("22");
        ProList.add("Dating");
        PhoneList.add("00000 00015");

        imgList.add(R.drawable.g16);
        NameList.add("Sample Name 16");
        CityList.add("Jamnagar");
        AgeList.add("25");
        ProList.add("Relationship");
        PhoneList.add("00000 00016");

        imgList.add(R.drawable.g17);
        NameList.add("Sample Name 17");
        CityList.add("Jodhpur");
        AgeList.add("22");
        ProList.add("Friendship");
        PhoneList.add("00000 00017");

        imgList.add(R.drawable.g18);
        NameList.add("Sample Name 18");
        CityList.add("Delhi");
        AgeList.add("20");
        ProList.add("Love");
        PhoneList.add("00000 00018");

        imgList.add(R.drawable.g19);
        NameList.add("Sample Name 19");
        CityList.add("Indore");
        AgeList.add("19");
        ProList.add("Friendship");
        PhoneList.add("00000 00019");

        imgList.add(R.drawable.g20);
        NameList.add("Sample Name 20");
        CityList.add("Mumbai");
        AgeList.add("21");
        ProList.add("Relationship");
        PhoneList.add("00000 00020");

        imgList.add(R.drawable.g21);
        NameList.add("Sample Name 21");
        CityList.add("Noida");
        AgeList.add("23");
        ProList.add("Love");
        PhoneList.add("00000 00021");

        imgList.add(R.drawable.g22);
        NameList.add("Sample Name 22");
        CityList.add("Nashik");
        AgeList.add("24");
        ProList.add("Love");
        PhoneList.add("00000 00022");

        imgList.add(R.drawable.g23);
        NameList.add("Sample Name 23");
        CityList.add("Simla");
        AgeList.add("23");
        ProList.add("Relationship");
        PhoneList.add("00000 00023");

        imgList.add(R.drawable.g24);
        NameList.add("Sample Name 24");
        CityList.add("Bhopal");
        AgeList.add("25");
        ProList.add("Dating");
        PhoneList.add("00000 00024");

        imgList.add(R.drawable.g25);
        NameList.add("Sample Name 25");
        CityList.add("Bengaluru");
        AgeList.add("20");
        ProList.add("Relationship");
        PhoneList.add("00000 00025");

        imgList.add(R.drawable.g26);
        NameList.add("Sample Name 26");
        CityList.add("Mumbai");
        AgeList.add("22");
        ProList.add("Love");
        PhoneList.add("00000 00026");

        imgList.add(R.drawable.g27);
        NameList.add("Sample Name 27");
        CityList.add("Jaipur");
        AgeList.add("21");
        ProList.add("Dating");
        PhoneList.add("00000 00027");

        imgList.add(R.drawable.g28);
        NameList.add("Sample Name 28");
        CityList.add("Noida");
        AgeList.add("25");
        ProList.add("Communication");
        PhoneList.add("00000 00028");

        imgList.add(R.drawable.g29);
        NameList.add("Sample Name 29");
        CityList.add("Bhopal");
        AgeList.add("24");
        ProList.add("Relationship");
        PhoneList.add("00000 00029");

        imgList.add(R.drawable.g30);
        NameList.add("Sample Name 30");
        CityList.add("Nagpur");
        AgeList.add("22");
        ProList.add("Contact");
        PhoneList.add("00000 00030");

        imgList.add(R.drawable.g31);
        NameList.add("Sample Name 31");
        CityList.add("Pune");
        AgeList.add("23");
        ProList.add("Communication");
        PhoneList.add("00000 00031");

        imgList.add(R.drawable.g32);
        NameList.add("Sample Name 32");
        CityList.add("Bengaluru");
        AgeList.add("20");
        ProList.add("Love");
        PhoneList.add("00000 00032");

        imgList.add(R.drawable.g33);
        NameList.add("Sample Name 33");
        CityList.add("Mumbai");
        AgeList.add("21");
        ProList.add("Casual");
        PhoneList.add("00000 00033");

        imgList.add(R.drawable.g34);
        NameList.add("Sample Name 34");
        CityList.add("Kolkata");
        AgeList.add("24");
        ProList.add("Affair");
        PhoneList.add("00000 00034");

        imgList.add(R.drawable.g35);
        NameList.add("Sample Name 35");
        CityList.add("Agra");
        AgeList.add("23");
        ProList.add("Pune");
        PhoneList.add("00000 00035");

        imgList.add(R.drawable.g36);
        NameList.add("Sample Name 36");
        CityList.add("Nagpur");
        AgeList.add("26");
        ProList.add("Communication");
        PhoneList.add("00000 00036");

        imgList.add(R.drawable.g37);
        NameList.add("Sample Name 37");
        CityList.add("Mumbai");
        AgeList.add("24");
        ProList.add("Dating");
        PhoneList.add("00000 00037");

        imgList.add(R.drawable.g38);
        NameList.add("Sample Name 38");
        CityList.add("Vadodara");
        AgeList.add("22");
        ProList.add("Casual");
        PhoneList.add("00000 00038");

        imgList.add(R.drawable.g39);
        NameList.add("Sample Name 39");
        CityList.add("Kolkata");
        AgeList.add("21");
        ProList.add("Contact");
        PhoneList.add("00000 00039");

        imgList.add(R.drawable.g40);
        NameList.add("Sample Name 40");
        CityList.add("Patna");
        AgeList.add("25");
        ProList.add("Affair");
        PhoneList.add("00000 00040");
    }

    /**
     * Appends 30 cards built from drawables g1 to g30 in a shuffled order, with phone strings in a
     * separate format from Girl1. Like Girl1, it only appends, so the caller is responsible for
     * clearing the lists first.
     */
    public void Girl2() {
        imgList.add(R.drawable.g8);
        NameList.add("Sample Name 8");
        CityList.add("Faridabad");
        AgeList.add("25");
        ProList.add("Dating");
        PhoneList.add("91 00000 10001");

        imgList.add(R.drawable.g9);
        NameList.add("Sample Name 9");
        CityList.add("Vadodara");
        AgeList.add("21");
        ProList.add("Casual");
        PhoneList.add("91 00000 10002");

        imgList.add(R.drawable.g6);
        NameList.add("Sample Name 6");
        CityList.add("Chandigarh");
        AgeList.add("22");
        ProList.add("Casual");
        PhoneList.add("91 00000 10003");

        imgList.add(R.drawable.g7);
        NameList.add("Sample Name 7");
        CityList.add("Bengaluru");
        AgeList.add("23");
        ProList.add("Friendship");
        PhoneList.add("91 00000 10004");


        // A card's image, name, city, age and purpose must stay together in one block. Reordering
        // whole blocks only changes the deck order, but moving single lines between blocks would
        // mix two cards.
        imgList.add(R.drawable.g10);
        NameList.add("Sample Name 10");
        CityList.add("Kanpur");
        AgeList.add("20");
        ProList.add("Friendship");
        PhoneList.add("91 00000 10005");

        imgList.add(R.drawable.g4);
        NameList.add("Sample Name 4");
        CityList.add("Mumbai");
        AgeList.add("23");
        ProList.add("Love");
        PhoneList.add("91 00000 10006");

        imgList.add(R.drawable.g5);
        NameList.add("Sample Name 5");
        CityList.add("Surat");
        AgeList.add("24");
        ProList.add("Dating");
        PhoneList.add("91 00000 10007");

        imgList.add(R.drawable.g1);
        NameList.add("Sample Name 1");
        CityList.add("Delhi");
        AgeList.add("22");
        ProList.add("Friendship");
        PhoneList.add("91 00000 10008");

        imgList.add(R.drawable.g2);
        NameList.add("Sample Name 2");
        CityList.add("Pune");
        AgeList.add("20");
        ProList.add("Casual");
        PhoneList.add("91 00000 10009");

        imgList.add(R.drawable.g3);
        NameList.add("Sample Name 3");
        CityList.add("Kolkata");
        AgeList.add("19");
        ProList.add("Dating");
        PhoneList.add("91 00000 10010");

        imgList.add(R.drawable.g11);
        NameList.add("Sample Name 11");
        CityList.add("Bikaner");
        AgeList.add("22");
        ProList.add("Dating");
        PhoneList.add("91 00000 10011");

        imgList.add(R.drawable.g12);
        NameList.add("Sample Name 12");
        CityList.add("Srinagar");
        AgeList.add("23");
        ProList.add("Relationship");
        PhoneList.add("91 00000 10012");

        imgList.add(R.drawable.g16);
        NameList.add("Sample Name 16");
        CityList.add("Jamnagar");
        AgeList.add("25");
        ProList.add("Relationship");
        PhoneList.add("91 00000 10013");

        imgList.add(R.drawable.g17);
        NameList.add("Sample Name 17");
        CityList.add("Jodhpur");
        AgeList.add("22");
        ProList.add("Friendship");
        PhoneList.add("91 00000 10014");

        imgList.add(R.drawable.g13);
        NameList.add("Sample Name 13");
        CityList.add("Pondicherry");
        AgeList.add("21");
        ProList.add("Friendship");
        PhoneList.add("91 00000 10015");

        imgList.add(R.drawable.g14);
        NameList.add("Sample Name 14");
        CityList.add("Bhopal");
        AgeList.add("24");
        ProList.add("Love");
        PhoneList.add("91 00000 10016");

        imgList.add(R.drawable.g18);
        NameList.add("Sample Name 18");
        CityList.add("Delhi");
        AgeList.add("20");
        ProList.add("Love");
        PhoneList.add("91 00000 10017");

        imgList.add(R.drawable.g15);
        NameList.add("Sample Name 15");
        CityList.add("Chennai");
        AgeList.add("22");
        ProList.add("Dating");
        PhoneList.add("91 00000 10018");

        imgList.add(R.drawable.g19);
        NameList.add("Sample Name 19");
        CityList.add("Indore");
        AgeList.add("19");
        ProList.add("Friendship");
        PhoneList.add("91 00000 10019");

        imgList.add(R.drawable.g20);
        NameList.add("Sample Name 20");
        CityList.add("Mumbai");
        AgeList.add("21");
        ProList.add("Relationship");
        PhoneList.add("91 00000 10020");

        imgList.add(R.drawable.g25);
        NameList.add("Sample Name 25");
        CityList.add("Bengaluru");
        AgeList.add("20");
        ProList.add("Relationship");
        PhoneList.add("91 00000 10004");

        imgList.add(R.drawable.g26);
        NameList.add("Sample Name 26");
        CityList.add("Mumbai");
        AgeList.add("22");
        ProList.add("Love");
        PhoneList.add("91 00000 10021");

        imgList.add(R.drawable.g21);
        NameList.add("Sample Name 21");
        CityList.add("Noida");
        AgeList.add("23");
        ProList.add("Love");
        PhoneList.add("91 00000 10022");

        imgList.add(R.drawable.g22);
        NameList.add("Sample Name 22");
        CityList.add("Nashik");
        AgeList.add("24");
        ProList.add("Love");
        PhoneList.add("91 00000 10023");

        imgList.add(R.drawable.g23);
        NameList.add("Sample Name 23");
        CityList.add("Simla");
        AgeList.add("23");
        ProList.add("Relationship");
        PhoneList.add("91 00000 10024");

        imgList.add(R.drawable.g24);
        NameList.add("Sample Name 24");
        CityList.add("Bhopal");
        AgeList.add("25");
        ProList.add("Dating");
        PhoneList.add("91 00000 10025");


        // As in every block, all six adds must be present; dropping one would leave the lists with
        // unequal lengths for the adapter.
        imgList.add(R.drawable.g27);
        NameList.add("Sample Name 27");
        CityList.add("Jaipur");
        AgeList.add("21");
        ProList.add("Dating");
        PhoneList.add("91 00000 10003");

        imgList.add(R.drawable.g28);
        NameList.add("Sample Name 28");
        CityList.add("Noida");
        AgeList.add("25");
        ProList.add("Communication");
        PhoneList.add("91 00000 10018");

        imgList.add(R.drawable.g29);
        NameList.add("Sample Name 29");
        CityList.add("Bhopal");
        AgeList.add("24");
        ProList.add("Relationship");
        PhoneList.add("00000 00029");

        imgList.add(R.drawable.g30);
        NameList.add("Sample Name 30");
        CityList.add("Nagpur");
        AgeList.add("22");
        ProList.add("Contact");
        PhoneList.add("91 00000 10021");
    }


    /**
     * Creates one 50-dp-high banner using MainActivity.AdsId_1, places it in adContainer,
     * registers a listener and then starts the load. It depends on adContainer already being set,
     * and it overwrites adView, so each call should be paired with one destroy in onDestroyView.
     */
    public void Only_Banner_AD() {
        adView = new AdView(getActivity(), MainActivity.AdsId_1, AdSize.BANNER_HEIGHT_50);
        // Added to the container before loading, so a successful ad appears in place without
        // further layout work.
        adContainer.addView(adView);
        // Registered before loadAd so that an early failure still reaches onError. Only onError
        // acts; the load, click and impression callbacks do nothing here.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // GONE rather than INVISIBLE, so the empty container gives up its space in the
                // layout after a failed load.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Starts the request last, once the view is in the container and the listener is in place.
        adView.loadAd();
    }

    @Override
    public void onDestroyView() {
        // Each view gets its own banner, so the old one is released with its view.
        adView.destroy();
        // Called after the banner is destroyed, so the ad is released while its view hierarchy
        // still exists.
        super.onDestroyView();
    }
}
