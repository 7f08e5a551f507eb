/*
 * Fetches content from the Adobe Target SDK for three mboxes and turns the JSON replies into app
 * models. Each request resolves its mbox name, builds a TargetRequest whose default content is the
 * string "null", and passes a callback to Target.retrieveLocationContent. That callback either
 * reports no content or parses the reply with Gson into ApiBalanceScreenBrateRia and hands its
 * banner to one of the two mappers. The balance banner is exposed as an RxJava Single routed
 * through bannerState, while the two vehicle requests are suspend functions bridged with
 * suspendCoroutine. The Target extension is registered when an instance is built, so it is in
 * place before any request method runs.
 */
package brateria;

import android.content.Context;

import app.common2.DeviceInfo;

import cache.ValueCache;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.target.TargetParameters;
import com.adobe.marketing.mobile.target.TargetRequest;
import com.google.gson.Gson;
import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload;
import com.calviren.citylink.features.banner.data.model.ApiBalanceScreenBrateRia;
import com.calviren.citylink.features.vehicles.domain.model.VehiclePurposeOfUseMessage;
import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper;
import com.calviren.lib.core.domain.model.VehicleType;

import java.util.Optional;

import kotlin.coroutines.resume;
import kotlin.coroutines.resumeWithException;
import kotlin.coroutines.suspendCoroutine;

import timber.log.Timber;

import io.reactivex.Single;

import vehicles.purposeofuse.VehiclePurposeRepository;

