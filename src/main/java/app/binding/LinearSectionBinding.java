/*
 * Composes three nested bindings, for header, body and footer, under one LinearLayout root
 * inflated from ResourceIdsGroupOne.include_card_section. bind finds each section's root by id and
 * passes it to PaymentDetailsBinding, FilterPanelBinding and SectionFooterBinding respectively, so
 * those bindings' own lookups run in that order. A missing section id throws NullPointerException
 * naming it. Exceptions raised inside a nested bind are not caught here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.ResourceIdsGroupOne;

public final class LinearSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * contentLayout is the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PaymentDetailsBinding headerSection;

  @NonNull
  public final FilterPanelBinding bodySection;

  @NonNull
  public final SectionFooterBinding footerSection;

  private LinearSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull PaymentDetailsBinding headerSection,
      @NonNull FilterPanelBinding bodySection, @NonNull SectionFooterBinding footerSection) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerSection = headerSection;
    this.bodySection = bodySection;
    this.footerSection = footerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIdsGroupOne.include_card_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
      // before any section lookup.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ResourceIds.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The header's nested bind completes before body_section is looked up. A view missing inside
      // the header is therefore reported even when later sections are also absent.
      PaymentDetailsBinding binding_headerSection = PaymentDetailsBinding.bind(headerSection);

      id = ResourceIds.body_section;
      View bodySection = ViewBindings.findChildViewById(rootView, id);
      if (bodySection == null) {
        break missingId;
      }
      FilterPanelBinding binding_bodySection = FilterPanelBinding.bind(bodySection);

      id = ResourceIds.footer_section;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      SectionFooterBinding binding_footerSection = SectionFooterBinding.bind(footerSection);

      // Each section field holds its nested binding, which gives typed access to that section's
      // children through one object.
      return new LinearSectionBinding((LinearLayout) rootView, contentLayout, binding_headerSection,
          binding_bodySection, binding_footerSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
