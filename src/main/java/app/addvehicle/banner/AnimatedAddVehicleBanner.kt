/*
 * Draws the add-vehicle card inside AnimatedVisibility, driven by a remembered
 * MutableTransitionState whose target follows isVisible on each composition. A remembered height,
 * raised from onSizeChanged, lets the hidden state leave a blank box of the same size instead of
 * collapsing the space. The card holds an image, a title and a description formatted from
 * AddVehicleBannerData with formatArg, an optional close icon, and a row with a learn-more
 * outlined button and an upper-cased primary button. Clicks go straight to the callbacks; the
 * composable keeps no other state.
 */
package app.addvehicle.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calviren.citylink.R
import java.util.Locale
import theme.AppTheme

/**
 * The add-vehicle banner of the balance screen, faded in when isVisible turns true and slid out
 * when it turns false. While hidden it keeps the height it last had, and once it has fully left
 * onDismissEvent is called (on every composition while hidden, so it must tolerate repeats).
 * isPrimary adds the close icon, which calls onCloseIconClick.
 */
@Composable
fun AddVehicleBanner(
    addVehicleBannerItem: AddVehicleBannerData,
    isVisible: Boolean,
    onPrimaryBtnClick: () -> Unit,
    onSecondaryBtnClick: () -> Unit,
    onCloseIconClick: () -> Unit,
    onDismissEvent: () -> Unit,
    isPrimary: Boolean,
    modifier: Modifier = Modifier,
) {
    // Largest height seen so far, in pixels; it starts at 0, so a banner hidden before it was ever
    // laid out leaves a zero-height box.
    val bannerHeight = remember { mutableIntStateOf(0) }
    // Starts false, so a banner that is visible on its first composition still runs the fade-in
    // from hidden.
    val transitionState = remember { MutableTransitionState(false) }
    // Set on every composition so the transition follows the latest isVisible; a change in the
    // middle of an animation retargets it.
    transitionState.targetState = isVisible
    // Current and target are both false only once the exit has finished or the banner was never
    // shown, so this branch does not cut the slide-out short.
    if (!transitionState.currentState && !transitionState.targetState) {
        // Converts the stored pixels with the current density, e.g. 240 px at density 2.0 gives a
        // 120 dp box.
        val height = with(LocalDensity.current) { bannerHeight.intValue.toDp() }
        Box(modifier = modifier.fillMaxWidth().height(height))
        // Called after the placeholder is emitted, and again on each recomposition that reaches
        // this branch.
        onDismissEvent()
        // Returning here skips AnimatedVisibility, so the card itself is not composed while
        // hidden.
        return
    }
    // The size callback only ever raises the stored height, so smaller sizes reported during the
    // slide or fade never shrink the placeholder; entry is a 450 ms fade, exit a stiff horizontal
    // spring slide together with a fade.
    AnimatedVisibility(
        visibleState = transitionState,
        modifier = modifier.onSizeChanged { size ->
            if (size.height > bannerHeight.intValue) bannerHeight.intValue = size.height
        },
        enter = fadeIn(animationSpec = tween(450)),
        exit = slideOutHorizontally(animationSpec = spring(stiffness = 1500f)) + fadeOut(),
    ) {
        // The theme wraps the content, so the MaterialTheme colours and typography used below come
        // from it.
        AppTheme {
            Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
                        .fillMaxWidth()
                ) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        // The weight gives the image and texts the width left over by the close
                        // icon, so a long title wraps instead of pushing the icon out.
                        Row(modifier = Modifier.weight(1f)) {
                            Image(
                                painter = painterResource(R.drawable.ic_add_vehicle_banner),
                                contentDescription = null,
                                modifier = Modifier.size(40.dp).clip(CircleShape)
                            )
                            Column(modifier = Modifier.padding(start = 8.dp, top = 8.dp)) {
                                // formatArg fills the title's format string; it is empty for the
                                // no-vehicles banner.
                                Text(
                                    text = stringResource(addVehicleBannerItem.titleContent, addVehicleBannerItem.formatArg),
                                    style = MaterialTheme.typography.titleSmall
                                )
                                Text(
                                    text = stringResource(addVehicleBannerItem.descriptionContentRes, addVehicleBannerItem.formatArg),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                        // Without isPrimary there is no close icon, so onCloseIconClick is never
                        // called from this composable.
                        if (isPrimary) {
                            IconButton(onClick = onCloseIconClick) {
                                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The weighted spacer takes the free width, pushing both buttons to the
                        // end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        OutlinedButton(
                            onClick = onSecondaryBtnClick,
                            shape = RoundedCornerShape(4.dp),
                            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
                        ) {
                            Text(text = stringResource(R.string.lbl_learn_more))
                        }
                        Button(
                            onClick = onPrimaryBtnClick,
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = Color.White
                            )
                        ) {
                            Text(
                                text = stringResource(addVehicleBannerItem.buttonTextRes, addVehicleBannerItem.formatArg)
                                    .uppercase(Locale.ROOT),
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}
