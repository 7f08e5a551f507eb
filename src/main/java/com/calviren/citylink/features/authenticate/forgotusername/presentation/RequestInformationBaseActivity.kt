package com.calviren.citylink.features.authenticate.forgotusername.presentation

/**
 * Base of the verify-identity screen: the Hilt-injected activity whose injector fills the
 * screen's @Inject fields as soon as it has a context.
 */
abstract class RequestInformationBaseActivity : Hilt_VerifyIdentityActivity()
