package com.calviren.citylink.data.api.model.response

import rd.c_2

/**
 * Only the android entry is declared, and it cannot be null.
 */
data class BaseConfig(
    @c_2("android")val android: AppConfig,
)
