package com.zenrebex.yocash.activity;

import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * The call running beside a group battle: its meeting view while joined, and leaving it.
 */
public class CallActivity {

    public static JitsiMeetView view;

    public static void disconnectCall() {
        view.leave();
        view = null;
    }
}
