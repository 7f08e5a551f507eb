/*
 * Moves a ViewPager2 through the ordered Page list of the current StepFlow. The current page is
 * read back from the pager and mapped to a Page by ordinal, so pager positions must line up with
 * Page.values(). advance and goBack find that Page in the flow list and move to its neighbour; the
 * flow-changing methods swap the list first, then advance from the current page. onSearchResult
 * records whether a result exists, which restartFlow reads later, and picks a flow from the search
 * outcome.
 */
package app.vehicles.stepper;

import androidx.viewpager2.widget.ViewPager2;

import app.matching.LicensePlateMatch.MatchResult.Found.PartialMatch;

import app.vehicles.domain.LpnSearchUseCase.LpnSearchResult;
import app.vehicles.domain.LpnSearchUseCase.LpnSearchResult.LpnSearchFailure;
import app.vehicles.domain.LpnSearchUseCase.LpnSearchResult.LpnSearchSuccess;
import app.vehicles.stepper.StepNavigator.StepFlow.FlowWithDates;
import app.vehicles.stepper.StepNavigator.StepFlow.FlowWithTypeConfirmation;
import app.vehicles.stepper.StepNavigator.StepFlow.FlowWithoutConfirmation;
import app.vehicles.stepper.StepNavigator.StepFlow.FullFlow;
import app.vehicles.stepper.StepNavigator.StepFlow.InitialFlow;
import app.vehicles.stepper.StepNavigator.StepFlow.ShortTypeFlow;

import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModelV2.Page;

import java.util.List;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStepNavigator implements StepNavigator {

    private final ViewPager2 viewPager;
    /**
     * Starts as InitialFlow and is read by advance and goBack.
     */
    private StepFlow currentFlow;
    /**
     * Set only by onSearchResult; while false, restartFlow picks ShortTypeFlow.
     */
    private boolean hasSearchResult;

    public DefaultStepNavigator(ViewPager2 viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.viewPager = viewPager;
        currentFlow = InitialFlow.INSTANCE;
    }

    private Page currentStep() {
        try {
            // A position past the end of Page.values() throws, is logged, and reads as
            // SELECT_STATE.
            return Page.values()[viewPager.getCurrentItem()];
        } catch (Exception e) {
            Timber.e(e);
            return Page.SELECT_STATE;
        }
    }

    private Page nextStep(
            List<? extends Page> steps,
            Page currentStep
    ) {
        int currentIndex = steps.indexOf(currentStep);
        // On the last step, get(index + 1) throws IndexOutOfBoundsException, which advance
        // catches. In InitialFlow at ENTER_VEHICLE_DETAILS (index 1), get(2) throws and the pager
        // stays put; a Page missing from the list yields SELECT_STATE.
        return currentIndex != -1 ? steps.get(currentIndex + 1) : Page.SELECT_STATE;
    }

    private Page previousStep(
            List<? extends Page> steps,
            Page currentStep
    ) {
        int currentIndex = steps.indexOf(currentStep);
        // On the first step, get(-1) throws, so goBack leaves the pager where it is.
        return currentIndex != -1 ? steps.get(currentIndex - 1) : Page.SELECT_STATE;
    }

    private void applyFlowForResult(LpnSearchResult.LpnSearchSuccess result) {
        // A PartialMatch drops VEHICLE_DETAILS_CONFIRMATION; any other match keeps it. Only the
        // flow changes here, not the pager position.
        currentFlow = result.getSearchResult().getMatchResult() instanceof PartialMatch
                ? FlowWithoutConfirmation.INSTANCE
                : FlowWithDates.INSTANCE;
    }

    @Override
    public void advance() {
        try {
            Page nextStep = nextStep(currentFlow.getSteps(), currentStep());
            viewPager.setCurrentItem(nextStep.ordinal());
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        } catch (Exception e) {
            Timber.e(e);
            viewPager.setCurrentItem(Page.SELECT_STATE.ordinal());
        }
    }

    @Override
    public void restartFlow() {
        // On ENTER_VEHICLE_DETAILS with no result, ShortTypeFlow is chosen and the pager moves to
        // VEHICLE_TYPE_CONFIRMATION.
        currentFlow = !hasSearchResult ? ShortTypeFlow.INSTANCE : FlowWithDates.INSTANCE;
        advance();
    }

    @Override
    public void showFullFlow() {
        currentFlow = FullFlow.INSTANCE;
        advance();
    }

    @Override
    public void goBack() {
        try {
            Page nextStep = previousStep(currentFlow.getSteps(), currentStep());
            viewPager.setCurrentItem(nextStep.ordinal());
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e);
        } catch (Exception e) {
            Timber.e(e);
            viewPager.setCurrentItem(Page.SELECT_STATE.ordinal());
        }
    }

    @Override
    public void showFlowWithTypeConfirmation() {
        currentFlow = FlowWithTypeConfirmation.INSTANCE;
        advance();
    }

    @Override
    public void onSearchResult(
            LpnSearchResult searchResult,
            boolean hasSearchResult
    ) {
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        // Stored before branching so the restartFlow call below sees the new value.
        this.hasSearchResult = hasSearchResult;

        if (searchResult instanceof LpnSearchSuccess) {
            applyFlowForResult((LpnSearchSuccess) searchResult);
        } else if (searchResult instanceof LpnSearchFailure) {
            restartFlow();
        }
    }
}
