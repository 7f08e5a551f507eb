package app.ui3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

import app.logging.Logger;
import app.resources3.AttrRes;
import util.DensityUtils;

/**
 * View which has a cutout at either side with a blurred shadow. The shadow uses paint
 * and RenderScript to apply a blur. You can set the color to fill the cutout shape
 * and the corner radius. You can set the [cutoutPosition], the number of pixels down the view's
 * current height which the cutout will be placed.
 */
public final class CutoutShadowView extends View {
   private final Paint fillPaint = new Paint();
   private int color;
   private final Path path = new Path();
   /**
    * Setters only mark the path dirty. onDraw rebuilds it and the shadow lazily.
    */
   private boolean pathDirty = true;

   private float shadowBlurRadius;

   private Bitmap shadowBitmap;

   private final RectF cutoutRect = new RectF();
   private final RectF cornerRect = new RectF();

   /**
    * 1 is Paint.ANTI_ALIAS_FLAG.
    */
   private final Paint shadowPaint = new Paint(1);

   /**
    * Sets the position of the center of the cutout in pixels down the view from its current top.
    */
   private int cutoutPosition;

   /** sets the corner radius. */
   private int cornerRadius;

   /** the radius of the cutout. */
   private int cutoutRadius;

   /** the diameter of the cutout. */
   private int shadowSize;

   public CutoutShadowView(Context context) {
      super(context);
      init(null);
   }

   /**
    * sets the size of the shadow.
    *
    * @param receiptElevation is the elevation in pixels
    */
   public final void setReceiptElevation(float receiptElevation) {
      // The radius must be updated before configurePaint, which marks the path for rebuilding.
      setShadowBlurRadius(receiptElevation);
      configurePaint();
   }

   private void buildPath() {
      // The shape is inset by the blur radius on both sides, so the blurred edge stays inside the
      // bitmap. The bottom keeps an extra half radius because onDraw shifts the shadow down by
      // half the radius. Example: blur 10, height 200, no padding gives topY 5 and bottomY 185.
      float startX = getPaddingLeft() + shadowBlurRadius;
      float endX = getWidth() - getPaddingRight() - shadowBlurRadius;
      float topY = getPaddingTop() + shadowBlurRadius / 2;
      float bottomY = getHeight() - getPaddingBottom() - shadowBlurRadius - (shadowBlurRadius / 2);

      float cutoutTop = cutoutPosition - cutoutRadius;
      // shadowSize is the cutout diameter; configurePaint sets it to cutoutRadius * 2.
      float cutoutBottom = cutoutTop + shadowSize;
      cutoutTop += topY;
      cutoutBottom += topY;

      path.reset();

      // top-left corner
      cornerRect.set(
         startX,
         topY,
         (startX + (cornerRadius * 2)),
         (topY + (cornerRadius * 2))
      );
      path.arcTo(cornerRect, 180f, 90f, false);

      path.lineTo((startX + cornerRadius), topY);

      path.lineTo((endX - cornerRadius), topY);

      // top-right corner
      cornerRect.set(
         (endX - (cornerRadius * 2)),
         topY,
         endX,
         (topY + (cornerRadius * 2))
      );
      path.arcTo(cornerRect, -90f, 90f, false);

      // right cutout
      cutoutRect.set(
         (endX - cutoutRadius),
         cutoutTop,
         (endX + cutoutRadius),
         cutoutBottom
      );
      // This runs from the top of the cutout circle counterclockwise through its leftmost point to
      // the bottom, so the semicircle bites into the right edge.
      path.arcTo(cutoutRect, 270f, -180f, false);

      // bottom-right corner
      cornerRect.set(
         (endX - (cornerRadius * 2)),
         (bottomY - (cornerRadius * 2)),
         endX,
         bottomY
      );
      // arcTo with forceMoveTo false joins this arc to the cutout's end point with a straight
      // line.
      path.arcTo(cornerRect, 0f, 90f, false);

      path.lineTo((endX - cornerRadius), bottomY);

      path.lineTo((startX + cornerRadius), bottomY);

      // bottom-left corner
      cornerRect.set(
         startX,
         (bottomY - (cornerRadius * 2)),
         (startX + (cornerRadius * 2)),
         bottomY
      );
      path.arcTo(cornerRect, 90f, 90f, false);

      // left cutout
      cutoutRect.set(
         (startX - cutoutRadius),
         cutoutTop,
         (startX + cutoutRadius),
         cutoutBottom
      );
      // This runs from the bottom of the circle counterclockwise through its rightmost point to
      // the top, so the semicircle bites into the left edge.
      path.arcTo(cutoutRect, 90, -180f, false);
      path.close();

      pathDirty = false;

      // The blur reads the path, so it must run after the path is complete.
      blurShadow();
   }

   private void blurShadow() {
      // If isInEditMode (true whenever viewed in IDE), then we can't use RenderScript.
      if (isInEditMode()) {
         return;
      }

      // With a zero radius no bitmap is made. onDraw skips drawing the shadow under the same
      // condition.
      if (shadowBlurRadius == 0.0f) {
         return;
      }

      // The bitmap is created once, at the view's size at that moment; later rebuilds erase and
      // reuse it at that size.
      if (shadowBitmap == null) {
         // ALPHA_8 holds only coverage, which matches the U8 element of the blur script. The tint
         // comes from shadowPaint.
         shadowBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ALPHA_8);
      }
      else {
         // reuse the same bitmap to reduce memory allocations and GC runs
         shadowBitmap.eraseColor(0);
      }

