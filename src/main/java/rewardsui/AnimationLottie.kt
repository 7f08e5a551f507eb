package rewardsui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.calviren.citylink.R

/** Plays the app's animation once, e.g. to celebrate a joined membership. */
@Composable
fun AnimationLottie(modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(R.raw.anim_linkt_logo)
                playAnimation()
            }
        }
    )
}
