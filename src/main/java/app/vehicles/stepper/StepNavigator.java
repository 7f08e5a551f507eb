/*
 * Declares the navigation contract for a multi-page vehicle flow and defines its fixed step
 * sequences as StepFlow singletons. Each flow is an ordered Page list, and a navigator moves to
 * the neighbour of the current page in that list. Every flow begins with SELECT_STATE and
 * ENTER_VEHICLE_DETAILS. The flows differ in which of VEHICLE_TYPE_CONFIRMATION and
 * VEHICLE_DETAILS_CONFIRMATION they include, and in whether the date, travel and tag pages follow.
 */
package app.vehicles.stepper;

import app.vehicles.domain.LpnSearchUseCase;

import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModelV2.Page;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface StepNavigator {

    void advance();
    void restartFlow();
    void goBack();
    void showFlowWithTypeConfirmation();

    /**
     * hasSearchResult is passed separately from the result, so a later flow restart can depend on
     * it.
     */
    void onSearchResult(
            LpnSearchUseCase.LpnSearchResult searchResult,
            boolean hasSearchResult
    );

    void showFullFlow();

    abstract class StepFlow {

        /**
         * Position in this list drives navigation, so reordering pages changes what next and back
         * mean.
         */
        private List<? extends Page> steps;

        /**
         * Being private, this constructor can only be called from inside StepFlow's body, so the
         * six nested flows are the only subclasses.
         */
        private StepFlow(List<? extends Page> steps) {
            this.steps = steps;
        }

        public List<Page> getSteps() {
            // Returns the stored list itself, so every caller shares one list per flow.
            return (List<Page>) steps;
        }

        /**
         * The starting flow, with two pages only; advancing from ENTER_VEHICLE_DETAILS runs off
         * its end.
         */
        public final static class InitialFlow extends StepFlow {
            public static final InitialFlow INSTANCE = new InitialFlow();

            private InitialFlow() {
                super(
                        CollectionsKt.listOf(
                                Page.SELECT_STATE,
                                Page.ENTER_VEHICLE_DETAILS
                        )
                );
            }
        }

        /**
         * Adds the type confirmation page and ends there, with no date, travel or tag pages.
         */
        public final static class ShortTypeFlow extends StepFlow {
            public static final ShortTypeFlow INSTANCE = new ShortTypeFlow();

            private ShortTypeFlow() {
                super(
                        CollectionsKt.listOf(
                                Page.SELECT_STATE,
                                Page.ENTER_VEHICLE_DETAILS,
                                Page.VEHICLE_TYPE_CONFIRMATION
                        )
                );
            }
        }

        /**
         * The only flow with both confirmation pages, eight pages in all.
         */
        public final static class FullFlow extends StepFlow {
            public static final FullFlow INSTANCE = new FullFlow();

            private FullFlow() {
                super(
                        CollectionsKt.listOf(
                                Page.SELECT_STATE,
                                Page.ENTER_VEHICLE_DETAILS,
                                Page.VEHICLE_TYPE_CONFIRMATION,
                                Page.VEHICLE_DETAILS_CONFIRMATION,
                                Page.ENTER_BACK_DATE,
                                Page.ENTER_END_DATE,
                                Page.TRAVEL_OPTIONS,
                                Page.SELECT_TAG
                        )
                );
            }
        }

        /**
         * Keeps the details confirmation but skips the type confirmation.
         */
        public final static class FlowWithDates extends StepFlow {
            public static final FlowWithDates INSTANCE = new FlowWithDates();

            private FlowWithDates() {
                super(
                        CollectionsKt.listOf(
                                Page.SELECT_STATE,
                                Page.ENTER_VEHICLE_DETAILS,
                                Page.VEHICLE_DETAILS_CONFIRMATION,
                                Page.ENTER_BACK_DATE,
                                Page.ENTER_END_DATE,
                                Page.TRAVEL_OPTIONS,
                                Page.SELECT_TAG
                        )
                );
            }
        }

        /**
         * Skips both confirmation pages, leaving six pages.
         */
        public final static class FlowWithoutConfirmation extends StepFlow {
            public static final FlowWithoutConfirmation INSTANCE =
                    new FlowWithoutConfirmation();

            private FlowWithoutConfirmation() {
                super(
                        CollectionsKt.listOf(
                                Page.SELECT_STATE,
                                Page.ENTER_VEHICLE_DETAILS,
                                Page.ENTER_BACK_DATE,
                                Page.ENTER_END_DATE,
                                Page.TRAVEL_OPTIONS,
                                Page.SELECT_TAG
                        )
                );
            }
        }

        /**
         * Keeps the type confirmation but skips the details confirmation.
         */
        public final static class FlowWithTypeConfirmation extends StepFlow {
            public static final FlowWithTypeConfirmation INSTANCE =
                    new FlowWithTypeConfirmation();

            private FlowWithTypeConfirmation() {
                super(
                        CollectionsKt.listOf(
                                Page.SELECT_STATE,
                                Page.ENTER_VEHICLE_DETAILS,
                                Page.VEHICLE_TYPE_CONFIRMATION,
                                Page.ENTER_BACK_DATE,
                                Page.ENTER_END_DATE,
                                Page.TRAVEL_OPTIONS,
                                Page.SELECT_TAG
                        )
                );
            }
        }
    }
}
