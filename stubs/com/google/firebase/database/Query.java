// Stand-in for the Firebase Realtime Database SDK's Query: a location in the in-memory tree of
// FirebaseDatabase, optionally narrowed with orderByChild(key).equalTo(value) to the children whose
// value at that key equals the given string. Listeners get their snapshots on the main looper.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {

    final List<String> path;
    private final String orderByChild;
    private final boolean filtered;
    private final String equalTo;

    Query(List<String> path, String orderByChild, boolean filtered, String equalTo) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    /**
     * Ordering an already ordered query replaces the order here, whereas Firebase throws
     * IllegalArgumentException.
     */
    public Query orderByChild(String path) {
        return new Query(this.path, path, false, null);
    }

    /**
     * A second equalTo also replaces the first, whereas Firebase throws IllegalArgumentException.
     */
    public Query equalTo(String value) {
        return new Query(path, orderByChild, true, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().addListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.getInstance().addListener(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().removeListener(this, listener);
    }

    DatabaseReference ref() {
        return new DatabaseReference(path);
    }

    boolean sameAs(Query other) {
        return path.equals(other.path) && Objects.equals(orderByChild, other.orderByChild)
                && filtered == other.filtered && Objects.equals(equalTo, other.equalTo);
    }

    // The data this query sees now: a copy of the node, or of its matching children when filtered.
    @SuppressWarnings("unchecked")
    Object view() {
        Object node = FirebaseDatabase.getInstance().read(path);
        if (!filtered) {
            return node;
        }
        if (!(node instanceof Map)) {
            return null;
        }
        TreeMap<String, Object> matches = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
            Object value = FirebaseDatabase.childOf(child.getValue(), FirebaseDatabase.split(orderByChild));
            if (Objects.equals(value, equalTo)) {
                matches.put(child.getKey(), child.getValue());
            }
        }
        return matches.isEmpty() ? null : matches;
    }
}
