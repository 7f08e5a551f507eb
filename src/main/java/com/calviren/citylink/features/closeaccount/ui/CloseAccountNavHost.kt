/*
 * Gives each close-account screen a route string and chains the screens in one NavHost, where each
 * next button pushes the following route. Because every step is pushed, system back walks back
 * through the steps already seen. The host collects the shared view model's state, and that state
 * decides the branch after step three and supplies the data for the tag screens.
 */
package com.calviren.citylink.features.closeaccount.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import closeaccount.onboarding.CloseAccountStepFourScreen
import closeaccount.onboarding.CloseAccountStepOneScreen
import closeaccount.onboarding.CloseAccountStepThreeScreen
import closeaccount.onboarding.CloseAccountStepTwoScreen
import closeaccount.ui.tagreturn.CloseAccountConfirmation
import closeaccount.ui.tagreturn.ReturnTagsInstructions
import closeaccount.ui.tagreturn.TagReturnLandingScreen

/** The screens of the close-account flow, by navigation route. */
sealed class CloseAccountRoute(val route: String) {
    /**
     * NavHost finds screens by these strings, so each one must differ from the others.
     */
    object StepOneRoute : CloseAccountRoute("close_account_step_one")
    object StepTwoRoute : CloseAccountRoute("close_account_step_two")
    object StepThreeRoute : CloseAccountRoute("close_account_step_three")
    object TagReturnRoute : CloseAccountRoute("close_account_tag_return")
    object ReturnTagsInstructionsRoute : CloseAccountRoute("close_account_return_tags_instructions")
    object StepFourRoute : CloseAccountRoute("close_account_step_four")
    object ConfirmationRoute : CloseAccountRoute("close_account_confirmation")
}

/**
 * Steps one to four, one after the other. Accounts with tags to return see the tag-return landing
 * and the return instructions between steps three and four. Step four asks for the closure; the
 * activity moves on to the confirmation once the account is closed. All screens share viewModel.
 */
@Composable
fun CloseAccountNavHost(
    viewModel: CloseAccountViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Collecting the state here recomposes the host whenever the state changes, so the branch
    // after step three and the arguments of the tag screens use the latest values.
    val viewState by viewModel.viewState.collectAsState()

    // Step one is the first entry on the back stack. Nothing here pops entries, so each navigate
    // call grows the stack.
    NavHost(
        navController = navController,
        startDestination = CloseAccountRoute.StepOneRoute.route,
        modifier = modifier,
    ) {
        composable(CloseAccountRoute.StepOneRoute.route) {
            CloseAccountStepOneScreen(
                onNextButtonClicked = { navController.navigate(CloseAccountRoute.StepTwoRoute.route) },
                model = viewModel,
            )
        }
        composable(CloseAccountRoute.StepTwoRoute.route) {
            CloseAccountStepTwoScreen(
                onNextButtonClicked = { navController.navigate(CloseAccountRoute.StepThreeRoute.route) },
                model = viewModel,
            )
        }
        // If showTagReturn is true at the time of the click, the path is tag-return landing, then
        // instructions, then step four. If it is false, the flow goes straight to step four.
        composable(CloseAccountRoute.StepThreeRoute.route) {
            CloseAccountStepThreeScreen(
                onNextButtonClicked = {
                    navController.navigate(
                        if (viewState.showTagReturn) CloseAccountRoute.TagReturnRoute.route
                        else CloseAccountRoute.StepFourRoute.route
                    )
                },
                model = viewModel,
            )
        }
        // The number of tags shown on the landing screen comes from viewState, not from the
        // navigation arguments.
        composable(CloseAccountRoute.TagReturnRoute.route) {
            TagReturnLandingScreen(
                tagCount = viewState.tagCount,
                onNextButtonClicked = { navController.navigate(CloseAccountRoute.ReturnTagsInstructionsRoute.route) },
                model = viewModel,
            )
        }
        // The return address and the account number for the instructions are both read from
        // viewState.
        composable(CloseAccountRoute.ReturnTagsInstructionsRoute.route) {
            ReturnTagsInstructions(
                onNextButtonClicked = { navController.navigate(CloseAccountRoute.StepFourRoute.route) },
                labelRes = viewState.returnAddress,
                accountNumber = viewState.accountNumber,
                model = viewModel,
            )
        }
        // Step four gets no next callback, so nothing in this host navigates away from it.
        composable(CloseAccountRoute.StepFourRoute.route) {
            CloseAccountStepFourScreen(model = viewModel)
        }
        // No callback in this host navigates to this route, so it has to be reached from outside
        // the host.
        composable(CloseAccountRoute.ConfirmationRoute.route) {
            CloseAccountConfirmation(model = viewModel)
        }
    }
}
