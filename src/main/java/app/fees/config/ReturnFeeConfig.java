/*
 * Holds a fixed set of return-fee settings: a BottomSheetMenu of options; a minimum, maximum and
 * default fee as ints; and a default non-return fee as a string. The five-argument constructor
 * rejects null options or a null non-return fee. The seven-argument form supplies a default fee
 * string when its mask marks that argument as omitted, then delegates.
 */
package app.fees.config;

import app.bottomsheet.BottomSheetMenu;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnFeeConfig {

    private final BottomSheetMenu options;
    private final int minimumFee;
    private final int maximumFee;
    private final int defaultFee;

    private final String defaultNonReturnFee;

    // Bit 0x10 of mask means defaultNonReturnFee was omitted and "$15" is used instead.
    public ReturnFeeConfig(BottomSheetMenu bottomSheetMenu, int minimumFee, int maximumFee, int defaultFee, String defaultNonReturnFee, int mask, DefaultConstructorMarker marker) {
        // For example, mask 16 with a null defaultNonReturnFee gives "$15". Mask 0 passes the
        // given string on, where the null check still applies.
        this(bottomSheetMenu, minimumFee, maximumFee, defaultFee, (mask & 16) != 0 ? "$15" : defaultNonReturnFee);
    }

    public final int getMaximumFee() {
        return this.maximumFee;
    }

    public final String getDefaultNonReturnFee() {
        return this.defaultNonReturnFee;
    }

    public final int getDefaultFee() {
        return this.defaultFee;
    }

    public final BottomSheetMenu getOptions() {
        return this.options;
    }

    public final int getMinimumFee() {
        return this.minimumFee;
    }

    public ReturnFeeConfig(BottomSheetMenu options, int minimumFee, int maximumFee, int defaultFee, String defaultNonReturnFee) {
        // No order among minimumFee, defaultFee and maximumFee is checked here. The getters return
        // the values exactly as passed.
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(defaultNonReturnFee, "defaultNonReturnFee");
        this.options = options;
        this.minimumFee = minimumFee;
        this.maximumFee = maximumFee;
        this.defaultFee = defaultFee;
        this.defaultNonReturnFee = defaultNonReturnFee;
    }
}
