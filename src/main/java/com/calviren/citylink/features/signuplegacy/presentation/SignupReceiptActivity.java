/*
 * Shows the outcome of a completed sign-up: account details, payment success or failure, and a
 * button to move on. The injected SignupReceiptPresenter fills the screen by calling the
 * SignupView methods, and createPresenter hands it the receipt and the two credential strings that
 * newIntent packs into the intent. The share and save menu items go to the presenter, and
 * showReceiptShare and showReceiptDownload hold the activity's side of that work, rendering the
 * title and content views to an image. Saving takes two steps: the document picker starts with
 * request code 1, and onActivityResult writes the image to the chosen URI. Back and the action
 * button both go to the presenter's onNextClicked.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewbinding.ViewBinding;

import com.calviren.citylink.R;
import com.calviren.citylink.domain.model.signuplegacy.SignupReceipt;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.linktcore.data.util.StorageUtils;
import com.calviren.lib.tuui.model.Message;

import app.binding.InfoListBinding;
import app.binding.InfoRowsBinding;
import app.binding.ToolbarScreenBinding;

import app.di.injectors.ActivityInjector;

import app.time2.DateFormatter;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.FunctionClickListener;

import timber.log.Timber;

import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import ui2.ViewExtensionsKt;

import validation.Validators;

import ui2.VisibilityKt;

import viewutil.ViewUtils;

/**
 * None of the show methods keep state; they only write into the bound views.
 */
