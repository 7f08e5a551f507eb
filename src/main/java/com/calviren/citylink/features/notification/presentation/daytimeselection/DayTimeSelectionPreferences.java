/*
 * Holds a notification choice for each weekday in seven final fields, where each Day records a
 * selected flag and a Preset of morning, evening and all-day flags. The copy methods return a new
 * instance with some days replaced rather than changing this one. Equality, hashing and text
 * output cover every day and descend through Day into Preset, so two instances match only when all
 * seven days match field by field.
 */
package com.calviren.citylink.features.notification.presentation.daytimeselection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DayTimeSelectionPreferences {
    private final Day monday;
    private final Day tuesday;
    private final Day wednesday;
    private final Day thursday;
    private final Day friday;
    private final Day saturday;
    private final Day sunday;

    public DayTimeSelectionPreferences(Day monday,
                                       Day tuesday,
                                       Day wednesday,
                                       Day thursday,
                                       Day friday,
                                       Day saturday,
                                       Day sunday) {
        // A null day makes checkNotNullParameter throw with that day's name, so hashCode and the
        // getters can use the fields without null checks.
        Intrinsics.checkNotNullParameter(monday, "monday");
        Intrinsics.checkNotNullParameter(tuesday, "tuesday");
        Intrinsics.checkNotNullParameter(wednesday, "wednesday");
        Intrinsics.checkNotNullParameter(thursday, "thursday");
        Intrinsics.checkNotNullParameter(friday, "friday");
        Intrinsics.checkNotNullParameter(saturday, "saturday");
        Intrinsics.checkNotNullParameter(sunday, "sunday");
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    
    public final Day getFriday() {
        return this.friday;
    }

    
    public final Day getMonday() {
        return this.monday;
    }

    
    public final Day getSaturday() {
        return this.saturday;
    }

    
    public final Day getSunday() {
        return this.sunday;
    }

    
    public final Day getThursday() {
        return this.thursday;
    }

    
    public final Day getTuesday() {
        return this.tuesday;
    }

    
    public final Day getWednesday() {
        return this.wednesday;
    }

    // Each set bit in mask keeps the corresponding day of the given instance instead of the passed one.
    public static DayTimeSelectionPreferences copy$default(DayTimeSelectionPreferences preferences, Day monday, Day tuesday, Day wednesday, Day thursday, Day friday, Day saturday, Day sunday, int mask, Object unused) {
        // Bit value 1 stands for monday up to 0x40 for sunday. For example, mask 0x41 keeps this
        // monday and sunday and takes the five middle days from the arguments. Mask 0 takes all
        // seven from the arguments, and copy then throws if any of them is null. The trailing
        // Object is ignored.
        return preferences.copy((mask & 1) != 0 ? preferences.monday : monday, (mask & 2) != 0 ? preferences.tuesday : tuesday, (mask & 4) != 0 ? preferences.wednesday : wednesday,
                (mask & 8) != 0 ? preferences.thursday : thursday, (mask & 0x10) != 0 ? preferences.friday : friday, (mask & 0x20) != 0 ? preferences.saturday : saturday,
                (mask & 0x40) != 0 ? preferences.sunday : sunday);
    }

    
    /**
     * Repeats the constructor's null checks and returns a new instance, leaving this one
     * untouched.
     */
    public final DayTimeSelectionPreferences copy(Day monday, Day tuesday, Day wednesday, Day thursday, Day friday, Day saturday, Day sunday) {
        Intrinsics.checkNotNullParameter(monday, "monday");
        Intrinsics.checkNotNullParameter(tuesday, "tuesday");
        Intrinsics.checkNotNullParameter(wednesday, "wednesday");
        Intrinsics.checkNotNullParameter(thursday, "thursday");
        Intrinsics.checkNotNullParameter(friday, "friday");
        Intrinsics.checkNotNullParameter(saturday, "saturday");
        Intrinsics.checkNotNullParameter(sunday, "sunday");
        return new DayTimeSelectionPreferences(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    
    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; a different type, including null, is unequal;
        // otherwise all seven days must match under Day.equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayTimeSelectionPreferences)) {
            return false;
        }
        DayTimeSelectionPreferences dayTimeSelectionPreferences = (DayTimeSelectionPreferences) other;
        return Intrinsics.areEqual(this.monday, dayTimeSelectionPreferences.monday) && Intrinsics.areEqual(this.tuesday, dayTimeSelectionPreferences.tuesday) && Intrinsics.areEqual(this.wednesday, dayTimeSelectionPreferences.wednesday) && Intrinsics.areEqual(this.thursday, dayTimeSelectionPreferences.thursday) && Intrinsics.areEqual(this.friday, dayTimeSelectionPreferences.friday) && Intrinsics.areEqual(this.saturday, dayTimeSelectionPreferences.saturday) && Intrinsics.areEqual(this.sunday, dayTimeSelectionPreferences.sunday);
    }

    
    @Override
    public int hashCode() {
        // A 31-multiplier fold over the days from monday to sunday. If every Day hashes to 1, for
        // example Day(false, Preset(false, false, true)), the result is 31^6+31^5+...+31+1 =
        // 917087137, which still fits in an int.
        return (((((((((((this.monday.hashCode() * 31) + this.tuesday.hashCode()) * 31) + this.wednesday.hashCode()) * 31) + this.thursday.hashCode()) * 31) + this.friday.hashCode()) * 31) + this.saturday.hashCode()) * 31) + this.sunday.hashCode();
    }

    
    @Override
    public String toString() {
        // Produces text of the form DayTimeSelectionPreferences(monday=Day(isSelected=...,
        // presets=Preset(...)), ..., sunday=...).
        Day day = this.monday;
        Day day2 = this.tuesday;
        Day day3 = this.wednesday;
        Day day4 = this.thursday;
        Day day5 = this.friday;
        Day day6 = this.saturday;
        Day day7 = this.sunday;
        StringBuilder sb = new StringBuilder();
        sb.append("DayTimeSelectionPreferences(monday=");
        sb.append(day);
        sb.append(", tuesday=");
        sb.append(day2);
        sb.append(", wednesday=");
        sb.append(day3);
        sb.append(", thursday=");
        sb.append(day4);
        sb.append(", friday=");
        sb.append(day5);
        sb.append(", saturday=");
        sb.append(day6);
        sb.append(", sunday=");
        sb.append(day7);
        sb.append(")");
        return sb.toString();
    }

    
    /**
     * State of one weekday, a selected flag plus its Preset; the constructor rejects a null
     * presets.
     */
    public static final class Day {
        private boolean selected;
        private Preset presets;

        
        public Day(boolean selected, Preset presets) {
            Intrinsics.checkNotNullParameter(presets, "presets");
            this.selected = selected;
            this.presets = presets;
        }

        
        public final Preset getPresets() {
            return this.presets;
        }

        
        public final boolean isSelected() {
            return this.selected;
        }

        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Day)) {
                return false;
            }
            Day day = (Day) other;
            // Equal only when the selected flags match and Preset.equals reports the presets
            // equal.
            return this.selected == day.selected && Intrinsics.areEqual(this.presets, day.presets);
        }

        
        @Override
        public int hashCode() {
            // selected counts as 1 or 0; for example Day(true, Preset(false, false, false)) hashes
            // to 1*31+0 = 31.
            int selectedHash = this.selected ? 1 : 0;
            return ((selectedHash * 31) + this.presets.hashCode());
        }

        
        @Override
        public String toString() {
            return "Day(isSelected=" + this.selected + ", presets=" + this.presets + ")";
        }

        
        /**
         * Three time-of-day flags, compared and hashed field by field; no check links allDay to
         * the other two, so all three may be true together.
         */
        public static final class Preset {
            
            public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
            public static final int $stable = 8;
            private boolean allDay;
            private boolean evening;
            private boolean morning;

            
            /**
             * Arguments arrive as morning, evening, allDay, the same order equals, hashCode and
             * toString use, although allDay is declared first.
             */
            public Preset(boolean morning, boolean evening, boolean allDay) {
                this.morning = morning;
                this.evening = evening;
                this.allDay = allDay;
            }

            
            public final boolean isAllDay() {
                return this.allDay;
            }

            
            public final boolean isEvening() {
                return this.evening;
            }

            
            public final boolean isMorning() {
                return this.morning;
            }

            
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Preset)) {
                    return false;
                }
                Preset preset = (Preset) other;
                return this.morning == preset.morning && this.evening == preset.evening && this.allDay == preset.allDay;
            }

            
            @Override
            public int hashCode() {
                int morningHash = this.morning ? 1 : 0;
                // Treats morning, evening and allDay as 0/1 digits in base 31, so Preset(true,
                // false, true) gives (1*31+0)*31+1 = 962.
                int result = ((morningHash * 31) + (this.evening ? 1 : 0));
                return ((result * 31) + (this.allDay ? 1 : 0));
            }

            
            @Override
            public String toString() {
                return "Preset(morning=" + this.morning + ", evening=" + this.evening + ", allDay=" + this.allDay + ")";
            }

            /**
             * Holds no members; the public constructor that takes a DefaultConstructorMarker only
             * delegates to the private one.
             */
            public static final class Companion {
                public Companion(DefaultConstructorMarker $constructor_marker) {
                    this();
                }

                
                private Companion() {
                }
            }
        }
    }

}
