/*
 * Short-lived activity that turns the incoming intent into a DeepLink and then finishes. onCreate
 * first reads a DeepLink from the EXTRA_DEEP_LINK extra. If there is none, Firebase Dynamic Links
 * resolves the intent, and the resolved link, or else the intent's data URI, is parsed using the
 * current account's product type. openDestination routes the link directly only for a logged-in
 * user with a current profile. Otherwise it opens the splash screen and passes the link along, or
 * passes nothing when there is no link.
 */
package com.calviren.citylink.features.deeplink.presentation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calviren.citylink.features.splash.presentation.SplashActivity;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;

import deeplink.DeepLink;
import deeplink.DeepLinkParser;
import deeplink.DeepLinkRouter;

import gateway.AccountGateway;
import gateway.AuthGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

public final class DeepLinkActivity extends AppCompatActivity {
   /**
    * These three fields are filled by AndroidInjection.inject in onCreate; each getter throws
    * UninitializedPropertyAccessException if its field was never set.
    */
   public AuthGateway authRepo;
   public AccountGateway profileRepo;
   public DeepLinkRouter router;
   public static final DeepLinkActivity.Companion Companion = new DeepLinkActivity.Companion();
   public static final int $stable = 8;

   public final AuthGateway getAuthRepo() {
      AuthGateway repo = this.authRepo;
      if (repo != null) {
         return repo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("authRepo");
         return null;
      }
   }

   public final AccountGateway getProfileRepo() {
      AccountGateway repo = this.profileRepo;
      if (repo != null) {
         return repo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("profileRepo");
         return null;
      }
   }

   public final DeepLinkRouter getRouter() {
      DeepLinkRouter deepLinkRouter = this.router;
      if (deepLinkRouter != null) {
         return deepLinkRouter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("router");
         return null;
      }
   }

   // Resolves the link asynchronously, falling back to the intent's data URI.
   private final void resolveDeepLinkFromAppLinks() {
      Uri intentUri = this.getIntent().getData();
      Task initialLink = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(this.getIntent());
      Function1<com.google.firebase.dynamiclinks.PendingDynamicLinkData, Unit> callback = link -> openResolvedLink(this, intentUri, link);
      // Passing the activity scopes both listeners to it; success hands the possibly null link
      // data to openResolvedLink, and failure takes the no-link path.
      initialLink.addOnSuccessListener(this, result -> invokeCallback(callback, result)).addOnFailureListener(this, e -> onResolveFailure(this, e));
   }

   private static final void invokeCallback(Function1 callback, Object result) {
      callback.invoke(result);
   }

   private final void openDestination(DeepLink deepLink) {
      // A null link means neither the extra nor either URI gave a usable link, so the splash
      // screen starts without one.
      if (deepLink == null) {
         timber.log.Timber.e("DeepLinkActivity should always be started with a DeepLink in the extras");
         this.startActivity(SplashActivity.Companion.splashIntent(this, null));
      } else if (this.getAuthRepo().getAuthState() == AuthState.LOGGED_IN && this.getProfileRepo().getCurrentProfile() != null) {
         this.getRouter().route(this, deepLink);
      } else {
         this.startActivity(SplashActivity.Companion.splashIntent(this, deepLink));
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection must come before any branch below, because openDestination and openResolvedLink
      // read the injected gateways.
      dagger.android.AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      try {
         Bundle extras = this.getIntent().getExtras();
         DeepLink deepLink;
         if (extras != null) {
            Parcelable parcelable;
            // API 33 and later use the typed lookup; older releases get an untyped value, and the
            // instanceof check turns a wrong type into null rather than a ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               parcelable = extras.getParcelable("EXTRA_DEEP_LINK", DeepLink.class);
            } else {
               Parcelable legacyParcelable = extras.getParcelable("EXTRA_DEEP_LINK");
               if (!(legacyParcelable instanceof DeepLink)) {
                  legacyParcelable = null;
               }

               parcelable = legacyParcelable;
            }

            deepLink = (DeepLink)parcelable;
         } else {
            deepLink = null;
         }

         if (deepLink != null) {
            this.openDestination(deepLink);
         } else {
            this.resolveDeepLinkFromAppLinks();
         }
      } catch (Exception e) {
         Bundle extras = this.getIntent().getExtras();
         if (extras != null) {
            String extrasText = extras.toString();
            if (extrasText != null) {
               FirebaseCrashlytics.getInstance().log(extrasText);
            }
         }

         this.startActivity(SplashActivity.Companion.splashIntent(this, null));
      }

      // Runs on every path, including the one where the link is still being resolved
      // asynchronously.
      this.finish();
   }

   public static final void handleDeepLinkResult(DeepLinkActivity activity, DeepLink deepLink) {
      activity.openDestination(deepLink);
   }

   private static final Unit openResolvedLink(DeepLinkActivity activity, Uri intentUri, com.google.firebase.dynamiclinks.PendingDynamicLinkData link) {
      DeepLink deepLink;
      // The resolved link takes priority: with link data whose link is null and an intent URI
      // present, the intent URI is parsed; with both null, deepLink is null.
      resolved: {
         Uri uri;
         if (link != null) {
            uri = link.getLink();
         } else {
            uri = null;
         }

         timber.log.Timber.d("Deep link uri: " + uri);
         Uri linkUri = uri;
         if (uri == null) {
            linkUri = intentUri;
         }

         if (linkUri != null) {
            Profile profile = activity.getProfileRepo().getCurrentProfile();
            // Stays null when there is no profile or the profile has no account, and the parser
            // then receives a null product type.
            ProductType productType = null;
            if (profile != null) {
               Account account = profile.getAccount();
               if (account != null) {
                  productType = account.getProductType();
               }
            }

            deepLink = DeepLinkParser.INSTANCE.parseUri(linkUri, productType);
            break resolved;
         }

         deepLink = null;
      }

      handleDeepLinkResult(activity, deepLink);
      return Unit.INSTANCE;
   }

   /**
    * A resolution failure is logged and then handled exactly like a missing link.
    */
   private static final void onResolveFailure(DeepLinkActivity activity, Exception e) {
      timber.log.Timber.e((Throwable)e, "Failed to resolve deep link URI");
      activity.openDestination(null);
   }

   /** Same intent as Companion.createIntent, for Kotlin callers. */
   public static final Intent newIntent(Context context, DeepLink deepLink) {
      return Companion.createIntent(context, deepLink);
   }

   public static final class Companion {
      private Companion() {
      }

      public final Intent createIntent(Context context, DeepLink deepLink) {
         // Uses the same extra key that onCreate reads, so the two must change together.
         Intent intent = (new Intent(context, DeepLinkActivity.class)).putExtra("EXTRA_DEEP_LINK", (Parcelable)deepLink);
         return intent;
      }
   }
}
