/*
 * Converts the app's VoiceOfCustomer config model into the library's AppSessionConfig. The split
 * flag, NPS percentage, three URLs, timing values and notification text are copied field by field.
 * The enabled flag comes from the caller, not from the model.
 */
package com.calviren.citylink.features.survey;

import com.calviren.citylink.config.domain.model.VoiceOfCustomer;

import com.calviren.lib.voc.AppSessionConfig;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class VocConfigMapper
{
    public final AppSessionConfig toVocConfig(final boolean enabled, final VoiceOfCustomer voiceOfCustomer) {
        Intrinsics.checkNotNullParameter(voiceOfCustomer, "vocConfig");
        // The timing values keep the units they are read in, while the last timing argument is
        // always 10 minutes converted to 600000 milliseconds instead of a configured value.
        return new AppSessionConfig(enabled, voiceOfCustomer.getShouldSplit(), voiceOfCustomer.getNpsPercentage(), voiceOfCustomer.getNpsUrl(), voiceOfCustomer.getCesUrl(), voiceOfCustomer.getDefaultUrl(), new AppSessionConfig.Timing(voiceOfCustomer.getTiming().getDefaultSessionLatencyInSec(), voiceOfCustomer.getTiming().getSnoozeDurationIfIgnoredInSec(), voiceOfCustomer.getTiming().getSnoozeDurationIfTappedInSec(), voiceOfCustomer.getTiming().getMinSessionDurationInSec(), voiceOfCustomer.getTiming().getTriggerSessionCount(), voiceOfCustomer.getTiming().getTriggerSessionLatencyInSec(), TimeUnit.MINUTES.toMillis(10L)), new AppSessionConfig.NotificationText(voiceOfCustomer.getNotification().getTitle(), voiceOfCustomer.getNotification().getMessage()));
    }
}