class BrateRiaRepository(
    private val gson: Gson,
    private val brateRiaMapper: BrateRiaMapper,
    private val brateRiaPurposeOfUseMapper: BrateRiaPurposeOfUseMapper,
    ctx: Context
) : VehiclePurposeRepository {

    /**
     * getIdentifier returns 0 when no drawable has that name, so 0 is turned into an
     * IllegalArgumentException. This function is handed to mapBanner, so that exception is caught
     * in the balance callback and ends as an empty Optional.
     */
    private fun resolveDrawableResIdByName(name: String): Int = appContext.resources
        .getIdentifier(name, "drawable", appContext.packageName)
        .takeUnless { it == 0 } ?: throw IllegalArgumentException("No resource found with name: $name")

    // Development builds use mboxes prefixed with "dev-".
    private fun resolveMboxName(rawName: String): String = when {
        // The prefix depends only on DeviceInfo.isEmulator(); for example "balanceScreenMbox"
        // becomes "dev-balanceScreenMbox" on an emulator and is unchanged elsewhere.
        DeviceInfo.isEmulator() -> "dev-$rawName"
        else -> rawName
    }

    /**
     * Only the application context is kept, so the constructor's context, possibly a short-lived
     * Activity, is not retained by this repository.
     */
    private val appContext = ctx.applicationContext

    private val bannerState = ValueCache<Optional<BalanceBrateRiaPayload>>()

    init {
        // Runs once per instance, before any of the request methods can be called on it.
        Target.registerExtension()
    }

    fun dispose() {
        bannerState.clear()
    }

    /**
     * Single.create defers the Target request until subscription; the Single and the refresh flag
     * go to bannerState.update. Every branch of the callback calls onSuccess, so a missing offer
     * and a parse failure both yield Optional.empty() and the Single never errors from here.
     */
    override fun getBalanceBrateRia(refresh: Boolean): Single<Optional<BalanceBrateRiaPayload>> =
        bannerState.update(Single.create { emitter ->
            val balanceScreenMboxName = resolveMboxName(BALANCE_SCREEN_MBOX)

            val callback = AdobeCallback<String> { response ->
                if (response == "null") {
                    emitter.onSuccess(Optional.empty())
                } else {
                    Timber.d("Adobe target banner:\n$response")
                    try {
                        val banner =
                            gson.fromJson(response, ApiBalanceScreenBrateRia::class.java)
                        emitter.onSuccess(Optional.of(
                            BalanceBrateRiaPayload(
                                banner.index,
                                brateRiaMapper.mapBanner(banner.banner, ::resolveDrawableResIdByName)
                            )
                        ))
                    } catch (e: Throwable) {
                        Timber.e(e, "Error parsing Adobe Target response")
                        emitter.onSuccess(Optional.empty())
                    }
                }
            }

            // One request with no mbox parameters; the second null passes no extra request-wide
            // parameters.
            Target.retrieveLocationContent(
                listOf(TargetRequest(balanceScreenMboxName, null, "null", callback)),
                null
            )
        }, refresh)

    /**
     * Suspends until the Target callback resumes the continuation. Unlike the balance banner, a
     * reply that fails to parse or map rethrows to the caller rather than giving null.
     */
    override suspend fun submitPurposeOfUse(lpn: String, stateName: String, vehicleClass: String): VehiclePurposeOfUseMessage? =
        suspendCoroutine { continuation ->
            val addVehicleMboxName = resolveMboxName(ADD_VEHICLE_SCREEN_MBOX)
            val callback = AdobeCallback<String> { response ->
                if (response == "null") {
                    continuation.resume(null)
                } else {
                    Timber.d("Adobe target add vehicle banner:\n$response")
                    try {
                        val apiBanner = gson.fromJson(response, ApiBalanceScreenBrateRia::class.java)
                        val banner = brateRiaPurposeOfUseMapper.mapToPurposeOfUseMessage(apiBanner.banner)
                        continuation.resume(banner)
                    } catch (e: Throwable) {
                        Timber.e(e, "Error parsing Adobe Target response")
                        // The parse or mapping error propagates out of submitPurposeOfUse to the
                        // awaiting coroutine.
                        continuation.resumeWithException(e)
                    }
                }
            }

            Target.retrieveLocationContent(
                listOf(
                    TargetRequest(
                        addVehicleMboxName,
                        TargetParameters.Builder()
                            .parameters(mapOf("vehicleDetails" to "$lpn-$stateName", "vehicleClass" to vehicleClass))
                            .build(),
                        "null",
                        callback
                    )
                ),
                null
            )
        }

    /**
     * Same callback handling as submitPurposeOfUse, but sends details of the whole vehicle list to
     * the manage-vehicles mbox.
     */
    override suspend fun submitVehicles(vehicles: List<VehicleType.Vehicle>): VehiclePurposeOfUseMessage? =
        suspendCoroutine { continuation ->
            val addVehicleMboxName = resolveMboxName(MANAGE_VEHICLE_SCREEN_MBOX)
            val vehiclesJson = brateRiaPurposeOfUseMapper.mapVehicleDetails(vehicles)
            // Null classes are dropped and duplicates removed before mapping, so three cars and
            // one null class send a single API string; an empty list sends "".
            val vehicleClass = vehicles.mapNotNull { it.vehicleClass }.distinct()
                .joinToString("|") { VehicleMapper.mapVehicleClassToApiString(it) }
            val callback = AdobeCallback<String> { response ->
                if (response == "null") {
                    continuation.resume(null)
                } else {
                    Timber.d("Adobe target manage vehicles banner:\n$response")
                    try {
                        val apiBanner = gson.fromJson(response, ApiBalanceScreenBrateRia::class.java)
                        val banner = brateRiaPurposeOfUseMapper.mapToPurposeOfUseMessage(apiBanner.banner)
                        continuation.resume(banner)
                    } catch (e: Throwable) {
                        Timber.e(e, "Error parsing Adobe Target response")
                        continuation.resumeWithException(e)
                    }
                }
            }

            Target.retrieveLocationContent(
                listOf(
                    TargetRequest(
                        addVehicleMboxName,
                        TargetParameters.Builder()
                            .parameters(mapOf("vehicleDetails" to vehiclesJson, "vehicleClass" to vehicleClass))
                            .build(),
                        "null",
                        callback
                    )
                ),
                null
            )
        }

    /**
     * Raw mbox names; they always go through resolveMboxName before use.
     */
    private companion object {
        const val BALANCE_SCREEN_MBOX = "balanceScreenMbox"
        const val ADD_VEHICLE_SCREEN_MBOX = "addVehicleScreenMbox"
        const val MANAGE_VEHICLE_SCREEN_MBOX = "manageVehicleScreenMbox"
    }
}
