package app.analytics2;

import java.util.Map;

import lu.t_2;

import yt.v_2;

import zt.o0_2;

public final class ModalEventFactory {
    public static final ModalEventFactory INSTANCE = new ModalEventFactory();

    private ModalEventFactory() {
    }

    /**
     * map may be null. Its entries are added after alertName and content, so matching keys in map
     * replace those two.
     */
    public final AnalyticsEvent modalEvent(String alertName, String content, Map<String, String> map) {
        t_2.g(alertName, "alertName");
        t_2.g(content, "content");
        Map<String, String> properties = o0_2.m(v_2.a("alertName", alertName), v_2.a("content", content));
        Map<String, String> extraProperties = map;
        if (extraProperties != null) {
            properties.putAll(extraProperties);
        }

        return new AnalyticsEvent("Modal", properties);
    }
}
