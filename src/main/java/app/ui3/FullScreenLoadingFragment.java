/*
 * Shows a full-screen loading dialog that the user cannot cancel, with an optional text label.
 * Factory.newInstance puts the message text, an optional string resource id and a show-label flag
 * into the arguments. It also stores the FragmentManager that show() later uses. When the view is
 * created, the binding is stored first. Then readArguments pushes the flag and the chosen text
 * into two observable delegates, whose change callbacks write to the binding's label, so those
 * setters must not run before onCreateView.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding2.ProgressBinding;
import app.resources.StringRes;
import app.resources.StyleRes;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Use {@link Factory} to create a new instance of this fragment.
 */
public final class FullScreenLoadingFragment extends DialogFragment implements LoadingModal {
   /**
    * Property handles passed to the delegates: index 0 is the label text and index 1 is the label
    * visibility, matching the getter and setters below.
    */
   static final KProperty<?>[] delegatedProperties = {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(FullScreenLoadingFragment.class, "lblMessage", "getLblMessage()Ljava/lang/CharSequence;", 0)),
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(FullScreenLoadingFragment.class, "shouldShowLblMessage", "getShouldShowLblMessage()Z", 0))
   };
   private static final String ShouldShowMessage = "shouldShowMessage";
   private static final String LoadingMessageString = "loadingMessageString";
   private static final String LoadingMessageId = "loadingMessageId";
   public static final Factory factory = new Factory();
   /**
    * Assigned only by Factory.newInstance, and show() relies on it to attach the dialog.
    */
   private FragmentManager manager;
   private ProgressBinding binding;
   private final ReadWriteProperty message;
   private final ReadWriteProperty messageVisible;

   /**
    * The initial delegate values do not touch the view; only later setValue calls reach the
    * binding through afterChange.
    */
   public FullScreenLoadingFragment() {
      message = new MessageDelegate("", this);
      messageVisible = new VisibilityDelegate(Boolean.TRUE, this);
   }

   @SuppressWarnings("MissingJavadoc")
   @Override
   public void show() {
      // Returning early when the fragment is already added avoids committing it twice, so repeated
      // show() calls do nothing.
      if (isAdded()) {
         return;
      }

      show(manager, "FullScreenLoading");
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   @SuppressWarnings("MissingJavadoc")
   @Override
   public void onCreate(final Bundle savedInstanceState) {
      // The no-frame full-screen style is set here, before the dialog itself is created.
      setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.fullScreenDialog);
      super.onCreate(savedInstanceState);
   }


   @Override
   public View onCreateView(
         final LayoutInflater inflater,
         final ViewGroup container,
         final Bundle savedInstanceState
   ) {
      final ProgressBinding binding = ProgressBinding.inflate(inflater);
      // Stored before readArguments, because the delegates' change callbacks read it through
      // getBinding.
      this.binding = binding;

      readArguments();
      final ConstraintLayout root = binding.getRoot();
      return root;
   }

   private void readArguments() {
      final Bundle args = requireArguments();
      // A missing flag reads as false, which hides the label.
      setShouldShowLblMessage(args.getBoolean(ShouldShowMessage));

      String message = args.getString(LoadingMessageString);
      // getInt yields 0 when no id was stored, so 0 means no resource was given.
      final int messageId = args.getInt(LoadingMessageId);
      if (getShouldShowLblMessage()) {
         // Custom text wins only when text is given without an id, and an id alone selects that
         // resource. Both or neither fall back to the default loading string. For example, null
         // text with a non-zero id gives getString(id).
         final String resolvedMessage = (message == null || messageId != 0)
               ? ((message != null || messageId == 0)
                  ? getResources().getString(StringRes.loading)
                  : getResources().getString(messageId))
               : message;

         setLblMessage(resolvedMessage);
      }
   }

   private boolean getShouldShowLblMessage() {
      return ((Boolean)messageVisible.getValue(this, delegatedProperties[1])).booleanValue();
   }

   private void setShouldShowLblMessage(boolean value) {
      messageVisible.setValue(this, delegatedProperties[1], value ? true : false);
   }

   private void setLblMessage(CharSequence value) {
      message.setValue(this, delegatedProperties[0], value);
   }

   /** Gives the delegates access to the view binding. */
   public static ProgressBinding getBinding(FullScreenLoadingFragment fragment) {
      // Returns null until onCreateView has stored the binding.
      return fragment.binding;
   }

   public static final class Factory {
      private Factory() {}

      public FullScreenLoadingFragment newInstance(
            final FragmentManager fragmentManager,
            final String message,
            final Integer messageResId,
            final boolean shouldShowLblMessage
      ) {
         final FullScreenLoadingFragment fragment = new FullScreenLoadingFragment();
         final Bundle args = new Bundle();
         args.putCharSequence(LoadingMessageString, message);
         args.putBoolean(ShouldShowMessage, shouldShowLblMessage);

         if (messageResId != null) {
            args.putInt(LoadingMessageId, messageResId);
         }

         fragment.setArguments(args);
         fragment.manager = fragmentManager;
         fragment.setCancelable(false);
         return fragment;
      }
   }
}
