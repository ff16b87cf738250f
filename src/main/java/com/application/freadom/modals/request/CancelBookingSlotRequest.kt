/*
 * Declares a class with no members; its instances carry no data and compare only by identity.
 */
package com.application.freadom.modals.request

class CancelBookingSlotRequest
