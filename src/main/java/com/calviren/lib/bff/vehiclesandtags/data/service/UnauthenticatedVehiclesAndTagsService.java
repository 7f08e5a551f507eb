package com.calviren.lib.bff.vehiclesandtags.data.service;

import java.util.List;

import nw.b_2;

import qw.f_2;
import qw.s_2;
import qw.t_2;

public interface UnauthenticatedVehiclesAndTagsService {
    /**
     * The tenant fills the path placeholder. make, model and maxResults are bound by name, and
     * maxResults may be null.
     */
    @f_2("/vehicles-tags/v1/vehicles/classification/{tenant}")
    b_2<List<String>> getVehicleClassification(@s_2("tenant") String tenant, @t_2("make") String make, @t_2("model") String model, @t_2("maxResults") Integer maxResults);
}
