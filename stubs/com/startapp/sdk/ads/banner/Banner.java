package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the StartApp banner ad view. There is no ad service behind it: it never shows an ad
 * and reports every load as failed through onFailedToReceiveAd.
 */
public class Banner extends FrameLayout {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener bannerListener) {
        if (bannerListener != null) {
            // No ad to give.
            bannerListener.onFailedToReceiveAd(this);
        }
    }
}
