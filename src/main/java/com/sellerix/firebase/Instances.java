/*
 * Creates a short Firebase Dynamic Link to a send-to-merchant page for a given suffix and reports
 * the result through a Kotlin callback. buildAndSaveShortLink gets a link builder and lets
 * ShareLinkBuilder fill in the long link, the domain and the Android parameters. It then starts
 * the short-link request. SuccessListener passes the short link as a string and FailureListener
 * passes null, so the callback hears the outcome either way.
 */
package com.sellerix.firebase;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Instances {
    public static final Instances.Guard guard = new Instances.Guard((byte) 0);

    /**
     * Builds the short share link for suffix and hands it to callback, or null when it can't be
     * made.
     */
    public static void buildAndSaveShortLink(String suffix, Function1<? super String, Unit> callback) {
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        // The builder must be filled before buildShortDynamicLink is called, because the request
        // is made from the builder's state at that moment.
        new Guard.ShareLinkBuilder(suffix).invoke(builder);
        builder.buildShortDynamicLink()
                .addOnSuccessListener(new Guard.SuccessListener(callback))
                .addOnFailureListener(new Guard.FailureListener(callback));
    }

    public static final class Guard {
        private Guard() {}

        // Marker-only constructor used to create the shared instance
        public Guard(byte marker) {
            this();
        }

        public static final class ShareLinkBuilder extends Lambda implements Function1 {
            final String suffix;

            @Override
            public final Object invoke(Object receiver) {
                final DynamicLink.Builder linkBuilder = (DynamicLink.Builder) receiver;
                Intrinsics.checkParameterIsNotNull(linkBuilder, "$receiver");
                // The suffix is appended as is: an empty suffix gives a link ending in a slash,
                // and a null suffix appends the text null.
                Uri link = Uri.parse("https://m.paywallet.example/moneytransfer/send-to-merchant/" + this.suffix);
                linkBuilder.setLink(link);
                String feature = "https://placeholder.app.goo.gl";
                // Legacy dynamic link domains are also stored without the scheme
                if ((feature).matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || (feature).matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
                    String safeDomain = (feature).replace("https://", "");
                    linkBuilder.setDynamicLinkDomain(safeDomain);
                }
                // The domain URI prefix is also set, with the scheme kept, after the bare domain.
                linkBuilder.setDomainUriPrefix("https://placeholder.app.goo.gl");
                // The Android parameters name only the package to open; no minimum version or
                // fallback link is set.
                DynamicLink.AndroidParameters.Builder builder = new DynamicLink.AndroidParameters.Builder("com.paywallet_new");
                DynamicLink.AndroidParameters params = builder.build();
                linkBuilder.setAndroidParameters(params);
                return Unit.INSTANCE;
            }

            public ShareLinkBuilder(String suffix) {
                // Declares arity 1 to the Kotlin Lambda base, matching invoke's single receiver
                // argument.
                super(1);
                this.suffix = suffix;
            }
        }

        public static final class SuccessListener<TResult> implements OnSuccessListener {
            final Function1 callback;

            @Override
            public final void onSuccess(Object value) {
                com.google.firebase.dynamiclinks.ShortDynamicLink result = (com.google.firebase.dynamiclinks.ShortDynamicLink) value;
                Function1 listener = this.callback;
                Intrinsics.checkExpressionValueIsNotNull(result, "result");
                // String.valueOf turns a null short link into the text null, so the callback gets
                // a string rather than null on this path.
                listener.invoke(String.valueOf(result.getShortLink()));
            }

            public SuccessListener(Function1 callback) {
                this.callback = callback;
            }
        }

        public static final class FailureListener implements OnFailureListener {
            final Function1 callback;

            @Override
            public final void onFailure(Exception it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The exception is dropped; a failure reaches the callback only as null.
                this.callback.invoke(null);
            }

            public FailureListener(Function1 callback) {
                this.callback = callback;
            }
        }
    }
}
