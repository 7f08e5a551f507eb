/*
 * Records one licence plate lookup: the plate number, its state, the tenant and a result. The
 * result comes from a closed hierarchy whose private constructors allow only the nested kinds.
 * Pending, NotFound and Error are shared singletons carrying no data, and the four Found variants
 * each carry a VehicleDetails. Callers branch on the result's concrete class, and any Found
 * variant exposes its vehicle through getMatch().
 */
package app.matching;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

public final class LicensePlateMatch {
    /**
     * A private constructor means only classes nested in this file can extend MatchResult, so the
     * listed kinds are the complete set.
     */
    public static abstract class MatchResult {
        private MatchResult() {
        }

        public static final class Pending extends MatchResult {
            /**
             * Single shared instance behind a private constructor, so a pending result can be
             * tested with == against INSTANCE; the same holds for NotFound and Error.
             */
            public final static Pending INSTANCE = new Pending();

            private Pending() {
            }
        }

        public static abstract class Found extends MatchResult {

            public static final class ExactMatch extends Found {
                public ExactMatch(VehicleDetails match) {
                    super(match);
                }
            }

            public static final class AmbiguousMatch extends Found {
                public AmbiguousMatch(VehicleDetails match) {
                    super(match);
                }
            }

            public static final class FuzzyMatch extends Found {
                public FuzzyMatch(VehicleDetails match) {
                    super(match);
                }
            }

            public static final class PartialMatch extends Found {
                public PartialMatch(VehicleDetails match) {
                    super(match);
                }
            }

            private final VehicleDetails match;

            /**
             * Private, so only the four nested variants can be Found; they differ by class alone,
             * not by data.
             */
            private Found(VehicleDetails match) {
                this.match = match;
            }

            public final VehicleDetails getMatch() {
                return match;
            }

            /**
             * Plain holder of vehicle attributes; the lists are stored as passed, not copied, so
             * later changes to the caller's lists show through the getters.
             */
            public static final class VehicleDetails {
                private final String make;
                private final String year;
                private final String color;
                private final String trim;
                private final List<String> models;
                private final List<String> classes;

                public VehicleDetails(String vehicleMake, String year, String color, String trim, List<String> vehicleModelList, List<String> vehicleClassList) {
                    this.make = vehicleMake;
                    this.year = year;
                    this.color = color;
                    this.trim = trim;
                    this.models = vehicleModelList;
                    this.classes = vehicleClassList;
                }

                public final String getTrim() {
                    return trim;
                }

                public final List<String> getClasses() {
                    return classes;
                }

                public final String getColor() {
                    return color;
                }

                public final String getMake() {
                    return make;
                }

                public final String getYear() {
                    return year;
                }

                public final List<String> getModels() {
                    return models;
                }

                /**
                 * The first matched model, or null when the match carries no models.
                 */
                public final String getModel() {
                    // For models ["Civic", "Accord"] this returns "Civic"; the null test runs
                    // first, so a missing list never throws.
                    return models == null || models.isEmpty() ? null : models.get(0);
                }
            }
        }
        public static final class NotFound extends MatchResult{
            public final static NotFound INSTANCE = new NotFound();

            private NotFound() {
            }
        }
        public static final class Error extends MatchResult{
            public final static Error INSTANCE = new Error();

            private Error() {
            }
        }
    }

    private final String lpn;
    private final State state;
    private final Tenant tenant;
    private final MatchResult matchResult;

    /**
     * No argument is checked, so any field, including matchResult, may be null.
     */
    public LicensePlateMatch(String lpn, State state, Tenant tenant, MatchResult matchResult) {
        this.lpn = lpn;
        this.state = state;
        this.tenant = tenant;
        this.matchResult = matchResult;
    }

    public final String getLpn() {
        return lpn;
    }

    public final MatchResult getMatchResult() {
        return matchResult;
    }

    public final State getState() {
        return state;
    }
}
