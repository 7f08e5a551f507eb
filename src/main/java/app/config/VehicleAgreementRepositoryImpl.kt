/*
 * Serves vehicle agreements and the lookup lists used to pick a vehicle (makes, models and
 * classes) for a tenant. Each result is an RxJava Single whose blocking execute() call runs on the
 * io scheduler. Account and legacy agreement lists share one keyed ValueCache. Makes, tenant-wide
 * classes and the make/model selection lists live in plain fields, which resetIfChanged clears
 * whenever the tenant, make or model differs from the last one seen. Each lookup has a cached path
 * and a forced path that call different services but write the same fields, while add, replace,
 * link and delete calls go straight to a service and map its reply to domain models.
 */
package app.config

import app.api.VehicleApi
import app.api.VehicleInfoApi
import app.api.interceptor.ApiErrorResponseMapper
import cache.ValueCache
import app.mapper.TenantMapper2
import app.mapper.toAgreementRequest
import app.mapper.toNewAgreementRequest
import app.mapper.toVehicleTypes
import app.mapper.vehicleAgreementToDomain
import app.session.SessionRepository
import dravotec.VehicleMapper2
import com.calviren.citylink.domain.exception.ApiErrorResponseException
import com.calviren.citylink.features.vehicles.domain.exception.VehicleAgreementStartsInFutureException
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.bff.vehiclesandtags.data.service.AuthenticatedVehiclesAndTagsService
import com.calviren.lib.bff.vehiclesandtags.data.service.UnauthenticatedVehiclesAndTagsService
import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper
import com.calviren.lib.core.domain.exception.UnexpectedInternalException
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.linktdomain.model.Tenant
import gateway.VehicleGateway
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class VehicleAgreementRepositoryImpl(
    private val legacyVehicleService: VehicleApi,
    private val tenantService: VehicleInfoApi,
    private val unauthenticatedVehiclesAndTagsService: UnauthenticatedVehiclesAndTagsService,
    private val authenticatedVehiclesAndTagsService: AuthenticatedVehiclesAndTagsService,
    private val errorResponseMapper: ApiErrorResponseMapper,
    private val vehicleDataStoreRepository: SessionRepository
) : VehicleGateway {

    /**
     * The tenant that the cached lists belong to. Only resetIfChanged writes it, so it stays null
     * until the first lookup call.
     */
    private var tenant: Tenant? = null
    /**
     * Tenant-wide classes from whichever path ran last since the tenant changed, either the local
     * enum filter or the remote call. Null means the next request builds or fetches them.
     */
    private var vehicleClasses: List<VehicleClass>? = null
    /**
     * Makes for the current tenant, filled by either getMakesFromCache or getMakesRemote. Null
     * means the next request fetches them.
     */
    private var supportedMakes: List<String>? = null

    /**
     * The account list and the legacy agreement list both go through this one cache.
     * vehicleAgreementsKey names the request whose list it holds; another request fetches afresh.
     */
    private val vehicleAgreementsSubject = ValueCache<List<VehicleAgreement>>()
    /**
     * Set only after a load succeeds. If a load for a new key fails, the old key stays, so the
     * next call with that new key still counts as a change and loads again.
     */
    private var vehicleAgreementsKey: String? = null

    /**
     * Single.defer runs the key comparison at subscription time, not when the Single is built.
     * Example: once "account/7" is cached, a call for "legacy/7/3" passes true as the second
     * argument even when forceRefresh is false.
     */
    private fun updateVehicleAgreements(
        key: String,
        source: Single<List<VehicleAgreement>>,
        forceRefresh: Boolean
    ): Single<List<VehicleAgreement>> = Single.defer {
        vehicleAgreementsSubject.update(
            source.doOnSuccess { vehicleAgreementsKey = key },
            forceRefresh || key != vehicleAgreementsKey
        )
    }
    private val selectionCache = VehicleSelectionCache()

    /**
     * Clears only what depends on the changed input, checking tenant, then make, then model; the
     * first one that differs decides. Example: with the same tenant, cached make "A" and make "B"
     * passed, models, model and classes are cleared but supportedMakes is kept. Passing the cached
     * make with a new model clears only the classes. A null make or model skips its check.
     */
    private fun resetIfChanged(tenant: Tenant, make: String? = null, model: String? = null) {
        val isTenantChanged = this.tenant != tenant
        if (isTenantChanged) {
            vehicleClasses = null
            supportedMakes = null
            this.tenant = tenant
            selectionCache.make = ""
            selectionCache.models = null
            selectionCache.model = ""
            selectionCache.vehicleClasses = null
        } else if (make != null && make != selectionCache.make) {
            selectionCache.models = null
            selectionCache.model = ""
            selectionCache.vehicleClasses = null
        } else if (model != null && model != selectionCache.model) {
            selectionCache.vehicleClasses = null
        }
    }

    /**
     * Runs the blocking account vehicles call on io and delivers on the Android main thread. An
     * unsuccessful reply throws UnexpectedInternalException inside fromCallable, so the Single
     * emits it as an error.
     */
    private fun loadVehicles(accountId: String): Single<List<VehicleAgreement>> {
        return Single.fromCallable<List<VehicleAgreement>> {
            val response = authenticatedVehiclesAndTagsService.getVehicles(accountId).execute()

            if (!response.isSuccessful) {
                throw UnexpectedInternalException("Unexpected response from 'get vehicles'")
            }
            response.body()!!.vehicles.map {
                VehicleMapper.mapApiVehicleToDomainVehicleAgreement(it)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Lists the vehicles of one legacy agreement and maps each entry with
     * vehicleAgreementToDomain. The work runs on io and results arrive on the main thread.
     */
    private fun loadAgreementVehicles(
        accountId: String,
        agreementId: String
    ): Single<List<VehicleAgreement>> {
        return Single.fromCallable<List<VehicleAgreement>> {
            val agreements = legacyVehicleService.listVehicles(accountId, agreementId).execute().body()!!
            agreements.map { vehicleAgreementToDomain(it) }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the list locally with no network call: every VehicleClass value, minus
     * LIGHT_COMMERCIAL_VEHICLE for LINKT_NSW. The list is stored in vehicleClasses, so later calls
     * reuse it until the tenant changes.
     */
    private fun getClassesFromCache(tenant: Tenant): Single<List<VehicleClass>> {
        resetIfChanged(tenant)

        fun getClasses(): List<VehicleClass> {
            // Light commercial vehicles are excluded for NSW
            val vehicleClasses =  VehicleClass.values().filter {
                when  {
                    tenant == Tenant.LINKT_NSW && it == VehicleClass.LIGHT_COMMERCIAL_VEHICLE -> false
                    else -> true
                }
            }.apply {
                // The qualified this writes the outer field, because the local val has the same
                // name.
                this@VehicleAgreementRepositoryImpl.vehicleClasses = this
            }

            return vehicleClasses
        }

        // Returns whatever list is held, which may have come from getVehicleClassesRemote for the
        // same tenant.
        return vehicleClasses?.let {
            Single.just<List<VehicleClass>>(it)
        } ?: Single.fromCallable<List<VehicleClass>>(::getClasses)
    }


    /**
     * Fetches the tenant's class ids and maps each one through VehicleMapper2, caching the list in
     * vehicleClasses from the io thread. If a list from either path is already held for this
     * tenant, it is returned without a call.
     */
    private fun getVehicleClassesRemote(tenant: Tenant): Single<List<VehicleClass>> {
        resetIfChanged(tenant)
        return vehicleClasses?.let {
            Single.just(it)
        } ?: run {
            Single.fromCallable {
                tenantService.getVehicleClassesAll(TenantMapper2.INSTANCE.tenantIdOf(tenant))
                    .execute()
                    .body()!!
                    .map {
                        VehicleMapper2.INSTANCE.toVehicleClass(it.classId)
                    }.also {
                        vehicleClasses = it
                    }
            }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Non-forced class lookup for a make and model. It asks the classification endpoint with both
     * set and maps each returned string with VehicleMapper. On success it records make, model and
     * classes together, so resetIfChanged can compare against them next time.
     */
    private fun getVehicleClassesForModel(
        tenant: Tenant,
        make: String,
        model: String
    ): Single<List<VehicleClass>> {
        resetIfChanged(tenant, make, model)
        // Cached classes are reused only when resetIfChanged found the same tenant, make and
        // model; any change has already nulled them.
        return selectionCache.vehicleClasses?.let {
            Single.just(it)
        } ?: run {
            fetchVehicleClassification(tenant, make, model).map {
                it.map { VehicleMapper.mapApiVehicleClassToDomainModel(it) }
            }.doOnSuccess {
                selectionCache.apply {
                    this.make = make
                    this.model = model
                    vehicleClasses = it
                }
            }
        }
    }

    /**
     * Forced variant that uses the tenant service. Make and model are recorded before mapping, so
     * if mapping throws they stay set while vehicleClasses stays null. The next call with the same
     * pair then still fetches.
     */
    private fun loadClassesForModel(
        tenant: Tenant,
        make: String,
        model: String
    ): Single<List<VehicleClass>> {
        resetIfChanged(tenant, make, model)
        return selectionCache.vehicleClasses?.let {
            Single.just(it)
        } ?: run {
            Single.fromCallable {
                tenantService.getVehicleClasses(
                    TenantMapper2.INSTANCE.tenantIdOf(tenant),
                    make,
                    model
                ).execute().body()!!
                    .also {
                        selectionCache.make = make
                        selectionCache.model = model
                    }.map {
                        VehicleMapper2.INSTANCE.toVehicleClass(it.classId)
                    }.also {
                        selectionCache.vehicleClasses = it
                    }
            }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Fetch vehicle classification.
     *
     * If [make] is provided, the response will contain available models for that vehicle,
     * with an optional [model] the response will contain available classes.
     */
    private fun fetchVehicleClassification(
        tenant: Tenant,
        make: String? = null,
        model: String? = null,
        year: Int? = 0
    ): Single<List<String>> =
        Single.fromCallable {
            // year is 0 unless a caller passes one, and no caller in this class does. Only tenant,
            // make and model vary between calls.
            val response = unauthenticatedVehiclesAndTagsService.getVehicleClassification(
                TenantMapper.INSTANCE.mapToApiId(tenant),
                make,
                model,
                year
            ).execute()

            // No observeOn follows, so results arrive on an io thread unless the caller switches
            // threads.
            if (response.isSuccessful) {
                response.body()!!
            } else {
                throw UnexpectedInternalException("Unexpected response from 'get vehicle classification'")
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Calls the classification endpoint with only the tenant, which per the doc above returns
     * makes. The makes are kept in supportedMakes until the tenant changes.
     */
    private fun getMakesFromCache(tenant: Tenant): Single<List<String>> {
        resetIfChanged(tenant)
        return supportedMakes?.let {
            Single.just(it)
        } ?: run {
            fetchVehicleClassification(tenant).doOnSuccess {
                supportedMakes = it
            }
        }
    }

    /**
     * Forced path through tenantService. As with classes, a supportedMakes list already held for
     * the same tenant is returned without a call.
     */
    private fun getMakesRemote(tenant: Tenant): Single<List<String>> {
        resetIfChanged(tenant)
        return supportedMakes?.let {
            Single.just(it)
        } ?: run {
            Single.fromCallable {
                tenantService.getVehicleMakes(TenantMapper2.INSTANCE.tenantIdOf(tenant))
                    .execute()
                    .body()!!
                    .also { supportedMakes = it }
            }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Passing make to resetIfChanged clears models when the make differs, so a cached list always
     * belongs to selectionCache.make. On success, models and make are stored together.
     */
    private fun getModelsFromCache(tenant: Tenant, make: String): Single<List<String>> {
        resetIfChanged(tenant, make)
        return selectionCache.models?.let {
            Single.just(it)
        } ?: run {
            fetchVehicleClassification(tenant, make).doOnSuccess {
                selectionCache.models = it
                selectionCache.make = make
            }
        }
    }

    /**
     * Keeps only the VehicleType.Vehicle entries of the reply and drops any with a null model, so
     * the result can be shorter than the reply.
     */
    private fun getModelsRemote(tenant: Tenant, make: String): Single<List<String>> {
        resetIfChanged(tenant, make)
        return selectionCache.models?.let {
            Single.just(it)
        } ?: run {
            Single.fromCallable {
                tenantService.getVehicleModels(TenantMapper2.INSTANCE.tenantIdOf(tenant), make, "", 99999)
                    .execute()
                    .body()!!
                    .also { selectionCache.make = make }
                    .toVehicleTypes()
                    .filterIsInstance<VehicleType.Vehicle>()
                    .mapNotNull { it.model }
                    .also {
                        selectionCache.models = it
                    }
            }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Sends all agreements in one request and maps every returned vehicle, stamping each one with
     * the reply's single referenceId and transactionDateTime. It does not touch
     * vehicleAgreementsSubject, so a cached account list stays as it was until it is refreshed or
     * cleared.
     */
    fun addVehicles2(accountId: String, vehicleAgreements: List<VehicleAgreement>): Single<List<VehicleAgreement>> =
        Single.fromCallable<List<VehicleAgreement>> {
            val vehicles = vehicleAgreements.map {
                VehicleMapper.mapVehicleAgreementToApiAddVehicleRequest(it)
            }
            val response = authenticatedVehiclesAndTagsService.addVehicles(accountId, vehicles).execute()

            if (response.isSuccessful) {
                val body = response.body()!!
                body.vehicles.map {
                    VehicleMapper.mapApiVehicleToDomainVehicleAgreement(
                        apiVehicle = it,
                        body.referenceId,
                        body.transactionDateTime
                    )
                }
            } else {
                throw UnexpectedInternalException("Unexpected response from 'add vehicles'")
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Clears only the agreement cache; vehicleAgreementsKey, the tenant lists and the selection
     * cache keep their values.
     */
    override fun clearVehicleCache() {
        vehicleAgreementsSubject.clear()
    }

    /**
     * forceRefresh selects the remote tenant list; otherwise the list is built locally from the
     * enum.
     */
    override fun getVehicleClasses(tenant: Tenant, forceRefresh: Boolean): Single<List<VehicleClass>> =
        if (forceRefresh) {
            getVehicleClassesRemote(tenant)
        } else {
            getClassesFromCache(tenant)
        }

    /**
     * The key joins both ids, so account "7" and agreement "3" give "legacy/7/3". It never equals
     * an "account/..." key, so switching between the two kinds of list always loads afresh.
     */
    override fun getVehicleAgreementsLegacy(
        accountId: String,
        agreementId: String,
        forceRefresh: Boolean
    ): Single<List<VehicleAgreement>> =
        updateVehicleAgreements(
            "legacy/$accountId/$agreementId", loadAgreementVehicles(accountId, agreementId),
            forceRefresh
        )

    override fun getVehicleAgreement(
        accountId: String,
        vehicleId: String,
        forceRefresh: Boolean
    ): Single<VehicleAgreement> {
        // Loads the whole list, from the cache when possible. first throws NoSuchElementException
        // when no agreement has that vehicle id, and the Single fails with it.
        return getVehicleAgreements(accountId, forceRefresh).map { vehicles ->
            vehicles.first { vehicle -> vehicle.vehicle.id == vehicleId }
        }
    }

    override fun getVehicleAgreementLegacy(
        profileAccountId: String,
        profileAgreementId: String,
        vehicleId: String,
        forceRefresh: Boolean
    ): Single<VehicleAgreement> {
        // Same lookup, run over the legacy agreement list.
        return getVehicleAgreementsLegacy(profileAccountId, profileAgreementId, forceRefresh).map { vehicles ->
            vehicles.first { vehicle -> vehicle.vehicle.id == vehicleId }
        }
    }

    override fun updateVehicleAgreement(
        accountId: String,
        vehicleAgreement: VehicleAgreement
    ): Single<VehicleAgreement> {
        // Goes through the add endpoint with a one-item list and emits the first mapped vehicle.
        // An empty reply fails with NoSuchElementException.
        return addVehicles2(accountId, listOf(vehicleAgreement)).map {
            it.first()
        }
    }

    /**
     * Only calls setOffline(true) on the session repository; no request is made and no cache here
     * is touched.
     */
    override suspend fun refreshVehicles() {
        vehicleDataStoreRepository.setOffline(true)
    }

    /**
     * Returns the session repository's isStale() result unchanged.
     */
    override suspend fun hasVehicles(): Boolean {
        return vehicleDataStoreRepository.isStale()
    }

    /**
     * Returns makes: force uses getVehicleMakes, otherwise the classification endpoint. Both paths
     * fill supportedMakes.
     */
    override fun getVehicleTags(tenant: Tenant, force: Boolean): Single<List<String>> =
        if (force) {
            getMakesRemote(tenant)
        } else {
            getMakesFromCache(tenant)
        }

    /**
     * Posts the new vehicle to the legacy agreement, then forces a reload of that agreement's list
     * so the keyed cache holds it. It emits the added vehicle rather than the list. If the reload
     * fails, the whole Single fails even though the add went through. Because the reload delivers
     * on the main thread, the result arrives there.
     */
    override fun addVehicle(
        accountId: String,
        agreementId: String,
        vehicle: Vehicle,
        startDate: Date,
        date: Date?
    ): Single<VehicleAgreement> {
        return Single.fromCallable {
            val body = vehicle.toNewAgreementRequest(startDate, date)
            legacyVehicleService.addVehicle(accountId, agreementId, body).execute().body()!!
        }
            .map { vehicleAgreementToDomain(it) }
            .flatMap { newVehicleDetails ->
                getVehicleAgreementsLegacy(
                    accountId = accountId,
                    agreementId = agreementId,
                    forceRefresh = true
                ).flatMap {
                    Single.just(newVehicleDetails)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the models for make: force uses the tenant service, otherwise the classification
     * endpoint. Both paths fill selectionCache.models.
     */
    override fun getVehiclePlates(tenant: Tenant, make: String, force: Boolean): Single<List<String>> =
        if (force) {
            getModelsRemote(tenant, make)
        } else {
            getModelsFromCache(tenant, make)
        }

    /**
     * Builds one update request from the original and updated agreement and maps only the first
     * vehicle in the reply, with its reference id and time. The agreement cache is left unchanged.
     */
    override fun replaceVehicleAgreement(
        accountId: String,
        original: VehicleAgreement,
        updated: VehicleAgreement
    ): Single<VehicleAgreement> {
        return Single.fromCallable<VehicleAgreement> {
            val updatedVehicles = listOf(
                VehicleMapper.generateUpdateVehicleRequest(
                    original,
                    updated
                )
            )
            val response = authenticatedVehiclesAndTagsService.updateVehicles(accountId, updatedVehicles).execute()

            if (response.isSuccessful) {
                val body = response.body()!!
                VehicleMapper.mapApiVehicleToDomainVehicleAgreement(
                    apiVehicle = body.vehicles.first(),
                    body.referenceId,
                    body.transactionDateTime
                )
            } else {
                throw UnexpectedInternalException("Unexpected response from 'update vehicles'")
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Sends the agreement to the legacy update endpoint for vehicleId and emits the mapped reply.
     * The flatMap to Single.just passes the value through unchanged.
     */
    override fun linkVehicleAgreement(
        accountId: String,
        agreementId: String,
        vehicleId: String,
        vehicle: VehicleAgreement
    ): Single<VehicleAgreement> {
        return Single.fromCallable {
            val body = vehicle.toAgreementRequest()
            legacyVehicleService.updateVehicle(accountId, agreementId, vehicleId, body).execute().body()!!
        }
            .map { vehicleAgreementToDomain(it) }
            .flatMap { Single.just(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun getVehicleAgreements(
        accountId: String,
        forceRefresh: Boolean
    ): Single<List<VehicleAgreement>> {
        // The "account/$accountId" key keeps each account's list apart from other accounts and
        // from legacy lists.
        return updateVehicleAgreements("account/$accountId", loadVehicles(accountId), forceRefresh)
    }

    /**
     * Calls deleteVehicle on the authenticated service and emits the removed vehicle, mapped with
     * the reply's reference id and time. On failure, the error body's mnemonic decides the
     * exception: AGREEMENT_STARTS_IN_FUTURE gives VehicleAgreementStartsInFutureException, and
     * anything else gives UnexpectedInternalException.
     */
    override fun getVehicleAgreementByPlate(
        accountId: String,
        vehicleId: String
    ): Single<VehicleAgreement> {
        return Single.fromCallable<VehicleAgreement> {
            val response = authenticatedVehiclesAndTagsService.deleteVehicle(accountId, vehicleId).execute()

            if (response.isSuccessful) {
                val body = response.body()!!
                VehicleMapper.mapApiVehicleToDomainVehicleAgreement(
                    apiVehicle = body.vehicle,
                    body.referenceId,
                    body.transactionDateTime
                )
            } else {
                val bodyError = errorResponseMapper.extractMnemonic(response)

                if (bodyError == "AGREEMENT_STARTS_IN_FUTURE") {
                    throw VehicleAgreementStartsInFutureException()
                } else {
                    throw UnexpectedInternalException("Unexpected response from 'remove vehicle'")
                }

            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Deletes through the legacy service, where failures arrive as thrown exceptions rather than
     * as a response to inspect. onErrorResumeNext maps an ApiErrorResponseException whose body has
     * mnemonic AGREEMENT_STARTS_IN_FUTURE to VehicleAgreementStartsInFutureException. A null body,
     * or any other error, is passed on unchanged.
     */
    override fun getVehicleAgreementByNumber(
        accountId: String,
        agreementId: String,
        vehicleId: String
    ): Single<VehicleAgreement> {
        return Single.fromCallable {
            legacyVehicleService.deleteVehicle(accountId, agreementId, vehicleId).execute().body()!!
        }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    is ApiErrorResponseException -> {
                        if (throwable.body?.apiMnemonic == "AGREEMENT_STARTS_IN_FUTURE") {
                            Single.error(VehicleAgreementStartsInFutureException())
                        } else {
                            Single.error(throwable)
                        }
                    }
                    else -> Single.error(throwable)
                }

            }
            .map { vehicleAgreementToDomain(it) }
            .flatMap { Single.just(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Both branches share selectionCache, so classes loaded by one branch are returned by the
     * other for the same tenant, make and model.
     */
    override fun getAvailableVehicleClasses(
        tenant: Tenant,
        make: String,
        model: String,
        forceRefresh: Boolean
    ): Single<List<VehicleClass>> = if (forceRefresh) {
        loadClassesForModel(tenant, make, model)
    } else {
        getVehicleClassesForModel(tenant, make, model)
    }

    /**
     * Holds the current make and model choice together with the lists derived from them.
     * resetIfChanged compares incoming values against make and model and nulls the dependent
     * lists. A tenant change sets make and model back to empty strings.
     */
    class VehicleSelectionCache(
        var models: List<String>? = null,
        var vehicleClasses: List<VehicleClass>? = null,
        var make: String = "",
        var model: String = ""
    )
}
