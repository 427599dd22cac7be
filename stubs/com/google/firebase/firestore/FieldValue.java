// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves: the update sentinels the app uses.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public abstract class FieldValue {
    FieldValue() {
    }

    /** Appends each element not already present to the array field. */
    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    /** Adds to the numeric field; a missing field counts as 0. */
    public static FieldValue increment(long l) {
        return new Increment(l);
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }
    }

    static final class Increment extends FieldValue {
        final long operand;

        Increment(long operand) {
            this.operand = operand;
        }
    }
}
