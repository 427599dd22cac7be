// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: an in-memory document store, each document a Gson JsonObject.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** All state of this service: the documents by full path. Set to null to reset. */
    private static FirebaseFirestore instance;

    private final Map<String, JsonObject> documents = new HashMap<String, JsonObject>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** Accepted and ignored: there is no cache. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) {
            throw new NullPointerException("Provided settings must not be null.");
        }
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null) {
            throw new NullPointerException("Provided collection path must not be null.");
        }
        return new CollectionReference(this, checkPath(collectionPath, false));
    }

    synchronized Task<Void> setDocument(String path, Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        JsonElement tree = GSON.toJsonTree(data);
        if (!tree.isJsonObject()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        documents.put(path, tree.getAsJsonObject());
        return Tasks.forResult(null);
    }

    synchronized Task<DocumentSnapshot> getDocument(String path) {
        JsonObject data = documents.get(path);
        String id = path.substring(path.lastIndexOf('/') + 1);
        return Tasks.forResult(new DocumentSnapshot(id, data == null ? null : data.deepCopy()));
    }

    synchronized Task<Void> updateDocument(String path, String field, Object value, Object[] more) {
        if (more != null && more.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        JsonObject stored = documents.get(path);
        if (stored == null) {
            return Tasks.forException(new Exception("NOT_FOUND: No document to update: " + path));
        }
        JsonObject updated = stored.deepCopy();
        apply(updated, field, value);
        if (more != null) {
            for (int i = 0; i < more.length; i += 2) {
                apply(updated, (String) more[i], more[i + 1]);
            }
        }
        documents.put(path, updated);
        return Tasks.forResult(null);
    }

    private static void apply(JsonObject doc, String field, Object value) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        String[] parts = field.split("\\.", -1);
        JsonObject parent = doc;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement child = parent.get(parts[i]);
            if (child == null || !child.isJsonObject()) {
                child = new JsonObject();
                parent.add(parts[i], child);
            }
            parent = child.getAsJsonObject();
        }
        String name = parts[parts.length - 1];
        JsonElement current = parent.get(name);
        if (value instanceof FieldValue.ArrayUnion) {
            JsonArray array = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
            for (Object element : ((FieldValue.ArrayUnion) value).elements) {
                JsonElement json = GSON.toJsonTree(element);
                if (!array.contains(json)) {
                    array.add(json);
                }
            }
            parent.add(name, array);
        } else if (value instanceof FieldValue.Increment) {
            long operand = ((FieldValue.Increment) value).operand;
            JsonPrimitive result;
            if (current != null && current.isJsonPrimitive() && current.getAsJsonPrimitive().isNumber()) {
                Number number = current.getAsNumber();
                if (number instanceof Integer || number instanceof Long || number instanceof Short
                        || number instanceof Byte) {
                    result = new JsonPrimitive(number.longValue() + operand);
                } else {
                    result = new JsonPrimitive(number.doubleValue() + operand);
                }
            } else {
                result = new JsonPrimitive(operand);
            }
            parent.add(name, result);
        } else {
            parent.add(name, GSON.toJsonTree(value));
        }
    }

    /** Checks that a slash-separated path has no empty segment and names a document (even count) or a collection (odd count). */
    static String checkPath(String path, boolean document) {
        String[] segments = path.split("/", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        if ((segments.length % 2 == 0) != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection")
                    + " reference. " + (document ? "Document" : "Collection") + " references must have an "
                    + (document ? "even" : "odd") + " number of segments, but " + path + " has " + segments.length);
        }
        return path;
    }

    static String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
