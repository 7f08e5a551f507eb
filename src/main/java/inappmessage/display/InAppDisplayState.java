/*
 * Bundles an in-app message, its layout config and the Application so that the providers in this
 * package can hand each one out.
 */
package inappmessage.display;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class InAppDisplayState {

  private final InAppMessageLayoutConfig view;
  private final InAppMessage message;
  private final Application application;

    public InAppDisplayState(InAppMessage message, InAppMessageLayoutConfig view, Application application) {
        this.message = message;
        this.view = view;
        this.application = application;
    }

    /**
     * These two getters are package-private; ViewProvider and MessageProvider read them.
     */
    InAppMessageLayoutConfig getView() {
    return view;
  }

  InAppMessage getMessage() {
    return message;
  }

  public LayoutInflater getLayoutInflater() {
        // Looks the inflater up from the Application on every call rather than caching it. The
        // cast expects the service to be a LayoutInflater.
        return (LayoutInflater)application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
