// Stand-in for the Jitsi Meet SDK's JitsiMeetView (org.jitsi.meet.sdk). No video host: join() reports
// onConferenceWillJoin, then onConferenceJoined a moment later, and leave() reports
// onConferenceTerminated, each on the main looper with the conference "url". It shows a dark
// placeholder naming the room, and no video.
package org.jitsi.meet.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class JitsiMeetView extends FrameLayout {

    private static final long JOIN_DELAY_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private JitsiMeetViewListener listener;
    private String url;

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
        String room = options == null || options.room == null ? "" : options.room;
        String server = options == null || options.serverURL == null ? "https://meet.jit.si" : options.serverURL.toString();
        url = server + "/" + room;
        boolean audioOnly = options != null && options.audioOnly;
        label.setText((audioOnly ? "Audio call: " : "Video call: ") + room);
        final String joinUrl = url;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConferenceWillJoin(data(joinUrl));
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConferenceJoined(data(joinUrl));
                }
            }
        }, JOIN_DELAY_MS);
    }

    public void leave() {
        if (url == null) {
            return;
        }
        final String leftUrl = url;
        url = null;
        handler.removeCallbacksAndMessages(null);
        label.setText("");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConferenceTerminated(data(leftUrl));
                }
            }
        });
    }

    private static Map<String, Object> data(String url) {
        Map<String, Object> data = new HashMap<>();
        data.put("url", url);
        return data;
    }
}
