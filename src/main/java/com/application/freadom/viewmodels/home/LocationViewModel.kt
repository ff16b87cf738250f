/*
 * Gives screens two location actions, both delegated to LocationRepository. One passes an activity
 * to getAndPostCurrentLocation; the other forwards a ready-made request to postCurrentGeoLocation.
 */
package com.application.freadom.viewmodels.home

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.application.freadom.modals.request.GeoLocationUpdateRequest
import com.application.freadom.repository.LocationRepository

class LocationViewModel(private val locationRepository: LocationRepository) : ViewModel() {

    fun getAndPostCurrentLocation(activity: AppCompatActivity) {
        locationRepository.getAndPostCurrentLocation(activity)
    }
    fun postLocation(geoLocationUpdateRequest: GeoLocationUpdateRequest){
        locationRepository.postCurrentGeoLocation(geoLocationUpdateRequest)
    }
}
