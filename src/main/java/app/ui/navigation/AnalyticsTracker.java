/*
 * Turns resource ids, text and key/value pairs into analytics events and hands each one to the
 * AnalyticsComponent. Resource ids are resolved through ResourceProvider.getText and then
 * converted to strings. Events come from ButtonEventFactory, AnalyticsEventBuilder,
 * ModalEventFactory and ActionEventFactory, and screens are sent as ScreenState. The static
 * $default methods fill omitted trailing arguments from a bit mask before delegating. Apart from
 * the two collaborators there is no state, and the calls need no particular order.
 */
package app.ui.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics2.ActionEventFactory;
import app.analytics.adobe.AnalyticsComponent;
import app.analytics2.AnalyticsEvent;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;
import app.analytics3.AnalyticsEventBuilder;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import resources.ResourceProvider;
import app.ui.keyboard.Strings;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Map;

/** Builds analytics events and passes them to the {@link AnalyticsComponent}. */
public final class AnalyticsTracker {

    private final ResourceProvider resources;

    private final AnalyticsComponent analytics2;

    public AnalyticsTracker(
        @NonNull ResourceProvider resources,
        @NonNull AnalyticsComponent analyticsComponent
    ) {
        this.resources = resources;
        this.analytics2 = analyticsComponent;
    }

    /** Tracks a tap on the CTA named {@code CTAName}. */
    public void trackCta(
        @NonNull String CTAName,
        @NonNull Pair<String, String>... properties
    ) {
        // Arrays.copyOf copies the varargs array before mapOf builds the map; if keys repeat, the
        // last pair's value wins.
        analytics2.trackEvent(
            ButtonEventFactory.INSTANCE.buttonTapEvent(CTAName, MapsKt.mapOf(Arrays.copyOf(properties, properties.length)))
        );
    }

    /** Tracks an action named {@code action}. */
    public void trackAction(
        @NonNull String action,
        @NonNull Pair<String, String>... properties
    ) {
        analytics2.trackEvent(
            ButtonEventFactory.INSTANCE.createEvent(
                action, MapsKt.mapOf(Arrays.copyOf(properties, properties.length))
            )
        );
    }

    public void trackLabelledEvent(int category, int action, @NonNull CharSequence label) {
        // category and action are resolved from resource ids, while label is used as given. Null
        // goes in the fourth and fifth builder positions, which is where trackDetailedEvent passes
        // the CTA name and the property map.
        analytics2.trackEvent(new AnalyticsEventBuilder(resources.getText(category).toString(), resources.getText(action).toString(), label.toString(), null, null, 24, null).build());
    }

    /**
     * Default-argument bridge: only bit 8, the properties slot, is honoured, and handler is never
     * read. For example, mask 8 sends properties as null, which the four-argument overload then
     * turns into an empty map.
     */
    public static void trackResourceEvent$default(
        AnalyticsTracker analyticsTracker,
        int category,
        int action,
        Integer label,
        Map properties,
        int mask,
        Object handler
    ) {
        if ((mask & 8) != 0) {
            properties = null;
        }
        analyticsTracker.trackResourceEvent(category, action, label, properties);
    }

    /**
     * The Kotlin default-argument form: no properties.
     */
    public void trackResourceEvent(int category, int action, @Nullable Integer label) {
        // The null passed here becomes an empty map in the four-argument overload.
        trackResourceEvent(category, action, label, null);
    }

    public void trackResourceEvent(
        int category,
        int action,
        @Nullable Integer label,
        @Nullable Map<String, String> properties
    ) {
        AnalyticsComponent analyticsComponent = analytics2;

        String categoryText = resources.getText(category).toString();
        String actionText = resources.getText(action).toString();

        // A null label id skips the resource lookup, and the null is passed through
        // Strings.orEmpty instead.
        String labelText = Strings.orEmpty(label != null ?
            resources.getText(label.intValue()) : null
        ).toString();

        Map<String, String> fromMap = properties;

        // Replaces a null map with an empty one, so the builder never gets null properties from
        // this method.
        if (fromMap == null) {
            fromMap = MapsKt.emptyMap();
        }

        analyticsComponent.trackEvent(new AnalyticsEventBuilder(categoryText, actionText, labelText, null, fromMap, 8, null).build());
    }

