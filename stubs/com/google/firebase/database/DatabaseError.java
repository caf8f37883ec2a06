// Stand-in for the Firebase Realtime Database SDK's DatabaseError: only the parameter type of
// ValueEventListener.onCancelled. The in-memory database never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
