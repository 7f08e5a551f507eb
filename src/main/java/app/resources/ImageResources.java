package app.resources;

import com.calviren.citylink.R;

/**
 * Resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ImageResources {
    public static final int placeholder = R.drawable.placeholder;

    private ImageResources() {}
}