      Canvas cnvs = new Canvas(shadowBitmap);
      cnvs.drawPath(path, shadowPaint);

      // Create a RenderScript context
      RenderScript rs = RenderScript.create(getContext());

      // Create a blur script
      ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8(rs));

      // create allocations for the input and output of the blur
      Allocation inAllocation = Allocation.createFromBitmap(rs, shadowBitmap);
      // The output allocation is separate because the blur does not run in place.
      Allocation outAllocation = Allocation.createTyped(rs, inAllocation.getType());

      // set the blur radius and the input
      blurScript.setRadius(shadowBlurRadius);
      blurScript.setInput(inAllocation);

      blurScript.forEach(outAllocation);

      // write the blurred ALPHA_8 to the bitmap
      outAllocation.copyTo(shadowBitmap);

      // release the render scripts resources
      inAllocation.destroy();
      outAllocation.destroy();
      blurScript.destroy();
      rs.destroy();
   }

   private void setShadowBlurRadius(float receiptElevation) {
      float maxBlurRadius = 25f;
      // ScriptIntrinsicBlur accepts radii up to 25. Example: at density 2, 24dp is 48px, so an
      // elevation of 24px gives a radius of 12.5, and 48px or more gives 25.
      shadowBlurRadius = Math.min(
         receiptElevation /
            DensityUtils.dpToPxF(getContext(), 24f) * maxBlurRadius,
         maxBlurRadius
      );
   }

   private void init(AttributeSet attrs) {
      TypedArray arr = getContext().getTheme().obtainStyledAttributes(
            new int[] {
               AttrRes.fillColor
            }
      );
      // Falls back to opaque white when the theme does not define the attribute.
      int color = arr.getColor(0, 0xffffffff);
      arr.recycle();

      this.color = color;
      Context cnvsContext = getContext();
      this.cutoutPosition = DensityUtils.dpToPx(cnvsContext, 20);
      clampCutout();

      // SRC_IN with opaque black makes the path black whatever the paint color is. An alpha of
      // 0x33 is 51/255, about 20% opacity.
      shadowPaint.setColorFilter(
         new PorterDuffColorFilter(
            0xff000000,
            PorterDuff.Mode.SRC_IN
         )
      );
      shadowPaint.setAlpha(0x33);
      configurePaint();
      setLayerType(View.LAYER_TYPE_HARDWARE, null);
   }

   private void configurePaint() {
      shadowSize = cutoutRadius * 2;
      fillPaint.setAlpha(0x00);
      fillPaint.setAntiAlias(true);
      fillPaint.setColor(color);
      fillPaint.setStyle(Paint.Style.FILL);

      // Every setter comes through here, so the path and shadow are rebuilt on the next draw with
      // the new values.
      pathDirty = true;
      invalidate();
   }

   /** Clamp the cutout to one cornerRadius from the top and the bottom of the view. */
   private void clampCutout() {
      int cutoutBottom = cutoutPosition + cutoutRadius;
      // Example: cornerRadius 16, cutoutRadius 10, position 20. Since 20 - 10 < 16, the position
      // becomes 26. Clamping happens only when the position is set, not when the radii or the
      // height change later.
      if (cutoutPosition - cutoutRadius < cornerRadius) {
         Logger.warn("Can't set the cutout to be higher than cornerRadius from the top of the view." +
               " Limiting");
         cutoutPosition = cornerRadius + cutoutRadius;
      }
      else if (getHeight() > 0 && cutoutBottom > getHeight() - cornerRadius) {
         Logger.warn("Can't set the cutout to be lower than cornerRadius from the bottom of the view." +
               " Limiting");
         cutoutPosition = getHeight() - cornerRadius - cutoutRadius;
      }
   }

   @SuppressWarnings("MissingJavadoc")
   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (pathDirty) {
         buildPath();
      }

      if (shadowBlurRadius > 0.0f && !isInEditMode()) { // Don't show in editMode.
         // shadowBitmap is non-null here, because buildPath has run and blurShadow creates the
         // bitmap under the same conditions. The downward shift matches the extra bottom inset in
         // buildPath.
         canvas.drawBitmap(shadowBitmap, 0.0f, shadowBlurRadius / 2, null);
      }

      canvas.drawPath(path, fillPaint);
   }

   @Override
   public void setBackgroundColor(int color) {
      // The color fills the cutout path instead of the view background.
      this.color = color;
      configurePaint();
   }

   public final void setCornerRadius(int cornerRadius) {
      this.cornerRadius = cornerRadius;
      configurePaint();
   }

   public final void setCutoutPosition(int cutoutPosition) {
      this.cutoutPosition = cutoutPosition;
      clampCutout();
      configurePaint();
   }

   public final void setCutoutRadius(int cutoutRadius) {
      this.cutoutRadius = cutoutRadius;
      configurePaint();
   }

   public final int getCornerRadius() {
      return this.cornerRadius;
   }

   public final int getCutoutRadius() {
      return this.cutoutRadius;
   }
}
