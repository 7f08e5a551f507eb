package com.calviren.lib.bff.systemstatus.data.service;

import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus;

import cu.d_2;

import nw.a0_2;

import qw.f_2;

/**
 * The response body is ApiSystemStatus, which SystemStatusMapper turns into the domain
 * SystemStatus.
 */
public interface SystemStatusService {
    @f_2("status/v1/availability")
    Object getSystemStatus(d_2<? super a0_2<ApiSystemStatus>> continuation);
}
