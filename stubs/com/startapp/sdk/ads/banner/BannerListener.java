package com.startapp.sdk.ads.banner;

import android.view.View;

/**
 * Stand-in for the StartApp banner callbacks; only onFailedToReceiveAd is ever called, as there
 * is no ad service.
 */
public interface BannerListener {

    void onReceiveAd(View view);

    void onFailedToReceiveAd(View view);

    void onImpression(View view);

    void onClick(View view);
}
