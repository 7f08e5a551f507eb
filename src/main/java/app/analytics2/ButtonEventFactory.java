package app.analytics2;

import java.util.Map;

import lu.t_2;

import zt.o0_2;

public final class ButtonEventFactory {
    public static final ButtonEventFactory INSTANCE = new ButtonEventFactory();

    private ButtonEventFactory() {
    }

    /**
     * Builds a "Button tap" event. CTAName is put last, so it replaces any CTAName key in
     * extraProperties.
     */
    public final AnalyticsEvent buttonTapEvent(String ctaName, Map<String, String> map) {
        t_2.g(ctaName, "ctaName");
        t_2.g(map, "extraProperties");
        Map<String, String> properties = o0_2.v(map);
        properties.put("CTAName", ctaName);
        return new AnalyticsEvent("Button tap", properties);
    }

    /**
     * The map goes into the event unchanged.
     */
    public final AnalyticsEvent createEvent(String str, Map<String, String> map) {
        t_2.g(str, "action");
        t_2.g(map, "extraProperties");
        return new AnalyticsEvent(str, map);
    }
}
