/*
 * Declares Retrofit calls that each POST the app's package name as one form field and return a
 * Call for the caller to execute or enqueue.
 */
package desi.girlsnumber.tips.Api;

import desi.girlsnumber.tips.Pojo.Counter.Counter;
import desi.girlsnumber.tips.Pojo.MyADS.MyAds;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RestApi {

    String BASE_URL = "https://www.apphost.example/";

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL.
     */
    String Counter_URL = "android/api/userlist/download";

    @FormUrlEncoded
    @POST(Counter_URL)
    Call<Counter> doCounter_URL_Data(
            @Field("package_name") String package_name
    );

    String MyAds_URL = "android/api/ads";

    @FormUrlEncoded
    @POST(MyAds_URL)
    Call<MyAds> doMyAds_URL_Data(
            @Field("package_name") String package_name
    );

}
