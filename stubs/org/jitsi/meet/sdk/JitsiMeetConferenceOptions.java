// Stand-in for the Jitsi Meet SDK's JitsiMeetConferenceOptions (org.jitsi.meet.sdk): the conference a
// JitsiMeetView joins, built with its Builder. Only the room and whether the call is audio only are
// kept; the stand-in view has no use for the other settings.
package org.jitsi.meet.sdk;

import java.net.URL;

public class JitsiMeetConferenceOptions {

    final String room;
    final boolean audioOnly;

    private JitsiMeetConferenceOptions(Builder builder) {
        room = builder.room;
        audioOnly = builder.audioOnly;
    }

    public static class Builder {
        private String room;
        private boolean audioOnly;

        public Builder setServerURL(URL serverURL) {
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setVideoMuted(boolean videoMuted) {
            return this;
        }

        public Builder setAudioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
            return this;
        }

        public Builder setWelcomePageEnabled(boolean welcomePageEnabled) {
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
