// Stand-in for the Audience Network SDK's AdView (that ad service is not served): a plain strip of
// the banner's height that asks no network. A load fails when there is no placement id to ask
// for, and succeeds otherwise.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears the result before loadAd returns, unlike the SDK's AdView, which reports
     * it later, once its request comes back.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            listener.onError(this, new AdError());
        } else {
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