    /**
     * Bits 4, 8 and 16 null out label, ctaName and properties; category and action have no
     * defaults. For example, mask 24 clears ctaName and properties but keeps label.
     */
    public static void trackDetailedEvent$default(
        AnalyticsTracker analyticsTracker,
        int category,
        CharSequence action,
        CharSequence label,
        String ctaName,
        Map properties,
        int mask,
        Object handler) {
        if ((mask & 4) != 0) {
            label = null;
        }
        if ((mask & 8) != 0) {
            ctaName = null;
        }
        if ((mask & 16) != 0) {
            properties = null;
        }
        analyticsTracker.trackDetailedEvent(category, action, label, ctaName, properties);
    }

    /**
     * Only category is a resource id; action and label are text. Unlike trackResourceEvent, a null
     * label stays null in the event, and ctaName is passed through unchanged.
     */
    public void trackDetailedEvent(
        int category,
        @NonNull CharSequence action,
        @Nullable CharSequence label, @Nullable String ctaName,
        @Nullable Map<String, String> properties
    ) {
        AnalyticsComponent analyticsComponent = analytics2;

        String categoryText = resources.getText(category).toString();
        String actionText = action.toString();

        String labelText = label != null ?
            label.toString() : null;

        String ctaText = ctaName;
        Map<String, String> fromMap = properties;

        // Swaps a null map for an empty one before building the event.
        if (fromMap == null) {
            fromMap = MapsKt.emptyMap();
        }

        AnalyticsEventBuilder builder = new AnalyticsEventBuilder(categoryText, actionText, labelText, ctaText, fromMap);

        analyticsComponent.trackEvent(builder.build());
    }

    public void trackRawEvent(@NotNull AnalyticsEvent event) {
        analytics2.trackEvent(event);
    }

    /**
     * Accepts two payload kinds. A ResourcesEvent's category, action and label are resource ids
     * resolved through getText, while a TextEvent's values are converted with toString. Any other
     * subtype throws NoWhenBranchMatchedException. The event is built with the same arguments as
     * in trackLabelledEvent.
     */
    public void trackPayload(@NotNull app.analytics3.AnalyticsEvent payload) {
        String categoryText;
        String actionText;
        String labelText;
        if (payload instanceof app.analytics3.AnalyticsEvent.ResourcesEvent) {
            categoryText = resources.getText(((app.analytics3.AnalyticsEvent.ResourcesEvent) payload).getCategory()).toString();
            actionText = resources.getText(((app.analytics3.AnalyticsEvent.ResourcesEvent) payload).getAction()).toString();
            labelText = resources.getText(((app.analytics3.AnalyticsEvent.ResourcesEvent) payload).getLabel()).toString();
        } else {
            if (!(payload instanceof app.analytics3.AnalyticsEvent.TextEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            categoryText = ((app.analytics3.AnalyticsEvent.TextEvent) payload).getCategory().toString();
            actionText = ((app.analytics3.AnalyticsEvent.TextEvent) payload).getAction().toString();
            labelText = ((app.analytics3.AnalyticsEvent.TextEvent) payload).getLabel().toString();
        }


        analytics2.trackEvent(new AnalyticsEventBuilder(categoryText, actionText, labelText,
            null, null, 24, null).build());
    }

    public void trackAlert(@NotNull String alertName, @NotNull String content) {
        AnalyticsComponent analyticsComponent = analytics2;
        String alertText = alertName.toString();
        String contentText = content.toString();
        // With mask 4, the third parameter of modalEvent is left to its default inside
        // ModalEventFactory; only the alert name and content are supplied.
        analyticsComponent.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, alertText, contentText, null, 4, null));

    }

    public void trackActionWithProperties(@NotNull String action, @NotNull Pair<String, String>... properties) {
        // A new ActionEventFactory is created on each call, unlike trackAction, which uses
        // ButtonEventFactory. The pairs go through a list into a map, so the last value for a
        // repeated key wins.
        analytics2.trackEvent(new ActionEventFactory().createEvent(action, MapsKt.toMap(ArraysKt.toList(properties))));
    }

    public void trackScreen(@NotNull String screen) {
        // Only the screen name is supplied, and the second ScreenState argument is left to its
        // default.
        analytics2.trackScreenState(new ScreenState(screen, null, 2, null));

    }

    public void trackScreenById(int screenRes) {
        // Same as trackScreen, except the name is first resolved from a resource id.
        analytics2.trackScreenState(new ScreenState(resources.getText(screenRes).toString(), null, 2, null));

    }
}
