/*
 * Binds the product_select layout: a continue button and three ProductSelectItemView slots under a
 * ConstraintLayout root. inflate builds the view and passes it to bind. bind resolves the four IDs
 * in a fixed order and then either returns the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.R;
import com.calviren.citylink.features.signup.presentation.productselect.widget.ProductSelectItemView;

public final class ProductSelectBinding2 implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout root;
    public final MaterialButton continueButton;
    /**
     * The three product slots are separate fixed fields, so the layout must contain all three IDs;
     * a layout with fewer of them fails in bind.
     */
    public final ProductSelectItemView firstProduct;
    public final ProductSelectItemView secondProduct;
    public final ProductSelectItemView thirdProduct;

    private ProductSelectBinding2(ConstraintLayout root, MaterialButton continueButton, ProductSelectItemView firstProduct,ProductSelectItemView secondProduct, ProductSelectItemView thirdProduct) {
        this.root = root;
        this.continueButton = continueButton;
        this.firstProduct = firstProduct;
        this.secondProduct = secondProduct;
        this.thirdProduct = thirdProduct;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is added to parent after inflation, so a null parent with attachToParent true
     * throws at addView. parent is still used for layout params while inflating.
     */
    public static ProductSelectBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.product_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProductSelectBinding2 bind(View view) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Order decides the error message. If both continue_button and second_product are absent,
        // only continue_button is reported, because it is checked first and the block exits at
        // once.
        missingId: {
            id = R.id.continue_button;
            MaterialButton continueButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.first_product;
            ProductSelectItemView firstProduct = (ProductSelectItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (firstProduct == null) {
                break missingId;
            }

            id = R.id.second_product;
            ProductSelectItemView secondProduct = (ProductSelectItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (secondProduct == null) {
                break missingId;
            }

            id = R.id.third_product;
            ProductSelectItemView thirdProduct = (ProductSelectItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (thirdProduct == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all the lookups. A root of
            // another type therefore fails with ClassCastException, and only once every child has
            // been found.
            return new ProductSelectBinding2((ConstraintLayout) view, continueButton, firstProduct,secondProduct, thirdProduct);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
