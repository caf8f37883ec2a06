// Stand-in for the Firebase Realtime Database SDK's FirebaseDatabase: one in-memory tree per process.
// Inner nodes are maps ordered by Firebase key order, leaves are Boolean, Long, Double or String (ints
// are stored as Long, floats as Double, as Firebase does); null or an empty map removes a node. After
// each write, every value listener whose data changed gets a snapshot, posted on the main looper. Any
// other player is just another writer into the same tree (tests write through the same API).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    // Firebase key order: keys that are 32-bit integers first, by value; then the others, as strings.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(split(path));
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Converts a written value to the stored form: a fresh tree of ordered maps and Firebase leaves.
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Lists and model objects throw here, whereas Firebase stores a list as a map keyed 0, 1,
        // 2 and an object by its public fields and getters.
        throw new IllegalArgumentException("Cannot store " + value.getClass().getName() + " in the database");
    }

    @SuppressWarnings("unchecked")
    static Object childOf(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    Object read(List<String> path) {
        return normalize(childOf(root, path));
    }

    void write(List<String> path, Object value) {
        put(path, normalize(value));
        dispatch();
    }

    /**
     * Overlapping keys such as a and a/b are both applied, in the map's order, whereas Firebase
     * rejects such an update with DatabaseException.
     */
    void update(List<String> path, Map<String, Object> children) {
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(split(entry.getKey()));
            put(childPath, normalize(entry.getValue()));
        }
        dispatch();
    }

    @SuppressWarnings("unchecked")
    private void put(List<String> path, Object value) {
        if (value == null) {
            remove(path);
            return;
        }
        if (path.isEmpty()) {
            root = value;
            return;
        }
        // Walk down, creating the missing maps; a leaf on the way is replaced by a map.
        if (!(root instanceof Map)) {
            root = new TreeMap<String, Object>(KEY_ORDER);
        }
        Map<String, Object> node = (Map<String, Object>) root;
        for (String key : path.subList(0, path.size() - 1)) {
            Object next = node.get(key);
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>(KEY_ORDER);
                node.put(key, next);
            }
            node = (Map<String, Object>) next;
        }
        node.put(path.get(path.size() - 1), value);
    }

    @SuppressWarnings("unchecked")
    private void remove(List<String> path) {
        if (path.isEmpty()) {
            root = null;
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Object node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            if (!(node instanceof Map)) {
                return;
            }
            parents.add((Map<String, Object>) node);
            node = ((Map<String, Object>) node).get(key);
        }
        if (!(node instanceof Map)) {
            return;
        }
        Map<String, Object> map = (Map<String, Object>) node;
        map.remove(path.get(path.size() - 1));
        // Firebase keeps no empty nodes: drop the emptied maps bottom-up.
        for (int i = parents.size() - 1; i >= 0 && map.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            map = parents.get(i);
        }
        if (map.isEmpty() && map == root) {
            root = null;
        }
    }

    void addListener(Query query, ValueEventListener listener, boolean single) {
        Registration registration = new Registration(query, listener);
        registration.last = query.view();
        if (!single) {
            registrations.add(registration);
        }
        post(registration, registration.last, single);
    }

    void removeListener(Query query, ValueEventListener listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.listener == listener && registration.query.sameAs(query)) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    private void dispatch() {
        for (Registration registration : new ArrayList<>(registrations)) {
            Object value = registration.query.view();
            if (!Objects.equals(value, registration.last)) {
                registration.last = value;
                post(registration, value, false);
            }
        }
    }

    private void post(final Registration registration, Object value, final boolean single) {
        final DataSnapshot snapshot = new DataSnapshot(registration.query.ref(), value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (single || registration.active) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    private static class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
