/*
 * Builds the lazy list's items in a fixed order: icon, title, first paragraph, three bullet rows,
 * second paragraph. The icon and title are always added. Every other item is added only when its
 * getter returns non-null, so a list holds between two and seven items. BriroNexScaffoldContent
 * remembers one instance and passes it to LazyColumn, which calls content to collect the item set.
 */
package rewards.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListScope;

import com.calviren.citylink.features.brironex.presentation.model.BriroNexTnC;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BriroNexLazyList extends Lambda implements Function1 {
    /**
     * The terms are read again on every call to content, so the items reflect the getters' values
     * at that moment.
     */
    final BriroNexTnC tnc;
    final Function1<String, Boolean> onLinkClicked;
    /**
     * briroNex's dirty bit set. Each item extracts the onLinkClicked slot from it.
     */
    final int dirty;
    /**
     * The 12dp horizontal modifier from briroNex. Only the bullet items receive it.
     */
    final Modifier columnModifier;

    BriroNexLazyList(
        BriroNexTnC briroNexTnC,
        Function1<? super String, Boolean> onLinkClicked,
        int dirty,
        Modifier columnModifier
    ) {
        super(1);
        this.tnc = briroNexTnC;
        this.onLinkClicked = (Function1<String, Boolean>) onLinkClicked;
        this.dirty = dirty;
        this.columnModifier = columnModifier;
    }

    public final void content(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Each call adds a single item with key and content type left at their defaults (mask 3).
        // The icon reuses a shared lambda instead of building a new one.
        LazyListScope.a(LazyColumn, null, null, ComposableSingletonsBriroNexKt.INSTANCE.getIconItem(), 3, null);
        // Each item lambda is wrapped with the same key that its class passes to traceEventStart.
        LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-2127127828, true, new TitleItem(this.tnc)), 3, null);
        // The getter is read once into a local, so the null test and the value captured by the
        // item are the same string.
        String bodyOneText = this.tnc.getBodyOneText();
        if (bodyOneText != null) {
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(470091541, true, new BodyOneItem(bodyOneText, this.onLinkClicked, this.dirty)), 3, null);
        }
        String bulletPointFirstText = this.tnc.getBulletPointFirstText();
        if (bulletPointFirstText != null) {
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-1953491508, true, new BulletPointFirstItem(bulletPointFirstText, this.onLinkClicked, this.columnModifier, this.dirty)), 3, null);
        }
        String bulletPointSecondText = this.tnc.getBulletPointSecondText();
        if (bulletPointSecondText != null) {
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-2069199283, true, new BulletPointSecondItem(bulletPointSecondText, this.onLinkClicked, this.columnModifier, this.dirty)), 3, null);
        }
        String bulletPointThirdText = this.tnc.getBulletPointThirdText();
        if (bulletPointThirdText != null) {
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(2110060238, true, new BulletPointThirdItem(bulletPointThirdText, this.onLinkClicked, this.columnModifier, this.dirty)), 3, null);
        }
        String bodyTwoText = this.tnc.getBodyTwoText();
        if (bodyTwoText != null) {
            // The second paragraph is added last, so it ends the list whenever it is present.
            LazyListScope.a(LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(1994352463, true, new BodyTwoItem(bodyTwoText, this.onLinkClicked, this.dirty)), 3, null);
        }
    }

    @Override
    public Object invoke(Object object) {
        this.content((LazyListScope) object);
        return Unit.INSTANCE;
    }
}
