// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: a copy of a document as read.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

public class DocumentSnapshot {
    private final JsonObject data;

    DocumentSnapshot(JsonObject data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields mapped onto a new object by Gson, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.GSON.fromJson(data, valueType);
    }
}
