/* Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), whose link service is
 * reached through Play services, which don't run here: the members com.sellerix.firebase.Instances calls. */
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
