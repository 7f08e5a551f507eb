/*
 * Builds banner views. It first wraps the context in a theme overlay chosen by the BannerTheme. It
 * then creates the view class that matches the BannerTemplate and fills it with the given data.
 * Each overlay comes from a theme attribute when the current theme defines one, and otherwise from
 * a fixed fallback style.
 */
package com.calviren.lib.tuui.widget.banner;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import kotlin.NoWhenBranchMatchedException;

import tr.ColorRes;
import tr.Styles;

public final class BannerFactory {
    /**
     * Shared single instance. The private constructor stops other instances from being made.
     */
    public static final BannerFactory INSTANCE = new BannerFactory();

    private BannerFactory() {
    }

    /**
     * Resolves the attribute against the context's theme, following references. A resourceId of 0
     * means the theme gives no resource for it, and that case becomes null so the caller uses its
     * fallback.
     */
    private final Integer resolveThemeOverlayId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        Integer overlayId = Integer.valueOf(typedValue.resourceId);
        if (!(overlayId.intValue() != 0)) {
            return null;
        }
        return overlayId;
    }

    public final BaseBannerView createBanner(Context context, BannerTemplate bannerTemplate, BaseBannerView.BannerViewData bannerViewData, BannerTheme bannerTheme) {
        // The context is wrapped before the view is created, so inflation and style lookups in the
        // view constructors already see the overlay.
        Context applyThemeOverlay = applyThemeOverlay(context, bannerTheme);
        BaseBannerView baseBannerView;
        // SLIM builds BannerViewSlim, FAT builds BannerView and FAT_VERTICAL_BUTTONS builds
        // BannerViewVertical. Any other value throws.
        switch (bannerTemplate) {
            case SLIM:
                baseBannerView = new BannerViewSlim(applyThemeOverlay);
                break;
            case FAT:
                baseBannerView = new BannerView(applyThemeOverlay);
                break;
            case FAT_VERTICAL_BUTTONS:
                baseBannerView = new BannerViewVertical(applyThemeOverlay);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The given data is applied last and replaces any values the constructor took from
        // attributes.
        baseBannerView.setData(bannerViewData);
        return baseBannerView;
    }

    public final Context applyThemeOverlay(Context context, BannerTheme bannerTheme) {
        switch (bannerTheme) {
            case DEFAULT:
                return context;
            case HELP:
            case ALERT:
            case ERROR:
                Integer resolveThemeOverlayId = resolveThemeOverlayId(context, bannerTheme.getThemeOverlayAttributeRes());
                // For ALERT, if the theme maps the ALERT attribute to a style, that style id is
                // used. Otherwise Styles.BANNER_ALERT is used.
                return new ContextThemeWrapper(context, resolveThemeOverlayId != null ? resolveThemeOverlayId.intValue() : bannerTheme.getDefaultThemeOverlayStyleRes());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each theme pairs a theme attribute with a fallback style. DEFAULT holds zeros, and these are
     * never read, because applyThemeOverlay returns the context unchanged for DEFAULT.
     */
    public enum BannerTheme {
        DEFAULT(0, 0),
        HELP(ColorRes.HELP_THEME_OVERLAY, Styles.BANNER_HELP),
        ALERT(ColorRes.ALERT_THEME_OVERLAY, Styles.BANNER_ALERT),
        ERROR(ColorRes.ERROR_THEME_OVERLAY, Styles.BANNER_ERROR);

        private final int defaultThemeOverlayStyleRes;
        private final int themeOverlayAttributeRes;

        private BannerTheme(int themeOverlayAttributeRes, int defaultThemeOverlayStyleRes) {
            this.themeOverlayAttributeRes = themeOverlayAttributeRes;
            this.defaultThemeOverlayStyleRes = defaultThemeOverlayStyleRes;
        }

        public final int getDefaultThemeOverlayStyleRes() {
            return this.defaultThemeOverlayStyleRes;
        }

        public final int getThemeOverlayAttributeRes() {
            return this.themeOverlayAttributeRes;
        }
    }
}
