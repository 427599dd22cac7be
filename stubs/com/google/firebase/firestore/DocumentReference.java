// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: a document path with set, get and update.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the whole document with the object's fields. */
    public Task<Void> set(Object data) {
        return firestore.setDocument(path, data);
    }

    public Task<DocumentSnapshot> get() {
        return firestore.getDocument(path);
    }

    /** Fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        return firestore.updateDocument(path, field, value);
    }
}
