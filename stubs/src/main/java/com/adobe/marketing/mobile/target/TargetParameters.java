// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile.target.TargetParameters, target), not served by any registry.
package com.adobe.marketing.mobile.target;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Only the plain parameters map is kept; the SDK class also carries profile parameters, product
 * and order.
 */
public class TargetParameters {
    private final Map<String, String> parameters;

    private TargetParameters(Builder builder) {
        this.parameters = Collections.unmodifiableMap(new HashMap<>(builder.parameters));
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public static class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        public Builder() {
        }

        public Builder parameters(Map<String, String> values) {
            if (values != null) {
                parameters.putAll(values);
            }
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(this);
        }
    }
}
