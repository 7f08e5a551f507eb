package com.calviren.lib.linktdomain.model

import com.calviren.lib.core.domain.model.State

/** Maps VIC, NSW and QLD to their tenants (DomainExtensionsKt.toTenant); any other state throws. */
fun State.toTenant(): Tenant = DomainExtensionsKt.toTenant(this)
