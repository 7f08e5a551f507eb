package com.calviren.citylink.features.vehicles.presentation;

public final class SelectVehicleTypeViewModelKeyProvider implements is.c_2<String> {
    public static String provide() {
        // This method is static, keeps no state and reads only the fixed key.
        return is.e_2.e(SelectVehicleTypeViewModelKey.getKey());
    }
}
