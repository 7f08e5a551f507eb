/*
 * Bottom sheet that shows a title, body and button text taken from an AmlConfig. Its button only
 * dismisses the sheet. The content view is set in init, so bind can fill the texts at any time
 * after construction.
 */
package ui.aml

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import app.binding.ActionCardBinding
import app.ui3.ModalBottomSheet
import com.calviren.citylink.config.domain.model.AmlConfig
import java.util.concurrent.TimeUnit

internal class AmlDialog(context: Context) : ModalBottomSheet(context) {

    private var binding: ActionCardBinding =
        ActionCardBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    init {
        // Ignores repeated taps within one second
        binding.btnAmlCta.setOnClickListener(object : View.OnClickListener {
            // Each listener instance keeps its own timestamp, starting at 0.
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(view: View) {
                // For example, taps at 5000 and 5600 ms differ by 600, which is under 1000, so the
                // second tap is ignored and lastClickTime stays 5000.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                dismiss()
            }
        })
        setContentView(binding.root)
    }

    fun bind(amlConfig: AmlConfig) {
        with(amlConfig) {
            binding.titleText.text = title
            binding.subtitleText.text = body
            binding.btnAmlCta.text = cta
        }
    }
}
