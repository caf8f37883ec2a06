// Stand-in for the MoPub SDK's banner view (com.mopub.mobileads.MoPubView). No network: loadAd
// "loads" a moment later and reports onBannerLoaded on the main looper; a tap on the banner reports
// onBannerClicked. It shows a plain "Ad" placeholder so a screenshot shows the slot.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MoPubView extends FrameLayout {

    private static final long LOAD_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdListener listener;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#FFE0B2"));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClicked(MoPubView.this);
                }
            }
        });
    }

    /**
     * Ignored: any unit gets the same placeholder, whereas MoPub's requests the banner for this
     * unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBannerLoaded(MoPubView.this);
                }
            }
        }, LOAD_DELAY_MS);
    }

    /** Drops the listener and any pending load, as the SDK releases a banner. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
