// Stand-in for the Firebase Realtime Database SDK's DataSnapshot: an unchanging copy of the data at
// one location of the in-memory tree (see FirebaseDatabase). Numbers are stored as Long or Double;
// getValue(Integer.class) narrows them.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        if (valueType == Integer.class) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (valueType == Long.class) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        // Other types are only cast, so a model class throws ClassCastException, whereas Firebase
        // maps the node's children onto the class.
        return valueType.cast(value);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.childOf(value, FirebaseDatabase.split(path)));
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(ref.child(entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
