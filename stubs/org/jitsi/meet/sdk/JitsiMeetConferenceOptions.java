// Stand-in for the Jitsi Meet SDK's JitsiMeetConferenceOptions (org.jitsi.meet.sdk): the conference a
// JitsiMeetView joins, built with its Builder.
package org.jitsi.meet.sdk;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class JitsiMeetConferenceOptions {

    final URL serverURL;
    final String room;
    final boolean videoMuted;
    final boolean audioOnly;
    final boolean welcomePageEnabled;
    final Map<String, Boolean> featureFlags;

    private JitsiMeetConferenceOptions(Builder builder) {
        serverURL = builder.serverURL;
        room = builder.room;
        videoMuted = builder.videoMuted;
        audioOnly = builder.audioOnly;
        welcomePageEnabled = builder.welcomePageEnabled;
        featureFlags = builder.featureFlags;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private boolean videoMuted;
        private boolean audioOnly;
        private boolean welcomePageEnabled;
        private final Map<String, Boolean> featureFlags = new HashMap<>();

        public Builder setServerURL(URL serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            this.videoMuted = videoMuted;
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        public Builder setWelcomePageEnabled(boolean welcomePageEnabled) {
            this.welcomePageEnabled = welcomePageEnabled;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.put(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
