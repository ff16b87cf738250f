/*
 * Reads the device's last known location, turns it into an address with Geocoder and uploads it
 * together with the stored user id. getAndPostCurrentLocation asks the fused location client for
 * the last location and passes it to getAddressFromLocation. That method builds the request and
 * hands it to postCurrentGeoLocation, which subscribes on the io scheduler to a Single that starts
 * the network call with this repository as callback. The server reply comes back through onSuccess
 * or onError, matched by request path, and a successful geo-location reply sets the
 * "is_user_location_exist" preference.
 */
package com.application.freadom.repository

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.modals.response.GeoLocationResponse
import com.application.freadom.utils.Prefs
import com.google.android.gms.location.LocationServices
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.util.Locale

class LocationRepository(val mContext : Context) : BaseRepository() {

    /**
     * Sets the shared BaseRepository fields before any network call can use them, and the `!!`
     * throws here if AppDatabase.getInstance returns null.
     */
    init {
        this.context = mContext
        this.appDatabase = AppDatabase.getInstance(mContext)!!
        this.networkDisposable = CompositeDisposable()
    }

    /**
     * Exceptions from the location client and from geocoding are only logged, so the caller gets
     * no signal of failure.
     */
    fun getAndPostCurrentLocation(activity: AppCompatActivity){
        try {
            val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            mFusedLocationProviderClient.lastLocation.addOnCompleteListener {
                // Nothing happens when the task fails or when no last location is cached and the
                // result is null.
                if (it.isSuccessful) it.result?.let {
                    try {
                        getAddressFromLocation(it)
                    }catch (e : Exception){
                        Log.v("Debug testing","current location exception...${e.localizedMessage}")
                    }

                }

            }
        }catch (e : Exception){
            Log.v("Debug testing","current location exception...${e.localizedMessage}")
        }
    }

    /**
     * The Geocoder lookup runs synchronously on whatever thread calls this method.
     */
    @Throws(IOException::class)
    fun getAddressFromLocation(location: Location) {
        // Asks for at most one address, so only index 0 is ever read.
        val addresses = Geocoder(mContext, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
        addresses?.let {
            addresses.getOrNull(0)?.let {
                val outputAddress = it
                val userId = Prefs.getPrefsStringWithDefault("userId", "")
                // An empty user id, which is the default when none is stored, skips the upload.
                if (userId != ""){
                    // Latitude and longitude are sent as strings, together with the first address
                    // line and the locality, and the locality may be null.
                    postCurrentGeoLocation(
                        GeoLocationUpdateRequest(
                            userId,location.latitude.toString(), location.longitude.toString(), outputAddress.getAddressLine(0), outputAddress.locality
                        )
                    )
                }
            }
        }
    }

    fun postCurrentGeoLocation(geoLocationUpdateRequest: GeoLocationUpdateRequest) {
        // Both subscribing and observing happen on io, and subscribe gets no handlers, so the
        // outcome is seen only through onSuccess or onError.
        getUpdateGeoLocationSingle(geoLocationUpdateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            ?.subscribe()
    }

    fun getUpdateGeoLocationSingle(geoLocationUpdateRequest: GeoLocationUpdateRequest): Single<GeoLocationResponse> {
        // Subscribing starts the request and adds its disposable to networkDisposable, and the
        // reply goes to this object's callbacks.
        return Single.create { emitter ->
            networkDisposable!!.add(
                NetworkController.getInstance(context!!)!!.updateGeoLocation(geoLocationUpdateRequest, this)
            )
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when(reqCode){
            "misc/v1/geo-location/" ->{
                // The cast throws if responseObject is null or of another type.
                val mResp = responseObject as GeoLocationResponse
                if (mResp.success){
                    Prefs.setPrefs("is_user_location_exist", true)
                }
            }
        }
    }

    /**
     * Errors on the geo-location path get only the base class handling.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        when(reqCode){
            "misc/v1/geo-location/"  ->{

            }
        }
    }
}
