/*
 * Declares a loading indicator that can be shown and dismissed. Its Builder collects messages from
 * string resources, each with a display time, where -1 means the default. build() checks the list
 * and returns a ProgressiveLoadingFragment tied to the Builder's FragmentManager.
 */
package app.ui3;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public interface LoadingIndicator {
   void show();

   void dismiss();

   public static final class Builder {
      private final Context context;
      private final FragmentManager fragmentManager;
      private final List<ParcelableMessage> messages;

      public final Builder addMessage(int message) {
         this.messages.add(new ParcelableMessage(this.context.getResources().getString(message), -1));
         return this;
      }

      public final Builder addMessageWithDuration(int message, int displayTime) {
         this.messages.add(new ParcelableMessage(this.context.getResources().getString(message), displayTime));
         return this;
      }

      public final LoadingIndicator build() {
         // An empty list is rejected before any per-message check runs.
         if (this.messages.isEmpty()) {
            throw new IllegalArgumentException("Messages should not be empty");
         } else {
            int index = 0;

            // index tracks the list position for error messages. For example, a display time of 0
            // on the second message throws "Invalid display time at: 1", while -1 passes.
            for (ParcelableMessage message : this.messages) {
               if (message.getMessage().length() == 0) {
                  throw new IllegalArgumentException("Message should not be empty at : " + index);
               }

               // -1 means the default display time
               if (message.getCode() != -1 && message.getCode() < 1) {
                  throw new IllegalArgumentException("Invalid display time at: " + index);
               }

               ++index;
            }

            return ProgressiveLoadingFragment.factory.newInstance(this.fragmentManager, this.messages);
         }
      }

      public Builder(Fragment fragment) {
         Context context = fragment.requireContext();
         this.context = context;
         // The fragment constructor uses the child manager, so the dialog belongs to that
         // fragment; the activity constructor uses the support manager.
         FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         this.fragmentManager = childFragmentManager;
         this.messages = new ArrayList<>();
      }

      public Builder(AppCompatActivity activity) {
         this.context = activity;
         FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
         this.fragmentManager = supportFragmentManager;
         this.messages = new ArrayList<>();
      }
   }
}
