/*
 * Lists the two failure reasons a token refresh can carry.
 */
package com.calviren.citylink.features.authenticate.common.domain.model;

public enum RefreshTokenFailedReason {
    REFRESH_TOKEN_INVALID,
    TENANT_MIGRATED
}