public final class SignupReceiptActivity extends ScreenActivity implements SignupReceiptPresenter.SignupView {
   public static final SignupReceiptActivity.Companion Companion = new SignupReceiptActivity.Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Injected in createPresenter; getPresenter throws while it is unset.
    */
   public SignupReceiptPresenter presenter;
   /**
    * Resolved on the first save or share, after onCreate; the default lazy is synchronized.
    */
   private final Lazy<View[]> receiptViews$delegate;
   /**
    * Not thread-safe, so it must be read on the main thread only; the first read inflates the
    * ToolbarScreenBinding through SignupReceiptBindingProvider.
    */
   private final Lazy<ViewBinding> binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SignupReceiptBindingProvider(this));

   public SignupReceiptActivity() {
      // The views that are rendered into the saved or shared receipt image
      final class ReceiptViewsProvider extends Lambda<View[]> implements Function0<View[]> {
         ReceiptViewsProvider() {
            super(0);
         }

         @Override
         public final View[] invoke() {
            View[] views = new View[2];
            // Reads the binding through the accessor, which inflates it if needed; each view is
            // checked as non-null before being stored.
            TextView accountSetup = SignupReceiptActivity.access$getBinding$p(SignupReceiptActivity.this).titleText;
            Intrinsics.checkNotNullExpressionValue(accountSetup, "binding.titleText");
            views[0] = accountSetup;
            LinearLayout receiptContent = SignupReceiptActivity.access$getBinding$p(SignupReceiptActivity.this).contentLayout;
            Intrinsics.checkNotNullExpressionValue(receiptContent, "binding.contentLayout");
            views[1] = receiptContent;
            return views;
         }
      }

      this.receiptViews$delegate = LazyKt.lazy(new ReceiptViewsProvider());
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Acts only when the result code is RESULT_OK, the request code is 1 (the picker started in
      // showReceiptDownload) and a URI came back. Anything else, such as a cancelled picker, is
      // ignored.
      if (resultCode == Activity.RESULT_OK && requestCode == 1 && (data != null ? data.getData() : null) != null) {
         // The condition above already proved the URI is non-null, so this check cannot fail here.
         Uri uri = data.getData();
         Intrinsics.checkNotNull(uri);
         // Writes the receipt image to the document the user has just created.
         this.saveReceipt(uri);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is set before anything reads the binding's views.
      this.setContentView(this.getBinding().getRoot());
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setTitle(this.getString(R.string.signup_receipt_title));
         // There is no up button; the screen is left through the action button or back, and both
         // go to the presenter.
         supportActionBar.setDisplayHomeAsUpEnabled(false);
      }

      // Typed as View because only a click listener is attached to it.
      View loginButton = this.getBinding().actionButton;
      Intrinsics.checkNotNullExpressionValue(loginButton, "binding.actionButton");

      final class ShareButtonClickAction extends Lambda<Unit> implements Function1<View, Unit> {
         ShareButtonClickAction() {
            super(1);
         }

         @Override
         public Unit invoke(View view) {
            this.onClick(view);
            return Unit.INSTANCE;
         }

         /**
          * Does the same as back: the presenter decides what comes next.
          */
         public final void onClick(View view) {
            SignupReceiptActivity.this.getPresenter().onNextClicked();
         }
      }

      ShareButtonClickAction clickAction = new ShareButtonClickAction();
      // FunctionClickListener wraps the Kotlin function so it can serve as the view's click
      // listener.
      loginButton.setOnClickListener(new FunctionClickListener(clickAction));
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Returning true makes the share and save items appear.
      this.getMenuInflater().inflate(R.menu.menu_signup_receipt, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      int menuShare = R.id.menu_share;
      boolean handled = true;
      // Share and save only notify the presenter here.
      if (itemId == menuShare) {
         this.getPresenter().onShareReceiptClicked();
      } else if (itemId == R.id.menu_save) {
         this.getPresenter().onSaveReceiptClicked();
      } else {
         // Any other item, including home, falls back to the framework handling.
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onBackPressed() {
      // Does not call super, so back never simply finishes this screen; the presenter treats it
      // like the action button.
      this.getPresenter().onNextClicked();
   }

   private final ToolbarScreenBinding getBinding() {
      return (ToolbarScreenBinding)this.binding$delegate.getValue();
   }

   private final View[] getReceiptViews() {
      return this.receiptViews$delegate.getValue();
   }

   /**
    * A null value hides the whole row; any non-null value, even an empty string, shows the row
    * with that text. For example, a null autoTopupAmount hides secondRow.
    */
   private static final void setOptionalText(String text, View container, TextView textView) {
      if (text == null) {
         VisibilityKt.gone(container);
      } else {
         VisibilityKt.show(container);
         textView.setText(text);
      }
   }

   @Override
   public void showAccountDetails(String name, String email, String autoTopupAmount, String smsNotifications, List<String> vehicles, String referenceNumber) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(vehicles, "vehicles");
      Intrinsics.checkNotNullParameter(referenceNumber, "referenceNumber");
      InfoListBinding accountInfo = this.getBinding().filterBar;
      // Name and email fill the second and third texts; the reference number fills the first.
      accountInfo.secondText.setText(name);
      accountInfo.thirdText.setText(email);
      LinearLayout autoTopupContainer = accountInfo.secondRow;
      Intrinsics.checkNotNullExpressionValue(autoTopupContainer, "viewSignupAutoTopupAmount");
      TextView autoTopupText = accountInfo.fourthText;
      Intrinsics.checkNotNullExpressionValue(autoTopupText, "tvSignupAutoTopupAmount");
      // A null top-up amount hides its row, and a null SMS setting below does the same for its
      // row.
      setOptionalText(autoTopupAmount, autoTopupContainer, autoTopupText);
      accountInfo.firstText.setText(referenceNumber);
      LinearLayout tagsContainer = accountInfo.thirdRow;
      Intrinsics.checkNotNullExpressionValue(tagsContainer, "viewTagsContainer");
      TextView tagsText = accountInfo.fifthText;
      Intrinsics.checkNotNullExpressionValue(tagsText, "tvSignupTags");
      setOptionalText(smsNotifications, tagsContainer, tagsText);
      ViewGroup vehiclesLayout = accountInfo.firstRow;
      // Cleared first, so calling this again replaces the vehicle list instead of appending to it;
      // an empty list leaves the row empty.
      vehiclesLayout.removeAllViews();
      for (String vehicle : vehicles) {
         Intrinsics.checkNotNullExpressionValue(vehiclesLayout, "updateAccountInformation$lambda$13$lambda$12");
         Function1<Context, TextView> textViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
         AnkoInternals internals = AnkoInternals.INSTANCE;
         // Creates a plain TextView with the row's context, wrapped for the given theme value of
         // 0.
         View view = textViewFactory.invoke(internals.wrapContextIfNeeded(internals.getContext(vehiclesLayout), 0));
         TextView textView = (TextView)view;
         // Each vehicle line uses the vehicle text style, aligned to the end and sized to wrap
         // content, with a bottom margin of 16 dp converted to pixels for the device density.
         textView.setTextAppearance(textView.getContext(), R.style.TextAppearance_Vehicle);
         textView.setGravity(Gravity.END);
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
         layoutParams.gravity = Gravity.END;
         Context context = textView.getContext();
         Intrinsics.checkExpressionValueIsNotNull(context, "context");
         layoutParams.bottomMargin = DimensionsKt.dip(context, 16);
         textView.setLayoutParams(layoutParams);
         textView.setText(vehicle);
         // Adds the view to the vehicle row, giving one line per vehicle in list order.
         internals.addView(vehiclesLayout, view);
      }
   }

   /**
    * Sets every row whose visibility showPaymentFailed also changes, so the screen is correct
    * whichever of the two methods ran before.
    */
   @Override
   public void showPaymentSuccess(String accountType, String accountNumber, String amountPaid, String extraCharges, String paidUsing, String date, Pair<String, String> abnTitleNumber) {
      Intrinsics.checkNotNullParameter(accountType, "accountType");
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(amountPaid, "amountPaid");
      Intrinsics.checkNotNullParameter(paidUsing, "paidUsing");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(abnTitleNumber, "abnTitleNumber");
      InfoRowsBinding paymentInfo = this.getBinding().searchBar;
      TextView paymentUnsuccessful = paymentInfo.ninthValue;
      Intrinsics.checkNotNullExpressionValue(paymentUnsuccessful, "viewPaymentUnsuccessful");
      // Hides the unsuccessful notice that showPaymentFailed shows.
      VisibilityKt.gone(paymentUnsuccessful);
      TextView accountSetup = this.getBinding().titleText;
      Intrinsics.checkNotNullExpressionValue(accountSetup, "updateSuccessfulPaymentI\u2026rmation$lambda$6$lambda$3");
      // The title text and its icon switch to the success variant; the icon is the only drawable
      // passed.
      org.jetbrains.anko.Sdk25PropertiesKt.setTextResource(accountSetup, R.string.signup_payment_success_title);
      ViewExtensionsKt.setTextDrawable$default(accountSetup, 0, R.drawable.ic_payment_success, 0, 0, 13, null);
      paymentInfo.fourthValue.setText(accountType);
      paymentInfo.thirdValue.setText(accountNumber);
      TextView amount = paymentInfo.fifthValue;
      amount.setText(amountPaid);
      Intrinsics.checkNotNullExpressionValue(amount, "updateSuccessfulPaymentI\u2026rmation$lambda$6$lambda$4");
      // The amount paid is coloured with the success colour resolved against the current theme.
      org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(amount, ResourcesCompat.getColor(amount.getResources(), R.color.success, this.getTheme()));
      TextView surchargeMessage = paymentInfo.eighthValue;
      surchargeMessage.setText(extraCharges);
      Intrinsics.checkNotNullExpressionValue(surchargeMessage, "updateSuccessfulPaymentI\u2026rmation$lambda$6$lambda$5");
      // The surcharge line shows only when extraCharges is non-null, and then carries that text.
      if (extraCharges == null) {
         VisibilityKt.gone(surchargeMessage);
      } else {
         VisibilityKt.show(surchargeMessage);
      }

      LinearLayout paymentMethod = paymentInfo.secondRowContainer;
      Intrinsics.checkNotNullExpressionValue(paymentMethod, "viewSignupPaymentMethod");
      // The payment method row is visible only here; showPaymentFailed hides it.
      VisibilityKt.show(paymentMethod);
      paymentInfo.seventhValue.setText(paidUsing);
      paymentInfo.sixthValue.setText(date);
      // The pair's first value goes to the second field and its second value to the first field.
      String abn = abnTitleNumber.getFirst();
      String titleNumber = abnTitleNumber.getSecond();
      paymentInfo.secondValue.setText(abn);
      paymentInfo.firstValue.setText(titleNumber);
   }

   /**
    * Mirrors showPaymentSuccess, with the failed title and icon, the unsuccessful notice shown,
    * and no paid-using text set.
    */
   @Override
   public void showPaymentFailed(String accountType, String accountNumber, String date, Pair<String, String> abnTitleNumber) {
      Intrinsics.checkNotNullParameter(accountType, "accountType");
      Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(abnTitleNumber, "abnTitleNumber");
      TextView accountSetup = this.getBinding().titleText;
      Intrinsics.checkNotNullExpressionValue(accountSetup, "updateFailedPaymentInformation$lambda$7");
      org.jetbrains.anko.Sdk25PropertiesKt.setTextResource(accountSetup, R.string.signup_payment_failed_title);
      ViewExtensionsKt.setTextDrawable$default(accountSetup, 0, R.drawable.ic_payment_failed, 0, 0, 13, null);
      InfoRowsBinding paymentInfo = this.getBinding().searchBar;
      TextView paymentUnsuccessful = paymentInfo.ninthValue;
      Intrinsics.checkNotNullExpressionValue(paymentUnsuccessful, "viewPaymentUnsuccessful");
      VisibilityKt.show(paymentUnsuccessful);
      paymentInfo.fourthValue.setText(accountType);
      paymentInfo.thirdValue.setText(accountNumber);
      TextView amount = paymentInfo.fifthValue;
      DateFormatter formatter = DateFormatter.INSTANCE;
      BigDecimal zero = BigDecimal.ZERO;
      Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
      // The amount shown is always a formatted zero in the error colour; no amount comes from the
      // caller.
      amount.setText(formatter.formatAmount(zero));
      Intrinsics.checkNotNullExpressionValue(amount, "updateFailedPaymentInformation$lambda$9$lambda$8");
      org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(amount, ResourcesCompat.getColor(amount.getResources(), R.color.error, this.getTheme()));
      TextView surchargeMessage = paymentInfo.eighthValue;
      Intrinsics.checkNotNullExpressionValue(surchargeMessage, "tvSurchargeMessage");
      // The surcharge and payment method rows are hidden for a failed payment.
      VisibilityKt.gone(surchargeMessage);
      paymentInfo.sixthValue.setText(date);
      LinearLayout paymentMethod = paymentInfo.secondRowContainer;
      Intrinsics.checkNotNullExpressionValue(paymentMethod, "viewSignupPaymentMethod");
      VisibilityKt.gone(paymentMethod);
      String abn = abnTitleNumber.getFirst();
      String titleNumber = abnTitleNumber.getSecond();
      paymentInfo.secondValue.setText(abn);
      paymentInfo.firstValue.setText(titleNumber);
   }

   @Override
   public void showReceiptDownload(String filename) {
      Intrinsics.checkNotNullParameter(filename, "filename");
      // Opens the system create-document picker for a PNG with the given name; request code 1 is
      // the one onActivityResult accepts.
      Intent downloadIntent = StorageUtils.INSTANCE.createDocumentIntent(filename, "image/png");
      this.startActivityForResult(downloadIntent, 1);
   }

   @Override
   public void showReceiptShare(String filename) {
      Intrinsics.checkNotNullParameter(filename, "filename");

      try {
         // Renders the receipt views into a temporary image with the given name and opens a share
         // for it.
         ContextExtensionsKt.shareFile$default(this, ViewUtils.saveViewsToTempFile(this.getReceiptViews(), filename), null, true, 2, null);
      } catch (StorageUtils.NoApplicationAvailableException e) {
         MessageDialogsKt.showMessage(this, new Message.TransientRes(R.string.no_app_available_error));
      } catch (Throwable e) {
         Timber.e(e, "Exception whilst trying to share signup receipt");
         MessageDialogsKt.showMessage(this, new Message.TransientRes(R.string.receipt_share_error));
      }
   }

   private final void saveReceipt(Uri uri) {
      int messageRes;
      try {
         // fromSingleUri can return null; the check then throws inside the try, so that case also
         // ends in the error message.
         DocumentFile receiptFile = DocumentFile.fromSingleUri(this, uri);
         Intrinsics.checkNotNull(receiptFile);
         ViewUtils.saveViewsToFile(this.getReceiptViews(), receiptFile);
         messageRes = R.string.receipt_save_success;
      } catch (Throwable e) {
         Timber.e(e, "Exception whilst trying to save sign-up receipt");
         messageRes = R.string.receipt_save_error;
      }

      // Exactly one transient message is shown, either success or error.
      MessageDialogsKt.showMessage(this, new Message.TransientRes(messageRes));
   }

   @Override
   protected LifecycleCallbacks createPresenter(ActivityInjector component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Injection runs first, so getPresenter below finds the field set.
      component.injectSignupReceiptActivity(this);
      SignupReceiptPresenter receiptPresenter = this.getPresenter();
      receiptPresenter.setView(this);
      Bundle extras = this.getIntent().getExtras();
      // Extras are required; without them the screen fails at start with an
      // IllegalArgumentException.
      if (extras == null) {
         throw new IllegalArgumentException("Cannot start SignupReceiptActivity without providing arguments".toString());
      }

      Intrinsics.checkNotNullExpressionValue(extras, "requireNotNull(intent.ex\u2026ut providing arguments\" }");
      // "something" and "something else" hold the username and password put in by newIntent. The
      // presenter hands them on to sign the new user in; they are never shown.
      receiptPresenter.setDialogTitle(extras.getString("something"));
      // getString returns null for a missing key, so a missing credential reaches the presenter as
      // null.
      receiptPresenter.setDialogMessage(extras.getString("something else"));
      Parcelable receipt = extras.getParcelable("signup_receipt");
      // The receipt is required, so a missing signup_receipt throws here.
      Intrinsics.checkNotNull(receipt);
      receiptPresenter.setReceipt((SignupReceipt)receipt);
      return receiptPresenter;
   }

   public final SignupReceiptPresenter getPresenter() {
      SignupReceiptPresenter currentPresenter = this.presenter;
      if (currentPresenter != null) {
         return currentPresenter;
      }

      // This call throws, so the null return is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   /**
    * Lets the nested lazy provider reach the private binding; calling it inflates the binding if
    * that has not happened yet.
    */
   public static final ToolbarScreenBinding access$getBinding$p(SignupReceiptActivity activity) {
      return activity.getBinding();
   }

   static {
      $stable = 8;
   }

   public static final class Companion {
      /**
       * Packs the three extras that createPresenter reads: the receipt under signup_receipt, and
       * the username and password under the two other keys.
       */
      public final Intent newIntent(Context context, SignupReceipt receipt, String username, String password) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(receipt, "receipt");
         Intrinsics.checkNotNullParameter(username, "username");
         Intrinsics.checkNotNullParameter(password, "password");
         Intent intent = new Intent(context, SignupReceiptActivity.class).putExtra("signup_receipt", receipt)
               .putExtra("something", Validators.requireNotEmpty(username, "Username cannot be empty"))
               .putExtra("something else", Validators.requireNotEmpty(password, "Password cannot be empty"));
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, SignupRe\u2026ssword cannot be empty\"))");
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
