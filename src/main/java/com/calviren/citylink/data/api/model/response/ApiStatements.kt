package com.calviren.citylink.data.api.model.response

import rd.c_2

data class ApiStatements(
    @c_2("statements") val statements: List<ApiStatement>
) {
    data class ApiStatement(
        @c_2("accountId") val accountId: String,
        @c_2("documentDate") val documentDate: String,
        @c_2("documentType") val documentType: String,
        @c_2("documentKey") val documentKey: String
    )
}
