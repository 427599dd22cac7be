// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: settings, not used.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public static final long CACHE_SIZE_UNLIMITED = -1L;

    public static final class Builder {
        public Builder setCacheSizeBytes(long cacheSizeBytes) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
