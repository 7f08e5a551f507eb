package async

/**
 * Lets a use case be called like a function: `useCase(params)` runs [SuspendFunction.execute].
 */
suspend operator fun <PARAM, RESULT> SuspendFunction<PARAM, RESULT>.invoke(param: PARAM): RESULT = execute(param)
