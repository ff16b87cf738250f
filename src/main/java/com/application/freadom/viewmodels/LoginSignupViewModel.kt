/*
 * Lets the login and signup screens start a home feed fetch through FeedDataRepository.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel

import com.application.freadom.repository.FeedDataRepository

class LoginSignupViewModel(val feedDataRepository: FeedDataRepository) : ViewModel(){
    fun getHomeFeedData(){
        feedDataRepository.requestHomeFeed()
    }
}
