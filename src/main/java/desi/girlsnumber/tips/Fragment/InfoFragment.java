/*
 * Shows a scrolling list of fourteen illustrated text tips over a randomly chosen background, with
 * a banner ad from the Facebook ads SDK below it. On each onCreateView the layout is inflated and
 * a background is picked. The three parallel lists are filled on the first call only, and a
 * DatingListAdapter is built from them and attached to the RecyclerView. The banner is then
 * created, added to its container and loaded, and its listener hides the container if loading
 * fails. onDestroyView destroys that banner, so it relies on Only_Banner_AD having run for the
 * current view, which onCreateView does on every call.
 */
package desi.girlsnumber.tips.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import desi.girlsnumber.tips.Adapter.DatingListAdapter;
import desi.girlsnumber.tips.MainActivity;
import desi.girlsnumber.tips.R;

import java.util.ArrayList;
import java.util.Random;

public class InfoFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through a no-argument
     * constructor. All state here lives in fields, not in arguments.
     */
    public InfoFragment() {
    }
    /**
     * Sets no arguments Bundle, so a recreated instance starts exactly like a fresh one.
     */
    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    RecyclerView dating_rv;
    LinearLayout ll_mainBg;
    /**
     * Parallel lists read by index: entry i of imgList, nameList and nameDetailList together form
     * one tip. They must always grow together and keep equal lengths.
     */
    ArrayList<Integer> imgList = new ArrayList<>();
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> nameDetailList = new ArrayList<>();
    /**
     * Bounds for the background pick. nextInt(max) + min spans min to min + max - 1, which equals
     * 1..10 only while min is 1. For example, max 12 would also yield 11 and 12, and both would
     * fall through to bg10.
     */
    final int min = 1;
    final int max = 10;
    /**
     * Created anew in each onCreateView and released in onDestroyView.
     */
    private AdView adView;
    LinearLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ll_mainBg = view.findViewById(R.id.ll_mainBg);
        adContainer = view.findViewById(R.id.banner_container);
        dating_rv =view.findViewById(R.id.dating_rv);

        // Pick one of the ten backgrounds at random (1..10)
        int random = new Random().nextInt(max) + min;

        // nextInt returns 0..9, so a draw of 4 gives random 5 and bg5. A draw of 9 gives 10, which
        // only the final else branch catches.
        if (random == 1){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg1));
        }
        else if (random == 2){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg2));
        }
        else if (random == 3){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg3));
        }
        else if (random == 4){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg4));
        }
        else if (random == 5){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg5));
        }
        else if (random == 6){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg6));
        }
        else if (random == 7){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg7));
        }
        else if (random == 8){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg8));
        }
        else if (random == 9){
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg9));
        }
        else {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg10));
        }
        // Must run before the adapter is built so the list shows the tips on first layout. The
        // lists outlive the view, so they are filled only once.
        if (imgList.isEmpty()){
            dateList();
        }


        // Built only after the lists are filled. getActivity is non-null here because onCreateView
        // runs only while the fragment is attached.
        DatingListAdapter adapter = new DatingListAdapter(getActivity(),imgList,nameList,nameDetailList);
        // A vertical linear layout shows one tip per row, in list order.
        dating_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        dating_rv.setItemAnimator(new DefaultItemAnimator());
        dating_rv.setAdapter(adapter);

        // Runs after the view lookups so adContainer is already set. onDestroyView relies on the
        // adView assigned by this call.
        Only_Banner_AD();
        return view;
    }

    /**
     * Appends fourteen tips, each made of one image, one numbered heading and one detail text, in
     * display order. Calling it twice would duplicate every entry, which the isEmpty check in
     * onCreateView prevents. The drawables do not follow their file numbering (entry 8 uses
     * img_12), so any reordering must move image, heading and text together.
     */
    public void dateList(){
        imgList.add(R.drawable.img_1);
        nameList.add("1. फर्स्ट इंप्रेशन हो बेहतरीन");
        nameDetailList.add("पहली मुलाकात में सबसे अहम बात जिस पर आपको सबसे ज्यादा ध्यान देना है, वो है आपका फर्स्ट इंप्रेशन। अंग्रेजी की उस कहावत को ध्यान में रखें जिसमें कहा गया है फर्स्ट इंप्रेशन इज लास्ट इंप्रेशन। आप अपने लुक, अपने एटीकेट्स, अपने बिहेवियर से कुछ ऐसा जादुई माहौल बनाएं, जिससे सामने वाला इंप्रेस हो जाए और अगर सही इंप्रेशन जम गया, तो समझिए आपके प्यार की गाड़ी चल पड़ी।");
        imgList.add(R.drawable.img_2);
        nameList.add("2. रिलेक्स रहें जल्दबाजी न करें");
        nameDetailList.add("कई बार हम पहली मुलाकात को लेकर इतने एक्साइटेड रहते हैं कि कुछ ना कुछ गड़बड़ हो जाती है। इसलिए इस बात का ख्याल रखें आपको हाइपर नहीं होना है। ये बात तो तय है कि आप और आपका पार्टनर दोनों ही इस मुलाकात को लेकर एक्साइटेड हैं और एक दूसरे को इंप्रेस करना चाहते हैं। एक्साइटेड होकर पूरा मामला बिगाड़ने की जगह अगर आप कूल और रिलैक्स रहेंगें, तो माहौल बेहतर बनेगा और आपका पार्टनर आपसे इंप्रेस होने से बच भी नहीं पाएगा।");
        imgList.add(R.drawable.img_3);
        nameList.add("3. पार्टनर को कराएं कम्फर्टेबल फील");
        nameDetailList.add("ये बात हमेशा जहन में रखें कि लड़के नए माहौल या नए लोगों से मिलने में उतना नहीं झिझकते जितनी लड़कियां और वो भी जब बात डेट की हो, तो लड़कियां थोड़ा शरमाएंगी थोड़ा सकुचाएंगी। इसलिए आपके लिए ये सबसे जरूरी होगा कि अपने पार्टनर को कम्फर्टेबल फील कराएं। आप जितना फ्रेंडली रखेंगे, उतना वो ईजी फील करेंगी और अपनी मन की बात बेहिचक कह सकेंगी। ");
        imgList.add(R.drawable.img_4);
        nameList.add("4. अच्छी बातचीत से इंप्रेशन पड़ेगा खास");
        nameDetailList.add("अगर आप बातचीत करने में माहिर हैं तो समझिए आपका काम बन गया। लड़कियां लुक्स और बाकी चीजों के अलावा बात करने के स्टाइल पर भी बहुत ध्यान देती हैं। अगर आपका Conversation अच्छा और Interesting है, तो सामने वाला आपसे जरूर इंप्रेस होगा। वैसे इसमें इस बात का भी ख्याल रखें कि अपने पार्टनर को भी बोलने का भरपूर मौका दें।");
        imgList.add(R.drawable.img_5);
        nameList.add("5. पहली डेट के लिए चुनें रोमांटिक जगह");
        nameDetailList.add("अमूमन पहली डेट के लिए जगह लड़के ही डिसाइड करते हैं, So ball is in your court. यानि अब ये आपके उपर है कि आप अपनी पहली डेट के लिए कितनी अच्छी जगह चुनते हैं। जो भी जगह चुनें उसका पहला रूल होना चाहिए कि वो रोमांटिक हो, दूसरा रूल ये कि जो भी जगह हो वो सुनसान ना हो।\n\nअगर आप लंच डेट प्लान कर रहें हैं तो ग्रीनरी या पूल साइड रेस्ट्रां अच्छा ऑप्शन है। वहीं डिनर डेट के लिए खुले आसमान के नीचे कैंडल लाइट डिनर से रोमांटिक कुछ भी नहीं है।");
        imgList.add(R.drawable.img_6);
        nameList.add("6. तयशुदा जगह पर पहुंचने में लेट ना करें");
        nameDetailList.add("ये बात ध्यान रहे कि ये इंवेट आपका है और आप इसके होस्ट हैं, इसलिए आपका लेट होना कतई नहीं चलेगा। पहली डेट पर Punctuality बहुत Matter करती है। \n\nअगर आप अपने पार्टनर को रिसीव करने जा रहें हैं तो टाइम पर पहुंचे। आपके पार्टनर के पहले आपको सारी तैयारियों के साथ तयशुदा जगह पर पहुंचना है। जब आपकी डेट आपको वहां पहले पाएगी, तो उसे स्पेशल फील होगा और वो इस Gesture से इंप्रेस हुए बिना नहीं रह पाएगी।");
        imgList.add(R.drawable.img_7);
        nameList.add("7. लगातार मेसेज करना");
        nameDetailList.add("लगातार मेसेज और कॉल सामने वाले को परेशान कर सकते हैं। यह न भूलें कि आप जिसे डेट कर रहे हैं उसकी खुद की लाइफ है, ऐसे में बार-बार मेसेज और कॉल करना फिर उम्मीद करना कि वह हर बार जवाब भी दे, यह आपके रिश्ते को शुरू होने से पहले ही तोड़ सकता है।\n");
        imgList.add(R.drawable.img_12);
        nameList.add("8. आपके एटीकेट्स पर है इंप्रेशन का पूरा दारोमदार");
        nameDetailList.add("एटीकेट्स आपकी पर्सनालिटी की पहचान है। जब आप पहली बार डेट पर जाएं तो अपने पार्टनर के साथ आपका हर लहजा तमीजदार होना चाहिए। जैसे पार्टनर के आते ही खड़े हो जाएं, फूल देकर उसका वेलकम करें, उसके बैठने के पहले चेयर ऑफर करें, मैन्यू कार्ड उनको ऑफर करें और बिल अपने पास रखें। ये कुछ ऐसे बेसिक एटीकेट्स हैं जिनका आपको खास ख्याल रखना है।");
        imgList.add(R.drawable.img_14);
        nameList.add("9. पहनावे पर दें ध्यान");
        nameDetailList.add("पहली डेट पर आप क्या पहन रहे हैं, इसका ध्यान रखें। आपके कपड़ें पहला प्रभाव छोड़ते हैं।इसलिए कपड़े ऐसे होने चाहिएं, जिसमें आप Gentleman दिखें। साथ में कमफर्टेबल हों, ताकि आपका सारा ध्यान अपने पार्टनर पर हो। लड़की भले ही कितनी भी मार्डन हो, लेकिन पहली नजर में उन्हें वही लड़के इंप्रेसिव लगते हैं जो सिंपल, सोबर और स्टाइलिश हों।");
        imgList.add(R.drawable.img_10);
        nameList.add("10. बेहतरीन पहनावे के साथ खूशबू को बनाएं अपनी पर्सनालिटी का हिस्सा");
        nameDetailList.add("अच्छे पहनावे के साथ अगर बेहतरीन खूशबू यानि परफ्यूम का साथ हो, तो उसमें चार चांद लग जाते हैं। पहली डेट पर अच्छे ड्रेसिंग के साथ अच्छा Fragrance चुनना भी बहुत जरूरी है। Fragrance चुनने में इस बात का ध्यान रहे कि आपका Fragrance Manly हो। अगर आपने अच्छा Fragrance चुना है, तो जब जब आप सामने वाले के करीब जाएं तो आपकी खूशबू उनको जरूर इंप्रेस करेगी।");
        imgList.add(R.drawable.img_11);
        nameList.add("11. एक सप्ताह जानने के लिए काफी नहीं");
        nameDetailList.add("यह न सोचें कि एक हफ्ते की बातचीत और डेटिंग में सामने वाला शख्स आपको अच्छे से जान गया है। एक वीक किसी को भी जानने के लिए काफी नहीं होता, ऐसे में उनसे ऐसी उम्मीदें न लगाएं जिससे आप तो हर्ट हो हीं साथ ही में वह भी परेशान हो जाएं।\n");
        imgList.add(R.drawable.img_8);
        nameList.add("12. बढ़ा-चढ़ा कर बातें ना करें");
        nameDetailList.add("कई लड़के लड़कियों को इंप्रेस करने के लिए बढ़ा चढ़ा कर डींगे मारते हैं। अगर आपको भी कुछ ऐसी ही आदत है, तो पहली डेट पर सावधानी बरतें। कई बार हर डींगे डींगे मारते अपनी रौ में ज्यादा बोल जाते हैं।\n\nअक्सर ये डींगे झूठी ही होती हैं और झूठ का पता चलने के बाद रिश्ता टूटने का डर बना रहता है। लड़कियों को डींगे मारने वाले लड़के वैसे भी पसंद नहीं आते, इंप्रेस होने की बात तो कोसों दूर है।");
        imgList.add(R.drawable.img_9);
        nameList.add("13. जो उनको हो पसंद वही बात करें");
        nameDetailList.add("हर लड़की अपने आप में खास होती है और अगर आपने उसे स्पेशल फील करा दिया तो फिर कहने ही क्या। पहली डेट पर अपने पार्टनर को pamper करें, उसे स्पेशल ट्रीटमेंट दें। आपका उन्हें pamper करना और उनका ध्यान रखना आपको एक जेंटलमैन की तरह प्रेसेंट करेगा और वो आपसे इंप्रेस हुए बिना नहीं रह पाएगीं।");
        imgList.add(R.drawable.img_13);
        nameList.add("14. अपने पार्टनर को कॉम्लीमेंट दें");
        nameDetailList.add("तारीफ सुनना किसे अच्छा नहीं लगता और लड़कियों के मामले में तो ये बात सौ फीसदी सच है।लड़कियों को अपनी तारीफ सुनना पसंद होता है। अपने पार्टनर के पहनावे और मेकअप पर ध्यान दें और उन्हें Complement दें। आपकी ये बात उन्हें बेहद पसंद आएगी और वो अपने आप में स्पेशल फील करेंगी, जो आपके लिए एक शुभ संकेत है। ");
    }

    public void Only_Banner_AD(){
        // The placement id comes from a static field of MainActivity, and the banner uses the
        // fixed 50dp-tall size.
        adView = new AdView(getActivity(), MainActivity.AdsId_1, AdSize.BANNER_HEIGHT_50);
        // Added to the container before loading so the ad appears in place once it arrives.
        adContainer.addView(adView);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onError(Ad ad, AdError adError)
            {
                // Hiding the container removes the empty banner slot from the layout instead of
                // leaving blank space under the list.
                adContainer.setVisibility(View.GONE);
            }
            // The remaining callbacks are required by the AdListener interface and do nothing
            // here.
            @Override
            public void onAdLoaded(Ad ad)
            {
            }
            @Override
            public void onAdClicked(Ad ad)
            {
            }
            @Override
            public void onLoggingImpression(Ad ad)
            {
            }
        });
        // Loading is asynchronous, and the outcome arrives only through the listener set above.
        adView.loadAd();
    }

    @Override
    public void onDestroyView() {
        // Each view gets its own banner, so the old one is released with its view.
        adView.destroy();
        // destroy runs before the superclass call, while adView still belongs to the view being
        // torn down.
        super.onDestroyView();
    }
}
