/*
 * Declares the plate search contract: a plate number, a state and a tenant, all strings, go in.
 * Out comes either LpnSearchSuccess with a LicensePlateMatch or one of three failure singletons.
 * The failures sit under the abstract LpnSearchFailure, so a caller can test that one type to
 * catch any failure before telling the tenant, state and plate-number cases apart.
 */
package app.vehicles.domain;

import app.matching.LicensePlateMatch;

public interface LpnSearchUseCase
        extends async.SuspendFunction<LpnSearchUseCase.LpnSearchParams, LpnSearchUseCase.LpnSearchResult> {

    public final static class LpnSearchParams {
        private final String lpn;
        private final String state;
        private final String tenant;

        /**
         * Only null is rejected here; the content of the strings is not checked.
         */
        public LpnSearchParams(String lpn, String state, String tenant) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lpn, "lpn");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.lpn = lpn;
            this.state = state;
            this.tenant = tenant;
        }

        public final String getLpn() {
            return lpn;
        }

        public final String getState() {
            return state;
        }

        public final String getTenant() {
            return tenant;
        }
    }
    /**
     * Both Success and Failure pass null to the marker constructor, which calls the private one.
     */
    public static abstract class LpnSearchResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public LpnSearchResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private LpnSearchResult() {}

        public final static class LpnSearchSuccess extends LpnSearchResult {
            private final LicensePlateMatch searchResult;

            /**
             * The match is required and wrapped by reference.
             */
            public LpnSearchSuccess(LicensePlateMatch searchResult) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchResult, "searchResult");
                this.searchResult = searchResult;
            }

            public final LicensePlateMatch getSearchResult() {
                return searchResult;
            }
        }

        /**
         * Each failure singleton's super(null) runs this marker constructor, then this class's
         * private constructor, which passes null up to LpnSearchResult, so the chain crosses two
         * levels.
         */
        public static abstract class LpnSearchFailure extends LpnSearchResult {
            public LpnSearchFailure(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            private LpnSearchFailure() {
                super(null);
            }

            public static final class TenantMissingFailure extends LpnSearchFailure {
                /**
                 * Each failure kind has exactly one instance, made when its class loads, so ==
                 * works for matching.
                 */
                public static final TenantMissingFailure INSTANCE = new TenantMissingFailure();

                private TenantMissingFailure() {
                    super(null);
                }
            }

            public static final class StateMissingFailure extends LpnSearchFailure {
                public static final StateMissingFailure INSTANCE = new StateMissingFailure();

                private StateMissingFailure() {
                    super(null);
                }
            }

            public static final class LpnMissingFailure extends LpnSearchFailure {
                public static final LpnMissingFailure INSTANCE = new LpnMissingFailure();

                private LpnMissingFailure() {
                    super(null);
                }
            }
        }
    }
}
