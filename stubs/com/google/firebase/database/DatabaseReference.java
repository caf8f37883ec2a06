// Stand-in for the Firebase Realtime Database SDK's DatabaseReference: a path in the in-memory tree of
// FirebaseDatabase. Writes apply at once and tell the value listeners (on the main looper); the Task
// they return is already complete, so its listeners also run on the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, null, false, null);
    }

    /**
     * Keys are not checked, whereas Firebase throws DatabaseException for keys containing . # $ [
     * or ].
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(childPath);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        FirebaseDatabase.getInstance().update(path, update);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
