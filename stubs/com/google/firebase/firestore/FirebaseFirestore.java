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
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Task<Void> setDocument(String path, Object data) {
        // Gson maps every field, private ones included, and keeps nulls. Firestore's own mapper
        // reads public getters and public fields instead.
        documents.put(path, GSON.toJsonTree(data).getAsJsonObject());
        return Tasks.forResult(null);
    }

    synchronized Task<DocumentSnapshot> getDocument(String path) {
        JsonObject data = documents.get(path);
        return Tasks.forResult(new DocumentSnapshot(data == null ? null : data.deepCopy()));
    }

    synchronized Task<Void> updateDocument(String path, String field, Object value) {
        JsonObject stored = documents.get(path);
        if (stored == null) {
            // A plain Exception with a NOT_FOUND message, where Firestore fails with a
            // FirebaseFirestoreException of code NOT_FOUND.
            return Tasks.forException(new Exception("NOT_FOUND: No document to update: " + path));
        }
        JsonElement current = stored.get(field);
        if (value instanceof FieldValue.ArrayUnion) {
            JsonArray array = current != null && current.isJsonArray() ? current.getAsJsonArray() : new JsonArray();
            for (Object element : ((FieldValue.ArrayUnion) value).elements) {
                JsonElement json = GSON.toJsonTree(element);
                if (!array.contains(json)) {
                    array.add(json);
                }
            }
            stored.add(field, array);
        } else if (value instanceof FieldValue.Increment) {
            long start = current != null && current.isJsonPrimitive() ? current.getAsLong() : 0;
            stored.add(field, new JsonPrimitive(start + ((FieldValue.Increment) value).operand));
        } else {
            stored.add(field, GSON.toJsonTree(value));
        }
        return Tasks.forResult(null);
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
