/*
 * Australian states and territories plus an OTH catch-all, each holding an uppercase abbreviation,
 * a lowercase full name and a lowercase capital city name. Two lookups scan values() in
 * declaration order and return the first match: one by exact abbreviation, the other by full name
 * after lowercasing the input. When nothing matches, either lookup throws IllegalStateException
 * instead of returning null. The static methods on the enum only delegate to the single Companion
 * instance.
 */
package com.calviren.lib.core.domain.model;

public enum State {
    VIC("VIC", "victoria", "melbourne"),
    NSW("NSW", "new south wales", "sydney"),
    QLD("QLD", "queensland", "brisbane"),
    ACT("ACT", "australian capital territory", "canberra"),
    SA("SA", "south australia", "adelaide"),
    NT("NT", "northern territory", "darwin"),
    TAS("TAS", "tasmania", "hobart"),
    WA("WA", "western australia", "perth"),
    OTH("OTH", "other", "other");

    /**
     * The only Companion instance, since its constructor is private.
     */
    public static final State.Companion Companion = new State.Companion();
    private final String abbreviation;
    private final String fullName;
    private final String capitalCityName;

    private State(String abbreviation, String fullName, String capitalCityName) {
        this.abbreviation = abbreviation;
        this.fullName = fullName;
        this.capitalCityName = capitalCityName;
    }

    public final String getAbbreviation() {
        return this.abbreviation;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getCapitalCityName() {
        return this.capitalCityName;
    }

    // Static forms of the Companion lookups, so Kotlin callers can write State.fromAbbreviation(...).
    public static State fromAbbreviation(String value) {
        return Companion.fromAbbreviation(value);
    }

    public static State fromFullName(String value) {
        return Companion.fromFullName(value);
    }


    public static final class Companion {
        private Companion() {
        }

        public final State fromAbbreviation(String value) {
            State[] states = State.values();
            int length = states.length;

            for(int i = 0; i < length; ++i) {
                State it = states[i];
                // Case-sensitive, so "vic" matches nothing and throws. A null value also falls
                // through to the throw, because equals(null) is false.
                if (it.getAbbreviation().equals(value)) {
                    return it;
                }
            }

            throw new IllegalStateException("invalid state abbreviation".toString());
        }

        public final State fromFullName(String value) {
            // Lowercasing makes "Victoria" and "VICTORIA" both match VIC, and "Other" match OTH. A
            // null value throws NullPointerException here.
            String fullNameToFind = value.toLowerCase();
            State[] states = State.values();
            int length = states.length;

            for(int i = 0; i < length; ++i) {
                State it = states[i];
                if (it.getFullName().equals(fullNameToFind)) {
                    return it;
                }
            }

            throw new IllegalStateException(("invalid state full name " + value).toString());
        }
    }
}
