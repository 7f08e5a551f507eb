/*
 * Binds one vehicle-and-tag entry into a list row. The row shows the plate with a vehicle-class
 * icon, a make-and-model or motorcycle label, start and end dates, a tag-status badge and an edit
 * button. Theme colours are resolved lazily and cached per holder. The success and warning colours
 * reuse the accent and primary values. bind records the entry in boundEntry and installs an edit
 * listener that reports the edit button and that entry to the callback supplied by the adapter.
 * Every visibility is set on each bind because holders are recycled between rows.
 */
package ui.tagdelivery;

import app.binding.TransactionItemBinding;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.IntegerIds;
import app.resources2.StringIds;
import app.time2.DateFormatter;
import app.ui.keyboard.VehicleClassIcons;
import ui.PaymentAnimationBinder;

import com.calviren.citylink.IntResourceIdsA;
import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleType;

import views.ImageBindingAdapter;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleViewHolder extends RecyclerView.ViewHolder {
  
  private final ImageView vehicleTypeView;
  /**
   * Kotlin lazy delegate. Each colour is resolved against the theme on first use and then reused
   * for the life of the holder.
   */
  private final Lazy accentColor$delegate;
  private final TextView specificsView;
  private final Lazy startOfToday$delegate;
  private final Lazy primaryColor$delegate;
  private final Lazy secondaryColor$delegate;
  private final Resources resources;
  private final Lazy successColor$delegate;
  private final TextView lpnView;
  /**
   * Holds the most recent entry passed to bind. The edit listener reads it at click time, so a
   * recycled holder reports the entry it currently shows.
   */
  private VehicleAndTagInformation.VehicleListEntry boundEntry;
  private final TextView endDateView;
  private final Lazy warningColor$delegate;
  private final TextView tagStatusView;
  private final ImageView editButton;
  private final TextView startDateView;
  /**
   * Called with the edit button and the bound entry when that button is tapped.
   */
  private final Function2<View, VehicleAndTagInformation.VehicleListEntry, Unit> onItemClicked;
  
  public VehicleViewHolder(
      final Function2<? super View, ? super VehicleAndTagInformation.VehicleListEntry, Unit> onItemClicked,
      final TransactionItemBinding view) {
    // The row view is the binding's root, so the holder and the binding share one view hierarchy.
    super(view.getRoot());
    this.onItemClicked = (Function2<View, VehicleAndTagInformation.VehicleListEntry, Unit>) onItemClicked;
    // The lambdas call resolveColorRes, which reads this.resources and itemView. This is fine
    // because those lambdas only run later, on first access.
    this.secondaryColor$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final Integer invoke() {
        return resolveColorRes(
          IntegerIds.valueColor);
      }
    });
    this.primaryColor$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final Integer invoke() {
        return resolveColorRes(
          IntegerIds.labelColor);
      }
    });
    this.accentColor$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final Integer invoke() {
        return resolveColorRes(
          IntResourceIdsA.tagActiveColor);
      }
    });
    // Success shares the accent colour, and warning shares the primary label colour. Only the
    // delegates differ.
    this.successColor$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final Integer invoke() {
        return getAccentColor();
      }
    });
    this.warningColor$delegate = LazyKt.lazy(new Function0() {
      @Override
      public final Integer invoke() {
        return getPrimaryColor();
      }
    });
    this.resources = view.getRoot().getResources();
    // Evaluated once per holder, so a holder that outlives midnight keeps the earlier day's start
    // as its fallback start date.
    this.startOfToday$delegate = LazyKt.lazy(StartOfDayProvider.instance);
    // Binding views are reused for this row: title shows the plate, logo the class icon, subtitle
    // the specifics, date the start date, amount the end date, status the tag status and badge the
    // edit button.
    TextView lpnView = view.titleText;
    this.lpnView = lpnView;
    ImageView vehicleTypeView = view.logoImage;
    this.vehicleTypeView = vehicleTypeView;
    TextView specificsView = view.subtitleText;
    this.specificsView = specificsView;
    TextView startDateView = view.dateText;
    this.startDateView = startDateView;
    TextView endDateView = view.amountText;
    this.endDateView = endDateView;
    TextView tagStatusView = view.statusText;
    this.tagStatusView = tagStatusView;
    ImageView editButton = view.badgeImage;
    this.editButton = editButton;
  }
  
  /**
   * Motorcycles get a fixed label. Other vehicles show make and model joined by a space, so a make
   * "Ford" and model "Focus" give "Ford Focus". Any other VehicleType subtype throws
   * NoWhenBranchMatchedException.
   */
  private final void bindVehicle(final Vehicle vehicle) {
    String specs;
    VehicleType type = vehicle.getType();
    if (type instanceof VehicleType.Motorcycle) {
      specs = this.resources.getString(StringIds.motorcycleLabel);
    } else {
      if (!(type instanceof VehicleType.Vehicle)) {
        throw new NoWhenBranchMatchedException();
      }
      specs = ((VehicleType.Vehicle)type).getMake() + " " + ((VehicleType.Vehicle)type).getModel();
    }
    this.specificsView.setText(this.buildLabel(StringResources.vehicleSpecificsLabel, specs));
  }
  
  private final Date getStartOfToday() {
    return (Date)this.startOfToday$delegate.getValue();
  }
  
  /**
   * The item view's theme is passed so that theme-dependent colour resources resolve for this
   * screen.
   */
  private final int resolveColorRes(final int colorRes) {
    Resources resources = this.resources;
    Context context = this.itemView.getContext();
    return ResourcesCompat.getColor(resources, colorRes, context.getTheme());
  }
  
  /**
   * component1 is the vehicle agreement. component2 is the nullable tag-usable flag, where null
   * means the status badge is hidden.
   */
  public final void bind(final VehicleAndTagInformation.VehicleListEntry entry) {
    this.boundEntry = entry;
    VehicleAndTagInformation.VehicleListEntry vehicleListEntry = entry;
    VehicleAgreement agreement = vehicleListEntry.component1();
    Boolean tagUsable = (Boolean)vehicleListEntry.component2();
    TextView textView = this.lpnView;
    ImageView imageView = this.vehicleTypeView;
    String number = agreement.getVehicle().getRegistration().getNumber();
    VehicleClass vehicleClass = agreement.getVehicle().getType().getVehicleClass();
    // Binding requires a vehicle class, and a null class throws here before any view is updated.
    Intrinsics.checkNotNull(vehicleClass);
    this.bindPlate(textView, imageView, number, vehicleClass);
    this.bindVehicle(agreement.getVehicle());
    TextView startDateView = this.startDateView;
    Date date = agreement.getStartDate();
    Date startDate = date;
    // A missing start date falls back to the start of today, so the start line is always shown. A
    // null end date is not replaced, so bindDate hides the end line.
    if (date == null) {
      startDate = this.getStartOfToday();
    }
    this.bindDate(startDateView, startDate, StringResources.startDateLabel);
    this.bindDate(this.endDateView, agreement.getEndDate(), StringResources.endDateLabel);
    this.bindTagStatus(agreement.getVehicle().isMotorcycle(), tagUsable);
    // A new listener is installed on every bind and replaces the one left by the row's previous
    // entry.
    this.editButton.setOnClickListener((View.OnClickListener)(new ClickListenerAdapter(new Function1() {
          @Override
          public Object invoke(Object object) {
            handleEditClick((View)object);
            return Unit.INSTANCE;
          }
          
          public final void handleEditClick(final View it) {
            // Sends editButton rather than the parameter, which is the same view because the
            // listener is attached to editButton.
            onItemClicked.invoke(editButton, boundEntry);
          }
        })));
  }
  
  /**
   * Renders the prefix string, a space and the suffix. The prefix is coloured primary, and the
   * space and suffix are coloured secondary. For example, a prefix of 8 characters and a suffix of
   * 10 give 19 characters, with primary over [0,8) and secondary over [8,19).
   */
  private final CharSequence buildLabel(final int prefixResId, final String suffix) {
    String prefix = this.resources.getString(prefixResId);
    SpannableStringBuilder builder = new SpannableStringBuilder(prefix + " " + suffix);
    builder.setSpan(new ForegroundColorSpan(this.getPrimaryColor()), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(new ForegroundColorSpan(this.getSecondaryColor()), prefix.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return builder;
  }
  
  /**
   * Null dates are hidden with GONE so they take no space. Otherwise the view is made visible
   * again, which undoes a GONE left from a recycled row, and the date is shown formatted.
   */
  private final void bindDate(final TextView dateView, final Date date, final int prefixResId) {
    if (date == null) {
      dateView.setVisibility(View.GONE);
    } else {
      dateView.setVisibility(View.VISIBLE);
      dateView.setText(this.buildLabel(prefixResId, DateFormatter.INSTANCE.format(date)));
    }
  }
  
  /**
   * The motorcycle check must come before the plain false check. A false flag on a motorcycle
   * shows the motorcycle message in success colour with default style. A false flag otherwise
   * shows the unusable message in warning colour and warning style. True shows usable in accent
   * with default style, and null hides the badge.
   */
  private final void bindTagStatus(final boolean motorcycle, final Boolean tagUsable) {
    TextView textView = this.tagStatusView;
    if (tagUsable == null) {
      textView.setVisibility(View.GONE);
    } else {
      if (Intrinsics.areEqual(tagUsable, Boolean.FALSE) && motorcycle) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(textView.getResources().getText(StringResources.tagStatusMotorcycle));
        ImageBindingAdapter.applyColor(textView, this.getSuccessColor());
        PaymentAnimationBinder.applyStatusStyle(textView, IntResourceIdsC.tagStatusDefault);
      } else if (Intrinsics.areEqual(tagUsable, Boolean.FALSE)) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(textView.getResources().getText(StringResources.tagStatusUnusable));
        ImageBindingAdapter.applyColor(textView, this.getWarningColor());
        PaymentAnimationBinder.applyStatusStyle(textView, IntResourceIdsC.tagStatusWarning);
      } else {
        if (Intrinsics.areEqual(tagUsable, Boolean.TRUE)) {
          textView.setVisibility(View.VISIBLE);
          textView.setText(textView.getResources().getText(StringResources.tagStatusUsable));
          ImageBindingAdapter.applyColor(textView, this.getAccentColor());
          PaymentAnimationBinder.applyStatusStyle(textView, IntResourceIdsC.tagStatusDefault);
        }
      }
    }
  }
  
  /**
   * The icon comes from the vehicle class, and the plate text is shown exactly as stored.
   */
  private final void bindPlate(final TextView plateView, final ImageView typeView, final String plate,
      final VehicleClass vehicleType) {
    plateView.setText(plate);
    typeView.setImageResource(VehicleClassIcons.getVehicleClassIconRes(vehicleType));
  }
  
  /**
   * The lazy delegates store boxed Integers, and these getters unbox them. The first call to each
   * getter triggers the theme lookup.
   */
  private final int getPrimaryColor() {
    return ((Number)this.primaryColor$delegate.getValue()).intValue();
  }
  
  private final int getSecondaryColor() {
    return ((Number)this.secondaryColor$delegate.getValue()).intValue();
  }
  
  private final int getAccentColor() {
    return ((Number)this.accentColor$delegate.getValue()).intValue();
  }
  
  private final int getWarningColor() {
    return ((Number)this.warningColor$delegate.getValue()).intValue();
  }
  
  private final int getSuccessColor() {
    return ((Number)this.successColor$delegate.getValue()).intValue();
  }
}
