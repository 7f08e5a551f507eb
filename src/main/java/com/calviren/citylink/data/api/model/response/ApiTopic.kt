package com.calviren.citylink.data.api.model.response

import json.JsonField

data class ApiTopic(
        @JsonField("type")
        val type: String,
        @JsonField("name")
        val name: String
)
