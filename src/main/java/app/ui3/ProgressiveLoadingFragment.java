/*
 * Shows a full-screen dialog that the user cannot cancel, whose content is a Compose view
 * displaying the given loading messages. Factory.newInstance copies the messages into the
 * arguments bundle and keeps the FragmentManager that show() uses. onCreateView builds a
 * ComposeView whose composable reads the message list back from the arguments and passes it to
 * KProgressiveLoadingComponent. The messages therefore live only in the arguments, not in fields.
 */
package app.ui3;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.resources.StyleRes;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Use {@link Factory} to create a new instance of this fragment.
 */
public final class ProgressiveLoadingFragment extends DialogFragment implements LoadingIndicator {
   /**
    * Bundle key shared by Factory.newInstance and the composable that reads the list back.
    */
   private static final String ProgressiveLoadingMessage = "loadingProgressiveMessage";
   public static final Factory factory = new Factory();
   private FragmentManager manager;

   @Override
   public void show() {
      // Skipping when already added prevents a second commit of the same fragment.
      if (isAdded()) {
         return;
      }

      show(this.manager, "FullScreenLoadingWithProgressiveMessages");
   }

   @Override
   public void dismiss() {
      super.dismiss();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.fullScreenDialog);
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
   ) {
      Context context = requireContext();
      ComposeView composeView = new ComposeView(context);
      // The numeric key identifies this composable group and matches the key passed to
      // traceEventStart below.
      composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-386778466, true,
         new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
               // When the change flags show nothing new and the composer is skipping, the group is
               // skipped and the previous output stays.
               if ((changed & 0xb) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Trace events are recorded only while a composition trace is active and must
                  // stay paired with traceEventEnd.
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-386778466, changed, -1,
                        "com.example.lib.ui.view.ModalProgressLoadingIndicatorImpl.onCreateView.<anonymous>.<anonymous> (ModalProgressLoadingIndicatorImpl.kt:50)");
                  }
                  Bundle arguments = ProgressiveLoadingFragment.this.requireArguments();
                  List<ParcelableMessage> messages;
                  // Android 13 and later use the typed overload, while older releases only offer
                  // the untyped one.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     messages = arguments.getParcelableArrayList(ProgressiveLoadingMessage, ParcelableMessage.class);
                  } else {
                     messages = arguments.getParcelableArrayList(ProgressiveLoadingMessage);
                  }
                  // A missing list becomes an empty list, so the component never receives null.
                  ProgressiveLoadingComponentKt.KProgressiveLoadingComponent(
                     messages == null ? CollectionsKt.<ParcelableMessage>emptyList() : messages,
                     null,
                     composer,
                     8,
                     2
                  );
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
               return Unit.INSTANCE;
            }
         }));

      return composeView;
   }

   public static final class Factory {
      private Factory() {}

      public ProgressiveLoadingFragment newInstance(
         FragmentManager fragmentManager,
         List<ParcelableMessage> messages
      ) {
         ProgressiveLoadingFragment fragment = new ProgressiveLoadingFragment();
         ArrayList<ParcelableMessage> messageArray = new ArrayList<>();
         // putParcelableArrayList needs an ArrayList, so the given List is copied and later
         // changes to the caller's list do not reach the arguments.
         messageArray.addAll(messages);

         Bundle args = new Bundle();
         args.putParcelableArrayList(ProgressiveLoadingMessage, messageArray);
         fragment.setArguments(args);
         fragment.manager = fragmentManager;
         // Back presses and outside touches do not dismiss the dialog.
         fragment.setCancelable(false);

         return fragment;
      }
   }
}
