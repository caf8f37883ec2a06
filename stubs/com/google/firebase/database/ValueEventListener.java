// Stand-in for the Firebase Realtime Database SDK's ValueEventListener: the callback interface of
// value listeners and single-value reads (see FirebaseDatabase).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
