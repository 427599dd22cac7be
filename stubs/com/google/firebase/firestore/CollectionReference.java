// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: a collection path.
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /** A reference to a new document with a random id; nothing is written. */
    public DocumentReference document() {
        return new DocumentReference(firestore, path + "/" + FirebaseFirestore.newId());
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) {
            throw new NullPointerException("Provided document path must not be null.");
        }
        return new DocumentReference(firestore, FirebaseFirestore.checkPath(path + "/" + documentPath, true));
    }
}
