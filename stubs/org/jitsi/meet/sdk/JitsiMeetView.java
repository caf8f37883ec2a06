// Stand-in for the Jitsi Meet SDK's JitsiMeetView (org.jitsi.meet.sdk). No video host: join() reports
// onConferenceJoined a moment later and leave() reports onConferenceTerminated, each on the main
// looper (the data maps are empty). It shows a dark placeholder naming the room, and no video.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

public class JitsiMeetView extends FrameLayout {

    private static final long JOIN_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private JitsiMeetViewListener listener;

    public JitsiMeetView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#202124"));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(JitsiMeetViewListener listener) {
        this.listener = listener;
    }

    public void join(JitsiMeetConferenceOptions options) {
        label.setText((options.audioOnly ? "Audio call: " : "Video call: ") + options.room);
        // Reports only joined; the Jitsi Meet SDK first reports onConferenceWillJoin, which this
        // view never calls.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onConferenceJoined(new HashMap<String, Object>());
            }
        }, JOIN_DELAY_MS);
    }

    public void leave() {
        handler.removeCallbacksAndMessages(null);
        label.setText("");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConferenceTerminated(new HashMap<String, Object>());
            }
        });
    }
}
