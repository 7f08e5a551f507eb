/*
 * Data-binding class that pushes an AccountBalanceViewModel's twelve observable fields onto a
 * ScrollView panel of one button and seven text views. Each observable is registered under a local
 * id 0 to 11 by updateRegistration; when one changes, onFieldChange sets the matching dirty bit (1
 * shifted left by the id) and a rebind is queued. executeBindings takes and clears the bits under
 * the object lock, rereads only the observables whose own bit, the view-model bit 0x1000 or the
 * full-refresh bit 0x2000 is set, and writes the results to the views. A click on the button
 * reaches onPositionClick through ClickListener and calls openFindOutMore on the current model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.balance.AccountBalanceViewModel;
import app.ui.listeners.ClickListener;
import com.google.android.material.button.MaterialButton;
import ui.ViewUtils;

public class DetailPanelBinding2 extends BaseDataBinding implements ClickListener.ClickCallback {
  /**
   * Left null: mapBindings receives no table of views keyed by id for this layout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final ScrollView scrollView;

  /**
   * Created once in the constructor; executeBindings attaches it to the button only on a full
   * refresh (bit 0x2000).
   */
  @NonNull
  private final View.OnClickListener clickListener;

  /**
   * Pending-change bits, read and written only inside synchronized(this). Starts at all ones, and
   * the constructor's invalidateAll replaces it with 0x2000 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public DetailPanelBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Fills 9 slots in one pass, index 0 the ScrollView and 1 to 8 the button and text views, and
    // hands the array to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DetailPanelBinding2(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    // 12 is the number of observable slots the base tracks, matching local ids 0 to 11 in
    // onFieldChange; the slots are handed over in the order the base constructor declares its
    // views.
    super(bindingComponent, root, 12, (MaterialButton) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5]);

    // Each mapped view's tag is reset to null once its reference is held in a field.
    this.actionButton.setTag(null);
    this.scrollView = (ScrollView) bindings[0];

    this.scrollView.setTag(null);

    this.titleView.setTag(null);

    this.subtitleView.setTag(null);

    this.valueView.setTag(null);

    this.labelView.setTag(null);

    this.noteView.setTag(null);

    this.footerView.setTag(null);

    this.statusView.setTag(null);
    // Links the root view back to this binding so the binding can be recovered from the view.
    setRootTag(root);
    this.clickListener = new app.ui.listeners.ClickListener(this, 1);

    // Queues the first full pass: bit 0x2000 satisfies every section mask in executeBindings and
    // is also the only bit that attaches the click listener.
    invalidateAll();
  }

  /**
   * True from construction until a pass clears the flags, and again after any field or model
   * change until the next pass runs.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Called with the local id used in updateRegistration; each id routes to a handler that sets bit
   * 1 shifted left by that id. Ids outside 0 to 11 return false and change nothing. The observable
   * behind each id is fixed by executeBindings, not by the handler name.
   */
  @Override
  protected boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleColor((ObservableInt) object, fieldId);

      case 1:
        return onChangeIsExpanded((ObservableBoolean) object, fieldId);

      case 2:
        return onChangeMessage((ObservableField<String>) object, fieldId);

      case 3:
        return onChangeHeader((ObservableField<String>) object, fieldId);

      case 4:
        return onChangeProgress((ObservableInt) object, fieldId);

      case 5:
        return onChangeLabel((ObservableField<String>) object, fieldId);

      case 6:
        return onChangeIsLoading((ObservableBoolean) object, fieldId);

      case 7:
        return onChangeIconRes((ObservableInt) object, fieldId);

      case 8:
        return onChangeShowDetails((ObservableBoolean) object, fieldId);

      case 9:
        return onChangeCount((ObservableInt) object, fieldId);

      case 10:
        return onChangeMaxCount((ObservableInt) object, fieldId);

      case 11:
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Local id 0, which executeBindings registers with getNoticeResId. Only fieldId 0, a
   * whole-object change notification, sets bit 0x1 and returns true so a rebind is queued; any
   * other fieldId is ignored.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeTitleColor(final ObservableInt state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0001L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 1, registered with getMessageVisible; bit 0x2 drives the button's visibility.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeIsExpanded(final ObservableBoolean state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0002L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 2, registered with getActionText; bit 0x4 refreshes statusView's text.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeMessage(final ObservableField<String> state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0004L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 3, registered with getDetailText; bit 0x8 refreshes valueView's text.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeHeader(final ObservableField<String> state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0008L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 4, registered with getHeaderResId; bit 0x10 refreshes footerView's text resource.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeProgress(final ObservableInt state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0010L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 5, registered with getTitleText; bit 0x20 refreshes noteView's text.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeLabel(final ObservableField<String> state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0020L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 6, registered with getDetailVisible; bit 0x40 toggles valueView's visibility.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeIsLoading(final ObservableBoolean state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0040L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 7, registered with getTitleResId; bit 0x80 refreshes titleView's text resource.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeIconRes(final ObservableInt state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0080L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 8, registered with getActionVisible; bit 0x100 toggles statusView's visibility.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeShowDetails(final ObservableBoolean state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0100L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 9, registered with getStatusIconResId; bit 0x200 sets labelView's text resource.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeCount(final ObservableInt state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0200L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 10, registered with getStatusColorResId; bit 0x400 sets labelView's text color.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeMaxCount(final ObservableInt state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0400L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Local id 11, registered with getFooterText; bit 0x800 sets the button's text.
   */
  @SuppressWarnings("unchecked")
  private boolean onChangeSubtitle(final ObservableField<String> state, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x0800L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Stores the new model and sets bit 0x1000, which every section mask in executeBindings
   * includes, so the next pass rereads all twelve observables and re-registers them against this
   * model. requestRebind schedules that pass rather than running it here.
   */
  @Override
  public void setState(@Nullable final AccountBalanceViewModel state) {
    this.state = state;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and gets
    // its own rebind instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null model every observable stays null, updateRegistration drops the old listener for
    // that slot, and the locals keep their defaults: 0 resource ids, null text, false flags shown
    // as GONE.
    AccountBalanceViewModel state = this.state;
    ObservableInt noticeResId = null;
    int localNoticeResId = 0;
    ObservableBoolean messageVisible = null;
    boolean localMessageVisible = false;
    int messageVisibleVisibility = 0;
    ObservableField<String> actionText = null;
    String localActionText = null;
    ObservableField<String> detailText = null;
    String localDetailText = null;
    ObservableInt headerResId = null;
    int localHeaderResId = 0;
    ObservableField<String> titleText = null;
    String localTitleText = null;
    ObservableBoolean detailVisible = null;
    boolean localDetailVisible = false;
    int detailVisibleVisibility = 0;
    ObservableInt titleResId = null;
    int localTitleResId = 0;
    ObservableBoolean actionVisible = null;
    boolean localActionVisible = false;
    int actionVisibleVisibility = 0;
    ObservableInt statusIconResId = null;
    int localStatusIconResId = 0;
    ObservableInt statusColorResId = null;
    int localStatusColorResId = 0;
    ObservableField<String> footerText = null;
    String localFooterText = null;

    // Bits 0x1..0x800 mark the observed fields, 0x1000 the view model itself.
    if ((dirtyFlags & 0x3fffL) != 0) {


      // Worked case: a change to the message-visible observable sets only 0x2; 0x2 & 0x3001 is 0,
      // so this section is skipped, while the 0x3002 section below runs and only the button's
      // visibility is rewritten.
      if ((dirtyFlags & 0x3001L) != 0) {

        if (state != null) {
          noticeResId = state.getNoticeResId();
        }
        // Re-registering on each pass moves the listener to whatever observable the current model
        // returns, so swapping models leaves no listener on the old model's fields.
        updateRegistration(0, noticeResId);


        if (noticeResId != null) {
          localNoticeResId = noticeResId.get();
        }
      }
      if ((dirtyFlags & 0x3002L) != 0) {

        if (state != null) {
          messageVisible = state.getMessageVisible();
        }
        updateRegistration(1, messageVisible);


        if (messageVisible != null) {
          localMessageVisible = messageVisible.get();
        }
        if((dirtyFlags & 0x3002L) != 0) {
          if(localMessageVisible) {
                dirtyFlags |= 0x8000L;
          }
          else {
                dirtyFlags |= 0x4000L;
          }
        }

        // Hidden means GONE rather than INVISIBLE, so the button takes no layout space when the
        // flag is false or the model is null.
        messageVisibleVisibility = (localMessageVisible) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3004L) != 0) {

        if (state != null) {
          actionText = state.getActionText();
        }
        updateRegistration(2, actionText);


        if (actionText != null) {
          localActionText = actionText.get();
        }
      }
      if ((dirtyFlags & 0x3008L) != 0) {

        if (state != null) {
          detailText = state.getDetailText();
        }
        updateRegistration(3, detailText);


        if (detailText != null) {
          localDetailText = detailText.get();
        }
      }
      if ((dirtyFlags & 0x3010L) != 0) {

        if (state != null) {
          headerResId = state.getHeaderResId();
        }
        updateRegistration(4, headerResId);


        if (headerResId != null) {
          localHeaderResId = headerResId.get();
        }
      }
      if ((dirtyFlags & 0x3020L) != 0) {

        if (state != null) {
          titleText = state.getTitleText();
        }
        updateRegistration(5, titleText);


        if (titleText != null) {
          localTitleText = titleText.get();
        }
      }
      if ((dirtyFlags & 0x3040L) != 0) {

        if (state != null) {
          detailVisible = state.getDetailVisible();
        }
        updateRegistration(6, detailVisible);


        if (detailVisible != null) {
          localDetailVisible = detailVisible.get();
        }
        if((dirtyFlags & 0x3040L) != 0) {
          if(localDetailVisible) {
                dirtyFlags |= 0x80000L;
          }
          else {
                dirtyFlags |= 0x40000L;
          }
        }

        detailVisibleVisibility = (localDetailVisible) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3080L) != 0) {

        if (state != null) {
          titleResId = state.getTitleResId();
        }
        updateRegistration(7, titleResId);


        if (titleResId != null) {
          localTitleResId = titleResId.get();
        }
      }
      if ((dirtyFlags & 0x3100L) != 0) {

        if (state != null) {
          actionVisible = state.getActionVisible();
        }
        updateRegistration(8, actionVisible);


        if (actionVisible != null) {
          localActionVisible = actionVisible.get();
        }
        if((dirtyFlags & 0x3100L) != 0) {
          if(localActionVisible) {
                dirtyFlags |= 0x20000L;
          }
          else {
                dirtyFlags |= 0x10000L;
          }
        }

        actionVisibleVisibility = (localActionVisible) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3200L) != 0) {

        if (state != null) {
          statusIconResId = state.getStatusIconResId();
        }
        updateRegistration(9, statusIconResId);


        if (statusIconResId != null) {
          localStatusIconResId = statusIconResId.get();
        }
      }
      if ((dirtyFlags & 0x3400L) != 0) {

        if (state != null) {
          statusColorResId = state.getStatusColorResId();
        }
        updateRegistration(10, statusColorResId);


        if (statusColorResId != null) {
          localStatusColorResId = statusColorResId.get();
        }
      }
      if ((dirtyFlags & 0x3800L) != 0) {

        if (state != null) {
          footerText = state.getFooterText();
        }
        updateRegistration(11, footerText);


        if (footerText != null) {
          localFooterText = footerText.get();
        }
      }
    }
    // Write phase: each view setter runs under the same mask as the section that computed its
    // value, so a skipped section never overwrites a view with an uncomputed default.
    if ((dirtyFlags & 0x3002L) != 0) {

      this.actionButton.setVisibility(messageVisibleVisibility);
    }
    if ((dirtyFlags & 0x3800L) != 0) {

      TextViewBindingAdapter.setText(this.actionButton, localFooterText);
    }
    if ((dirtyFlags & 0x2000L) != 0) {

      // A model swap alone (0x1000) keeps the listener already set; since the click path reads
      // this.state at click time, it follows the new model anyway.
      this.actionButton.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

      // setText(int) resolves a string resource id, unlike the String values set through
      // TextViewBindingAdapter for the text observables.
      this.titleView.setText(localTitleResId);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

      this.subtitleView.setText(localNoticeResId);
    }
    if ((dirtyFlags & 0x3040L) != 0) {

      this.valueView.setVisibility(detailVisibleVisibility);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

      TextViewBindingAdapter.setText(this.valueView, localDetailText);
    }
    if ((dirtyFlags & 0x3400L) != 0) {

      // labelView is driven by two observables, this color resource (bit 0x400) and the text
      // resource just below (bit 0x200), each refreshed independently.
      ViewUtils.setTextColorRes(this.labelView, localStatusColorResId);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

      this.labelView.setText(localStatusIconResId);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

      TextViewBindingAdapter.setText(this.noteView, localTitleText);
    }
    if ((dirtyFlags & 0x3010L) != 0) {

      this.footerView.setText(localHeaderResId);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

      this.statusView.setVisibility(actionVisibleVisibility);
    }
    if ((dirtyFlags & 0x3004L) != 0) {

      TextViewBindingAdapter.setText(this.statusView, localActionText);
    }
  }

  /**
   * Entry point for the ClickListener built in the constructor; position and callbackView are
   * ignored. Reads the current model at click time and does nothing when none is set.
   */
  @Override
  public final void onPositionClick(final int position, @Nullable final View callbackView) {
    final AccountBalanceViewModel state = this.state;
    final boolean androidDatabindingInverseBindingListenerstateNotNull = (state != null);
    if (androidDatabindingInverseBindingListenerstateNotNull) {

      state.openFindOutMore();
    }
  }

  /**
   * Assigns rather than ORs, so pending bits are dropped; 0x2000 alone still makes the next pass
   * redo every section.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * Accepts only BR.state; any other id returns false so the caller knows the variable is not part
   * of this layout. A value of the wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.calviren.citylink.BR.state == variableId) {
      setState((AccountBalanceViewModel) variable);
      return true;
    }
    return false;
  }
}
