/*
 * Builds a Retrofit client for the host and fires two independent calls keyed by the package name,
 * the download count and the ad ids. Each call then swaps the fragment in R.id.container. The
 * count's answer is ignored. The ads answer fills the static AdsId fields and then shows the deck.
 * A failed ads call shows the deck and leaves the fields untouched. Both callbacks run on the main
 * thread, and a button tap made before the ads answer is replaced by the deck once that answer
 * lands.
 */
package desi.girlsnumber.tips;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import desi.girlsnumber.tips.Api.RestApi;
import desi.girlsnumber.tips.Fragment.CategoryFragment;
import desi.girlsnumber.tips.Fragment.InfoFragment;
import desi.girlsnumber.tips.Pojo.Counter.Counter;
import desi.girlsnumber.tips.Pojo.MyADS.Data;
import desi.girlsnumber.tips.Pojo.MyADS.MyAds;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Counts the download, reads the ad ids from the host server and then shows the card deck. The
 * system property apphost.url points the app at another host than RestApi.BASE_URL.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Holds the answer's fb_banner, or empty when it is missing. It is static, so it outlives this
     * activity and changes only when an ads call succeeds.
     */
    public static String AdsId_1 = "";
    /**
     * Holds the answer's extra_visibility, or empty. DeckTest shows a value of 1 starting the deck
     * at Sample Name 8 with thirty cards.
     */
    public static String AdsId_10 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.girls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(CategoryFragment.newInstance());
            }
        });
        findViewById(R.id.tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(InfoFragment.newInstance());
            }
        });

        // Retrofit hands its callbacks to this executor, so they run on the main looper, where
        // fragment transactions belong. Under Robolectric they run only when the test idles that
        // looper.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit requires the base URL to end in a slash, as AppHostServer.url() does.
        RestApi restApi = new Retrofit.Builder()
                .baseUrl(System.getProperty("apphost.url", RestApi.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable runnable) {
                        mainHandler.post(runnable);
                    }
                })
                .build()
                .create(RestApi.class);

        // The answer and any failure are both ignored. This call has no order against the ads call
        // below.
        restApi.doCounter_URL_Data(getPackageName()).enqueue(new Callback<Counter>() {
            @Override
            public void onResponse(Call<Counter> call, Response<Counter> response) {
            }

            @Override
            public void onFailure(Call<Counter> call, Throwable t) {
            }
        });

        restApi.doMyAds_URL_Data(getPackageName()).enqueue(new Callback<MyAds>() {
            @Override
            public void onResponse(Call<MyAds> call, Response<MyAds> response) {
                // body() is null for a non-2xx answer, and data is null for {"data":null}. Either
                // way both ids become empty strings rather than null.
                Data data = response.body() == null ? null : response.body().getData();
                AdsId_1 = data == null || data.getFb_banner() == null ? "" : data.getFb_banner();
                AdsId_10 = data == null || data.getExtra_visibility() == null ? "" : data.getExtra_visibility();
                show(CategoryFragment.newInstance());
            }

            @Override
            public void onFailure(Call<MyAds> call, Throwable t) {
                // Leaves AdsId_1 and AdsId_10 as they were, so a failed start keeps the previous
                // values held in this process.
                show(CategoryFragment.newInstance());
            }
        });
    }

    /**
     * commitAllowingStateLoss lets a late network callback swap fragments even after
     * onSaveInstanceState, where commit would throw IllegalStateException.
     */
    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }
}
