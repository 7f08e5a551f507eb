package inappmessage.display;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.google.firebase.inappmessaging.display.internal.k_2;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Holds the message and view for one display and hands them to the providers in this package.
 */
public class InAppDisplayState {

  private final k_2 view;
  private final InAppMessage message;
  private final Application application;

    public InAppDisplayState(InAppMessage message, k_2 view, Application application) {
        this.message = message;
        this.view = view;
        this.application = application;
    }

    k_2 getView() {
    return view;
  }

  InAppMessage getMessage() {
    return message;
  }

  /**
   * Looked up from the application on every call instead of being stored.
   */
  public LayoutInflater getLayoutInflater() {
        return (LayoutInflater)application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
