/*
 * Binds a FrameLayout screen with a pay button, three PayTollSelectCityItemView entries and an
 * inner top frame. bind finds the five children by id, then wraps the root view and returns the
 * binding; a missing child stops the chain with a NullPointerException naming it. Only bind is
 * provided, so the caller inflates the layout itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.features.belterix.presentation.widget.PayTollSelectCityItemView;

import com.calviren.citylink.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayTollCitySelectBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton button;

    public final PayTollSelectCityItemView firstCityItem;

    public final PayTollSelectCityItemView secondCityItem;

    public final PayTollSelectCityItemView thirdCityItem;

    public final FrameLayout topFrame;

    public final FrameLayout bottomFrame;

    private PayTollCitySelectBinding(
            FrameLayout rootView,
            MaterialButton button,
            PayTollSelectCityItemView firstCityItem,
            PayTollSelectCityItemView secondCityItem,
            PayTollSelectCityItemView thirdCityItem,
            FrameLayout topFrame,
            FrameLayout bottomFrame) {
        this.rootView = rootView;
        this.button = button;
        this.firstCityItem = firstCityItem;
        this.secondCityItem = secondCityItem;
        this.thirdCityItem = thirdCityItem;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
    }

    public static PayTollCitySelectBinding bind(View view) {
        int id = ResourceIds.pay_toll_button;
        MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.first_city_item;
            // The three city items share one type and are told apart only by their ids; exchanging
            // first_city_item and second_city_item in the layout swaps the fields without any
            // error.
            PayTollSelectCityItemView firstCityItem = (PayTollSelectCityItemView)ViewBindings.findChildViewById(view, id);
            if (firstCityItem != null) {
                id = ResourceIds.second_city_item;
                PayTollSelectCityItemView secondCityItem = (PayTollSelectCityItemView)ViewBindings.findChildViewById(view, id);
                if (secondCityItem != null) {
                    id = ResourceIds.third_city_item;
                    PayTollSelectCityItemView thirdCityItem = (PayTollSelectCityItemView)ViewBindings.findChildViewById(view, id);
                    if (thirdCityItem != null) {
                        id = ResourceIds.top_frame;
                        // top_frame is the last lookup; reaching the next line means all five
                        // children exist.
                        FrameLayout topFrame = (FrameLayout)ViewBindings.findChildViewById(view, id);
                        if (topFrame != null) {
                            // The root frame is also exposed as bottomFrame.
                            FrameLayout container = (FrameLayout)view;
                            // Visibility, padding or children changed through bottomFrame
                            // therefore change the whole screen, since it is the root.
                            return new PayTollCitySelectBinding(container, button, firstCityItem, secondCityItem, thirdCityItem, topFrame, container);
                        }
                    }
                }
            }
        }

        // id is left at the lookup that failed, so a missing third city item reports
        // ResourceIds.third_city_item.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the view passed to bind, cast to FrameLayout.
        return rootView;
    }
}
